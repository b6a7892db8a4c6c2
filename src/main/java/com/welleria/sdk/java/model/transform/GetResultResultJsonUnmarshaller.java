/*
 * Builds a GetResultResult from a JSON response. It hands the parse position to
 * ResultJsonUnmarshaller and stores the value returned as the result.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.GetResultResult;
import com.fasterxml.jackson.core.JsonToken;

/**
 * GetResultResult JSON Unmarshaller
 */
public class GetResultResultJsonUnmarshaller implements Unmarshaller<GetResultResult, JsonUnmarshallerContext> {

    public GetResultResult unmarshall(JsonUnmarshallerContext context) throws Exception {
        GetResultResult getResultResult = new GetResultResult();

        int originalDepth = context.getCurrentDepth();
        context.getCurrentParentElement();
        int targetDepth = originalDepth + 1;

        // If the context has not read a token yet, one is read first. A JSON null then yields an
        // empty GetResultResult with no result set.
        JsonToken token = context.getCurrentToken();
        if (token == null)
            token = context.nextToken();
        if (token == JsonToken.VALUE_NULL) {
            return getResultResult;
        }

        // Each pass reads a Result from the current position, stores it with setResult and
        // advances one token. The loop ends only when nextToken returns null at the end of input.
        while (true) {
            if (token == null)
                break;

            getResultResult.setResult(ResultJsonUnmarshaller.getInstance().unmarshall(context));
        token = context.nextToken();
    }

        return getResultResult;
    }

    private static GetResultResultJsonUnmarshaller instance;

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static GetResultResultJsonUnmarshaller getInstance() {
        if (instance == null)
            instance = new GetResultResultJsonUnmarshaller();
        return instance;
    }
}
