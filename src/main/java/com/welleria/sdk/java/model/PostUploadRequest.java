/*
 * Wraps one UploadRequest body for a postUpload call. Equality, hashing and the string form all
 * delegate to that nested object, so they follow UploadRequest's own field-by-field rules.
 * toString therefore prints every field of the nested object, including the full encoded image
 * string. The request names IamRequestSigner as its signer and returns itself from
 * sdkRequestConfig for chaining.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.auth.RequestSigner;
import com.amazonaws.opensdk.BaseRequest;
import com.amazonaws.opensdk.SdkRequestConfig;
import com.amazonaws.opensdk.protect.auth.IamRequestSigner;
import com.amazonaws.opensdk.protect.auth.RequestSignerAware;

import java.io.Serializable;

public class PostUploadRequest extends BaseRequest
        implements Serializable, Cloneable, RequestSignerAware {

    private UploadRequest uploadRequest;

    public void setUploadRequest(UploadRequest uploadRequest) {
        this.uploadRequest = uploadRequest;
    }

    public UploadRequest getUploadRequest() {
        return this.uploadRequest;
    }

    /**
     * Returns this so a body can be attached inline, e.g. new
     * PostUploadRequest().uploadRequest(body).
     */
    public PostUploadRequest uploadRequest(UploadRequest uploadRequest) {
        setUploadRequest(uploadRequest);
        return this;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getUploadRequest() != null)
            sb.append("UploadRequest: ").append(getUploadRequest());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (!(obj instanceof PostUploadRequest))
            return false;
        PostUploadRequest other = (PostUploadRequest) obj;
        // Exactly one null side means the two requests differ; two nulls fall through to true.
        if (other.getUploadRequest() == null ^ this.getUploadRequest() == null)
            return false;
        if (other.getUploadRequest() != null
                && other.getUploadRequest().equals(this.getUploadRequest()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // Delegates to UploadRequest.hashCode, which keeps the hash consistent with the equals
        // above.
        hashCode = prime * hashCode + ((getUploadRequest() == null) ? 0 : getUploadRequest().hashCode());

        return hashCode;
    }

    @Override
    public PostUploadRequest clone() {
        return (PostUploadRequest) super.clone();
    }

    @Override
    public Class<? extends RequestSigner> signerType() {
        return IamRequestSigner.class;
    }

    @Override
    public PostUploadRequest sdkRequestConfig(SdkRequestConfig sdkRequestConfig) {
        // Returns this typed as PostUploadRequest so that chaining after the config call keeps the
        // subclass type.
        super.sdkRequestConfig(sdkRequestConfig);
        return this;
    }

}
