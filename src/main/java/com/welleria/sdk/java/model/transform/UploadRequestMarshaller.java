/*
 * Writes the four fields of an UploadRequest into the JSON payload as the members
 * imageBase64Encoded, imageSize, partnerId and styleId. Each field has a static binding giving its
 * type and member name. marshall passes each getter's value, together with its binding, to the
 * protocol marshaller in a fixed order.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.MarshallLocation;
import com.amazonaws.protocol.MarshallingInfo;
import com.amazonaws.protocol.MarshallingType;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.welleria.sdk.java.model.UploadRequest;

/**
 * Marshaller for UploadRequest
 */
@SdkInternalApi
public class UploadRequestMarshaller {

    /**
     * The image is sent as a single string member imageBase64Encoded. Its contents are passed
     * exactly as the getter returns them, with no encoding done here.
     */
    private static final MarshallingInfo<String> IMAGEBASE64ENCODED_BINDING = MarshallingInfo.builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD)
            .marshallLocationName("imageBase64Encoded").build();
    /**
     * imageSize is bound as an Integer, so the getter's boxed value is handed over as is. No null
     * handling happens in this class.
     */
    private static final MarshallingInfo<Integer> IMAGESIZE_BINDING = MarshallingInfo.builder(MarshallingType.INTEGER).marshallLocation(MarshallLocation.PAYLOAD)
            .marshallLocationName("imageSize").build();
    /**
     * partnerId and styleId are plain string members of the body.
     */
    private static final MarshallingInfo<String> PARTNERID_BINDING = MarshallingInfo.builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD)
            .marshallLocationName("partnerId").build();
    private static final MarshallingInfo<String> STYLEID_BINDING = MarshallingInfo.builder(MarshallingType.STRING).marshallLocation(MarshallLocation.PAYLOAD)
            .marshallLocationName("styleId").build();

    private static final UploadRequestMarshaller instance = new UploadRequestMarshaller();

    public static UploadRequestMarshaller getInstance() {
        return instance;
    }

    /**
     * Marshall the given parameter object.
     */
    public void marshall(UploadRequest uploadRequest, ProtocolMarshaller protocolMarshaller) {

        // A null request is rejected before any getter is called, so no partial body is written.
        if (uploadRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            // Fields are written in this fixed sequence. An exception from any one skips the rest
            // and is rethrown below as SdkClientException, keeping the cause.
            protocolMarshaller.marshall(uploadRequest.getImageBase64Encoded(), IMAGEBASE64ENCODED_BINDING);
            protocolMarshaller.marshall(uploadRequest.getImageSize(), IMAGESIZE_BINDING);
            protocolMarshaller.marshall(uploadRequest.getPartnerId(), PARTNERID_BINDING);
            protocolMarshaller.marshall(uploadRequest.getStyleId(), STYLEID_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }

}
