/*
 * Field marshaller for GetStylesRequest, called by GetStylesRequestProtocolMarshaller between
 * starting and finishing the request. The request has no fields to write, so the method only
 * rejects null.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.welleria.sdk.java.model.GetStylesRequest;

/**
 * Marshaller for GetStylesRequest
 */
@SdkInternalApi
public class GetStylesRequestMarshaller {


    private static final GetStylesRequestMarshaller instance = new GetStylesRequestMarshaller();

    public static GetStylesRequestMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(GetStylesRequest getStylesRequest, ProtocolMarshaller protocolMarshaller) {

        // Null is the only case handled; a non-null request leaves the protocol marshaller
        // unchanged.
        if (getStylesRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

    }

}
