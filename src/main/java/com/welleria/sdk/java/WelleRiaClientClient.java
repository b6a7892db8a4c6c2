/*
 * Implements WelleRiaClient on the AWS opensdk client machinery. Each operation passes its request
 * to execute, together with a marshaller for that operation, which builds the HTTP request, and a
 * JSON unmarshaller, which reads the answer. execute wraps the unmarshaller in a response handler
 * and sends everything through this instance's SdkClientHandler with the shared error handler. The
 * static protocol factory serves every instance. shutdown releases the handler, and the tests
 * expect calls made after it to throw IllegalStateException.
 */
package com.welleria.sdk.java;

import com.amazonaws.Request;
import com.amazonaws.SdkBaseException;
import com.amazonaws.annotation.ThreadSafe;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.client.ClientExecutionParams;
import com.amazonaws.client.ClientHandler;
import com.amazonaws.client.ClientHandlerParams;
import com.amazonaws.http.HttpResponseHandler;
import com.amazonaws.opensdk.BaseResult;
import com.amazonaws.opensdk.protect.client.SdkClientHandler;
import com.amazonaws.opensdk.protect.protocol.ApiGatewayProtocolFactoryImpl;
import com.amazonaws.protocol.json.JsonClientMetadata;
import com.amazonaws.protocol.json.JsonErrorResponseMetadata;
import com.amazonaws.protocol.json.JsonErrorShapeMetadata;
import com.amazonaws.protocol.json.JsonOperationMetadata;
import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Marshaller;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.BadRequestException;
import com.welleria.sdk.java.model.GetResultRequest;
import com.welleria.sdk.java.model.GetResultResult;
import com.welleria.sdk.java.model.GetStylesRequest;
import com.welleria.sdk.java.model.GetStylesResult;
import com.welleria.sdk.java.model.PostUploadRequest;
import com.welleria.sdk.java.model.PostUploadResult;
import com.welleria.sdk.java.model.WelleRiaClientException;
import com.welleria.sdk.java.model.transform.GetResultRequestProtocolMarshaller;
import com.welleria.sdk.java.model.transform.GetResultResultJsonUnmarshaller;
import com.welleria.sdk.java.model.transform.GetStylesRequestProtocolMarshaller;
import com.welleria.sdk.java.model.transform.GetStylesResultJsonUnmarshaller;
import com.welleria.sdk.java.model.transform.PostUploadRequestProtocolMarshaller;
import com.welleria.sdk.java.model.transform.PostUploadResultJsonUnmarshaller;

import java.util.Collections;

/**
 * Client for the WelleRia API, created by {@link WelleRiaClientClientBuilder}. HTTP 400 answers
 * surface as {@link BadRequestException}, every other error status as {@link WelleRiaClientException}.
 */
@ThreadSafe
class WelleRiaClientClient implements WelleRiaClient {

    /**
     * Plain JSON only: CBOR and Ion are off and the content type is forced to application/json. An
     * error body that matches no modeled shape becomes a WelleRiaClientException.
     */
    private static final ApiGatewayProtocolFactoryImpl protocolFactory = new ApiGatewayProtocolFactoryImpl(
            new JsonClientMetadata().withProtocolVersion("1.1").withSupportsCbor(false).withSupportsIon(false)
                    .withContentTypeOverride("application/json")
                    .withBaseServiceExceptionClass(WelleRiaClientException.class));

    /**
     * Only HTTP 400 maps to BadRequestException; a 403 with body {"message":"Forbidden"} matches
     * no shape and falls back to the base class WelleRiaClientException, which is what the tests
     * check.
     */
    private final HttpResponseHandler<SdkBaseException> errorResponseHandler = protocolFactory.createErrorResponseHandler(
            new JsonErrorResponseMetadata().withErrorShapes(Collections.singletonList(new JsonErrorShapeMetadata()
                    .withModeledClass(BadRequestException.class).withHttpStatusCode(400))));

    private final ClientHandler clientHandler;

    WelleRiaClientClient(AwsSyncClientParams clientParams) {
        // All configuration arrives in clientParams; this handler is the one path every request
        // takes and the one resource shutdown releases.
        this.clientHandler = new SdkClientHandler(new ClientHandlerParams().withClientParams(clientParams));
    }

    @Override
    public GetResultResult getResult(GetResultRequest getResultRequest) {
        // A new marshaller is built on each call around the shared protocol factory, while the
        // unmarshaller is a shared singleton.
        return execute(getResultRequest, new GetResultRequestProtocolMarshaller(protocolFactory),
                GetResultResultJsonUnmarshaller.getInstance());
    }

    @Override
    public GetStylesResult getStyles(GetStylesRequest getStylesRequest) {
        return execute(getStylesRequest, new GetStylesRequestProtocolMarshaller(protocolFactory),
                GetStylesResultJsonUnmarshaller.getInstance());
    }

    @Override
    public PostUploadResult postUpload(PostUploadRequest postUploadRequest) {
        return execute(postUploadRequest, new PostUploadRequestProtocolMarshaller(protocolFactory),
                PostUploadResultJsonUnmarshaller.getInstance());
    }

    /**
     * The type parameters tie one operation's marshaller, its unmarshaller and the result type
     * together, so a request can only be paired with the answer type its unmarshaller produces.
     */
    private <Input, Output extends BaseResult> Output execute(Input input, Marshaller<Request<Input>, Input> marshaller,
            Unmarshaller<Output, JsonUnmarshallerContext> unmarshaller) {
        // withPayloadJson(true) makes the whole response body the JSON the unmarshaller reads, and
        // a non-streaming success response means that body is read in full before unmarshalling.
        HttpResponseHandler<Output> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false), unmarshaller);
        return clientHandler.execute(new ClientExecutionParams<Input, Output>().withMarshaller(marshaller)
                .withResponseHandler(responseHandler).withErrorResponseHandler(errorResponseHandler).withInput(input));
    }

    @Override
    public void shutdown() {
        // The tests show that once this runs, a later getStyles throws IllegalStateException
        // instead of sending a request.
        clientHandler.shutdown();
    }

}
