package com.welleria.sdk.java;

import com.welleria.sdk.java.model.GetResultRequest;
import com.welleria.sdk.java.model.GetResultResult;
import com.welleria.sdk.java.model.GetStylesRequest;
import com.welleria.sdk.java.model.GetStylesResult;
import com.welleria.sdk.java.model.PostUploadRequest;
import com.welleria.sdk.java.model.PostUploadResult;

/**
 * Service operations for the Deep Art Effects API; instances come from builder() and should be
 * shut down when no longer used.
 */
public interface WelleRiaClient {

    public GetResultResult getResult(GetResultRequest getResultRequest);

    public GetStylesResult getStyles(GetStylesRequest getStylesRequest);

    public PostUploadResult postUpload(PostUploadRequest postUploadRequest);

    /**
     * Create a builder that can be used to configure and create a {@link WelleRiaClient}.
     */
    static WelleRiaClientClientBuilder builder() {
        // Each call returns a fresh builder, since the builder is not thread safe and should not
        // be shared.
        return new WelleRiaClientClientBuilder();
    }

    /**
     * Shuts down the client.
     */
    void shutdown();

}
