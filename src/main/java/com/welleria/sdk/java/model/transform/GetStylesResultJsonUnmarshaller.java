/*
 * Builds a GetStylesResult from a JSON response. It reads the response as a list of Style objects,
 * using a ListUnmarshaller around StyleJsonUnmarshaller, and stores that list as the styles.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.ListUnmarshaller;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.GetStylesResult;
import com.fasterxml.jackson.core.JsonToken;

/**
 * GetStylesResult JSON Unmarshaller
 */
public class GetStylesResultJsonUnmarshaller implements Unmarshaller<GetStylesResult, JsonUnmarshallerContext> {

    public GetStylesResult unmarshall(JsonUnmarshallerContext context) throws Exception {
        GetStylesResult getStylesResult = new GetStylesResult();

        int originalDepth = context.getCurrentDepth();
        context.getCurrentParentElement();
        int targetDepth = originalDepth + 1;

        // If no token has been read yet, the first one is read here. A JSON null returns a
        // GetStylesResult with no styles set.
        JsonToken token = context.getCurrentToken();
        if (token == null)
            token = context.nextToken();
        if (token == JsonToken.VALUE_NULL) {
            return getStylesResult;
        }

        // The loop ends only when nextToken returns null at the end of input. Until then, each
        // pass reads a list from the current position and advances one token.
        while (true) {
            if (token == null)
                break;

            // A new ListUnmarshaller wrapping the shared StyleJsonUnmarshaller is built on each
            // pass.
            getStylesResult.setStyles(new ListUnmarshaller<>(StyleJsonUnmarshaller.getInstance()).unmarshall(context));
        token = context.nextToken();
    }

        return getStylesResult;
    }

    private static GetStylesResultJsonUnmarshaller instance;

    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static GetStylesResultJsonUnmarshaller getInstance() {
        if (instance == null)
            instance = new GetStylesResultJsonUnmarshaller();
        return instance;
    }
}
