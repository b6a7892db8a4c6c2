/*
 * Builds a PostUploadResult from a JSON response. It passes the parse position to
 * UploadResponseJsonUnmarshaller and stores the returned UploadResponse.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.PostUploadResult;
import com.fasterxml.jackson.core.JsonToken;

/**
 * PostUploadResult JSON Unmarshaller
 */
public class PostUploadResultJsonUnmarshaller implements Unmarshaller<PostUploadResult, JsonUnmarshallerContext> {

    public PostUploadResult unmarshall(JsonUnmarshallerContext context) throws Exception {
        PostUploadResult postUploadResult = new PostUploadResult();

        int originalDepth = context.getCurrentDepth();
        context.getCurrentParentElement();
        int targetDepth = originalDepth + 1;

        // If the context has not read a token yet, one is read first. A JSON null returns a
        // PostUploadResult with no upload response set.
        JsonToken token = context.getCurrentToken();
        if (token == null)
            token = context.nextToken();
        if (token == JsonToken.VALUE_NULL) {
            return postUploadResult;
        }

        // Each pass reads an UploadResponse at the current position, stores it with
        // setUploadResponse and moves forward one token. The loop stops only when nextToken
        // returns null at the end of input.
        while (true) {
            if (token == null)
                break;

            postUploadResult.setUploadResponse(UploadResponseJsonUnmarshaller.getInstance().unmarshall(context));
        token = context.nextToken();
    }

        return postUploadResult;
    }

    private static PostUploadResultJsonUnmarshaller instance;

    /**
     * Lazily creates the instance on the first call and then returns the same object on every
     * later call.
     */
    public static PostUploadResultJsonUnmarshaller getInstance() {
        if (instance == null)
            instance = new PostUploadResultJsonUnmarshaller();
        return instance;
    }
}
