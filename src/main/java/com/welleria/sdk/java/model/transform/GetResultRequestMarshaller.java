/*
 * Writes the submission id of a GetResultRequest into an outgoing request as the query parameter
 * submissionId, using a protocol marshaller the caller has already started.
 * GetResultRequestProtocolMarshaller starts that marshaller, calls marshall here through the
 * shared instance, and then finishes it.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.welleria.sdk.java.model.GetResultRequest;

/**
 * Marshaller for GetResultRequest
 */
@SdkInternalApi
public class GetResultRequestMarshaller {

    /**
     * Binds a string to the query string under the name submissionId, so an id abc is sent as the
     * parameter submissionId with value abc.
     */
    private static final MarshallingInfo<String> SUBMISSIONID_BINDING = MarshallingInfo.builder(MarshallingType.STRING)
            .marshallLocation(MarshallLocation.QUERY_PARAM).marshallLocationName("submissionId").build();

    private static final GetResultRequestMarshaller instance = new GetResultRequestMarshaller();

    public static GetResultRequestMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(GetResultRequest getResultRequest, ProtocolMarshaller protocolMarshaller) {

        if (getResultRequest == null) {
            // A null request is rejected before any field is read, so nothing is written to the
            // protocol marshaller.
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            protocolMarshaller.marshall(getResultRequest.getSubmissionId(), SUBMISSIONID_BINDING);
        } catch (Exception e) {
            // Any failure while writing the field is rethrown as SdkClientException, with the
            // original exception kept as the cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
