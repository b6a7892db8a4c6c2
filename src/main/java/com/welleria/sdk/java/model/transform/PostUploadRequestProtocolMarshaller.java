/*
 * Turns a PostUploadRequest into an HTTP POST on /v1/upload for the API Gateway service
 * WelleRiaClient, with a JSON body. The factory given at construction builds a protocol marshaller
 * from the fixed operation binding. marshall starts it, lets PostUploadRequestMarshaller write the
 * UploadRequest as the body, and returns the finished request.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.Request;
import com.amazonaws.SdkClientException;
import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.opensdk.protect.protocol.ApiGatewayProtocolFactoryImpl;
import com.amazonaws.protocol.OperationInfo;
import com.amazonaws.protocol.Protocol;
import com.amazonaws.protocol.ProtocolRequestMarshaller;
import com.amazonaws.transform.Marshaller;
import com.welleria.sdk.java.model.PostUploadRequest;

/**
 * PostUploadRequest Marshaller
 */

@SdkInternalApi
public class PostUploadRequestProtocolMarshaller implements Marshaller<Request<PostUploadRequest>, PostUploadRequest> {

    /**
     * Unlike the GET operations, this binding declares payload members and an explicit payload
     * member, so the marshaller expects one object to form the entire body.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder()
            .protocol(Protocol.API_GATEWAY).requestUri("/v1/upload").httpMethodName(HttpMethodName.POST)
            .hasExplicitPayloadMember(true).hasPayloadMembers(true).serviceName("WelleRiaClient").build();

    private final ApiGatewayProtocolFactoryImpl protocolFactory;

    public PostUploadRequestProtocolMarshaller(ApiGatewayProtocolFactoryImpl protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    public Request<PostUploadRequest> marshall(PostUploadRequest postUploadRequest) {

        if (postUploadRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            // A new protocol marshaller is created for each call, so concurrent calls do not share
            // body state.
            ProtocolRequestMarshaller<PostUploadRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(SDK_OPERATION_BINDING, postUploadRequest );

            // The order of start, body writing and finish matters. A null request fails first, and
            // any error after that is wrapped in SdkClientException.
            protocolMarshaller.startMarshalling();
            PostUploadRequestMarshaller.getInstance().marshall(postUploadRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
