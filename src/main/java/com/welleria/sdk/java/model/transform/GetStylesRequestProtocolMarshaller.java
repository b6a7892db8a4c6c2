/*
 * Turns a GetStylesRequest into an HTTP GET request on /v1/styles for the API Gateway service
 * WelleRiaClient. The factory passed to the constructor builds a protocol marshaller from the
 * fixed operation binding. marshall starts it, runs GetStylesRequestMarshaller (which writes
 * nothing), and returns the finished request, which carries only the path.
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
import com.welleria.sdk.java.model.GetStylesRequest;

/**
 * GetStylesRequest Marshaller
 */

@SdkInternalApi
public class GetStylesRequestProtocolMarshaller implements Marshaller<Request<GetStylesRequest>, GetStylesRequest> {

    /**
     * Shared by all calls. It declares no payload members, so the built request has no body, and
     * GetStylesRequest adds no query parameters either.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder()
            .protocol(Protocol.API_GATEWAY).requestUri("/v1/styles").httpMethodName(HttpMethodName.GET)
            .hasExplicitPayloadMember(false).hasPayloadMembers(false).serviceName("WelleRiaClient").build();

    private final ApiGatewayProtocolFactoryImpl protocolFactory;

    public GetStylesRequestProtocolMarshaller(ApiGatewayProtocolFactoryImpl protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    public Request<GetStylesRequest> marshall(GetStylesRequest getStylesRequest) {

        if (getStylesRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            // A fresh protocol marshaller is made for each request, so separate calls share no
            // request state.
            ProtocolRequestMarshaller<GetStylesRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(SDK_OPERATION_BINDING, getStylesRequest );

            // Start, field writing and finish must happen in this order on the same marshaller. A
            // null request fails at once, and any later error is wrapped in SdkClientException.
            protocolMarshaller.startMarshalling();
            GetStylesRequestMarshaller.getInstance().marshall(getStylesRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
