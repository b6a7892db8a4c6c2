/*
 * Writes the submission id of an UploadResponse into a JSON payload under the member name
 * submissionId. It uses one static binding and a single shared instance.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.welleria.sdk.java.model.UploadResponse;

/**
 * Marshaller for UploadResponse
 */
@SdkInternalApi
public class UploadResponseMarshaller {

    /**
     * GetResultRequestMarshaller sends submissionId in the query string; this binding places it in
     * the body instead.
     */
    private static final MarshallingInfo<String> SUBMISSIONID_BINDING = MarshallingInfo.builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD)
            .marshallLocationName("submissionId").build();

    private static final UploadResponseMarshaller instance = new UploadResponseMarshaller();

    public static UploadResponseMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(UploadResponse uploadResponse, ProtocolMarshaller protocolMarshaller) {

        // A null response object is rejected before its getter is called.
        if (uploadResponse == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            // Any error from the protocol marshaller is rethrown as SdkClientException, with the
            // original exception kept as the cause.
            protocolMarshaller.marshall(uploadResponse.getSubmissionId(), SUBMISSIONID_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
