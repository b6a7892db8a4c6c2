/*
 * Holds the submission id returned by an upload, which a later result lookup needs. Marshalling it
 * into a request is delegated to UploadResponseMarshaller.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;
import com.welleria.sdk.java.model.transform.UploadResponseMarshaller;

import java.io.Serializable;

/**
 * JSON body answering an upload: the id under which the submission's result is fetched.
 */
public class UploadResponse implements Serializable, StructuredPojo {

    private String submissionId;

    public void setSubmissionId(String submissionId) {
        this.submissionId = submissionId;
    }

    public String getSubmissionId() {
        return this.submissionId;
    }

    @SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Uses the shared UploadResponseMarshaller instance, which writes this object's fields
        // through the protocol marshaller it is given.
        UploadResponseMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

}
