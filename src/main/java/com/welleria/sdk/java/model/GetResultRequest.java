/*
 * Holds the one submission id sent by a getResult call. equals, hashCode and toString all depend
 * on that single field, so two requests with the same id, or both without one, compare equal and
 * hash alike. The request names IamRequestSigner as its signer type, and sdkRequestConfig returns
 * the request itself so that per-request settings can be chained.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.auth.RequestSigner;
import com.amazonaws.opensdk.BaseRequest;
import com.amazonaws.opensdk.SdkRequestConfig;
import com.amazonaws.opensdk.protect.auth.IamRequestSigner;
import com.amazonaws.opensdk.protect.auth.RequestSignerAware;

import java.io.Serializable;

public class GetResultRequest extends BaseRequest
        implements Serializable, Cloneable, RequestSignerAware {

    private String submissionId;

    public void setSubmissionId(String submissionId) {
        this.submissionId = submissionId;
    }

    public String getSubmissionId() {
        return this.submissionId;
    }

    /**
     * Returns this so that calls chain, e.g. new GetResultRequest().submissionId("a").
     */
    public GetResultRequest submissionId(String submissionId) {
        setSubmissionId(submissionId);
        return this;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A null id leaves just "{}"; otherwise the result reads "{SubmissionId: a}".
        if (getSubmissionId() != null)
            sb.append("SubmissionId: ").append(getSubmissionId());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (!(obj instanceof GetResultRequest))
            return false;
        GetResultRequest other = (GetResultRequest) obj;
        // XOR is true when exactly one side is null, which settles inequality before equals could
        // be called on a null value.
        if (other.getSubmissionId() == null ^ this.getSubmissionId() == null)
            return false;
        if (other.getSubmissionId() != null
                && other.getSubmissionId().equals(this.getSubmissionId()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // A null id adds 0, so a request without an id hashes to 31 * 1 + 0 = 31.
        hashCode = prime * hashCode + ((getSubmissionId() == null) ? 0 : getSubmissionId().hashCode());

        return hashCode;
    }

    @Override
    public GetResultRequest clone() {
        return (GetResultRequest) super.clone();
    }

    @Override
    public Class<? extends RequestSigner> signerType() {
        return IamRequestSigner.class;
    }

    @Override
    public GetResultRequest sdkRequestConfig(SdkRequestConfig sdkRequestConfig) {
        // Stores the config through the base class, then returns this typed as GetResultRequest so
        // that chaining keeps the subclass type.
        super.sdkRequestConfig(sdkRequestConfig);
        return this;
    }

}
