/*
 * Turns a GetResultRequest into an HTTP GET request on /v1/result for the API Gateway service
 * WelleRiaClient. The factory given at construction builds a protocol marshaller from the fixed
 * operation binding. marshall starts that marshaller, lets GetResultRequestMarshaller add the
 * submission id as a query parameter, and returns the finished request.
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
import com.welleria.sdk.java.model.GetResultRequest;

/**
 * GetResultRequest Marshaller
 */

@SdkInternalApi
public class GetResultRequestProtocolMarshaller implements Marshaller<Request<GetResultRequest>, GetResultRequest> {

    /**
     * Built once and shared by all calls. It declares no payload members, so the request carries
     * only its path and query parameters and has no body.
     */
    private static final OperationInfo SDK_OPERATION_BINDING = OperationInfo.builder()
            .protocol(Protocol.API_GATEWAY).requestUri("/v1/result").httpMethodName(HttpMethodName.GET)
            .hasExplicitPayloadMember(false).hasPayloadMembers(false).serviceName("WelleRiaClient").build();

    private final ApiGatewayProtocolFactoryImpl protocolFactory;

    public GetResultRequestProtocolMarshaller(ApiGatewayProtocolFactoryImpl protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    public Request<GetResultRequest> marshall(GetResultRequest getResultRequest) {

        if (getResultRequest == null) {
            throw new SdkClientException("Invalid argument passed to marshall(...)");
        }

        try {
            // A new protocol marshaller is created for each call, so no request state carries over
            // between calls.
            ProtocolRequestMarshaller<GetResultRequest> protocolMarshaller = protocolFactory.createProtocolMarshaller(SDK_OPERATION_BINDING, getResultRequest );

            // Start, field writing and finish must run in this order on the same marshaller. A
            // failure at any step is wrapped in SdkClientException.
            protocolMarshaller.startMarshalling();
            GetResultRequestMarshaller.getInstance().marshall(getResultRequest, protocolMarshaller);
            return protocolMarshaller.finishMarshalling();
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
