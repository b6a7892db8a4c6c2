package com.welleria.sdk.java.model;

import com.amazonaws.opensdk.BaseResult;

import java.io.Serializable;

/**
 * Result of an upload: the response naming the new submission.
 */
public class PostUploadResult extends BaseResult implements Serializable {

    /**
     * Null until set. The example reads its submission id without a null check.
     */
    private UploadResponse uploadResponse;

    public void setUploadResponse(UploadResponse uploadResponse) {
        this.uploadResponse = uploadResponse;
    }

    public UploadResponse getUploadResponse() {
        return this.uploadResponse;
    }

}
