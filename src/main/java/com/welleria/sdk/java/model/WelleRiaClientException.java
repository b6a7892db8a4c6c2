/*
 * Base service exception that keeps its own copy of the message, so setMessage can replace the
 * text that getMessage returns, and that holds HTTP error metadata attached through a fluent
 * setter.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.SdkBaseException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.opensdk.SdkErrorHttpMetadata;
import com.amazonaws.opensdk.internal.BaseException;

/**
 * Base exception for all service exceptions thrown by the service
 */
public class WelleRiaClientException extends SdkBaseException implements BaseException {

    private static final long serialVersionUID = 1L;

    private SdkErrorHttpMetadata sdkHttpMetadata;

    private String message;

    public WelleRiaClientException(String message) {
        super(message);
        // Kept apart from the superclass message so that setMessage can change it later.
        this.message = message;
    }

    @Override
    public WelleRiaClientException sdkHttpMetadata(SdkErrorHttpMetadata sdkHttpMetadata) {
        // Returns this so that metadata can be attached in the same expression that throws the
        // exception.
        this.sdkHttpMetadata = sdkHttpMetadata;
        return this;
    }

    @Override
    public SdkErrorHttpMetadata sdkHttpMetadata() {
        return sdkHttpMetadata;
    }

    @Override
    @SdkInternalApi
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Returns the field rather than the superclass message, so a value from setMessage wins.
        return message;
    }
}
