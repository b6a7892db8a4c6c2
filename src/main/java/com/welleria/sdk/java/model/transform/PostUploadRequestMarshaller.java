/*
 * Writes the UploadRequest held by a PostUploadRequest as the explicit payload of the outgoing
 * request, so that object makes up the whole body. PostUploadRequestProtocolMarshaller calls
 * marshall, through the shared instance, after starting the protocol marshaller and before
 * finishing it.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;
import com.welleria.sdk.java.model.PostUploadRequest;

/**
 * Marshaller for PostUploadRequest
 */
@SdkInternalApi
public class PostUploadRequestMarshaller {

    /**
     * STRUCTURED with isExplicitPayloadMember set means the value becomes the body itself rather
     * than a named member inside it. That is why no location name is given.
     */
    private static final MarshallingInfo<StructuredPojo> UPLOADREQUEST_BINDING = MarshallingInfo.builder(MarshallingType.STRUCTURED).marshallLocation(MarshallLocation.PAYLOAD)
            .isExplicitPayloadMember(true).build();

    private static final PostUploadRequestMarshaller instance = new PostUploadRequestMarshaller();

    public static PostUploadRequestMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(PostUploadRequest postUploadRequest, ProtocolMarshaller protocolMarshaller) {

        // A null wrapper is rejected before the nested UploadRequest is read.
        if (postUploadRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            // The nested object is passed whole; the protocol marshaller decides how its own
            // fields are written. Any error is wrapped in SdkClientException with its cause kept.
            protocolMarshaller.marshall(postUploadRequest.getUploadRequest(), UPLOADREQUEST_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
