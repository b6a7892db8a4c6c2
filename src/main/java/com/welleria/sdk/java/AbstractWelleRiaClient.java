/*
 * Gives every WelleRiaClient operation a body that throws UnsupportedOperationException, so a
 * subclass such as a stub or mock overrides only the calls it needs and any other call fails at
 * once.
 */
package com.welleria.sdk.java;

import com.welleria.sdk.java.model.GetResultRequest;
import com.welleria.sdk.java.model.GetResultResult;
import com.welleria.sdk.java.model.GetStylesRequest;
import com.welleria.sdk.java.model.GetStylesResult;
import com.welleria.sdk.java.model.PostUploadRequest;
import com.welleria.sdk.java.model.PostUploadResult;

/**
 * Base implementation of {@link WelleRiaClient} whose operations all throw
 * {@link UnsupportedOperationException}. This can be extended to create a mock or stub implementation.
 */
public class AbstractWelleRiaClient implements WelleRiaClient {

    /**
     * Protected so that only subclasses create instances; the class takes no configuration and
     * holds no state.
     */
    protected AbstractWelleRiaClient() {
    }

    @Override
    public GetResultResult getResult(GetResultRequest getResultRequest) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public GetStylesResult getStyles(GetStylesRequest getStylesRequest) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public PostUploadResult postUpload(PostUploadRequest postUploadRequest) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        // shutdown throws as well, so a stub that gets shut down must override it even when it has
        // nothing to release.
        throw new java.lang.UnsupportedOperationException();
    }

}
