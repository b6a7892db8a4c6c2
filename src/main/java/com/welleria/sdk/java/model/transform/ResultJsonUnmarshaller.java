/*
 * Reads the status and url members of one JSON object into a Result by stepping through Jackson
 * tokens with the SDK's unmarshaller context. A JSON null gives a null Result, and members with
 * other names are passed over. A lazily created singleton serves every caller.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.Result;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Result JSON Unmarshaller
 */
public class ResultJsonUnmarshaller implements Unmarshaller<Result, JsonUnmarshallerContext> {

    /**
     * Reads one JSON object into a Result; members it does not know are skipped.
     */
    public Result unmarshall(JsonUnmarshallerContext context) throws Exception {
        Result result = new Result();

        int originalDepth = context.getCurrentDepth();
        String currentParentElement = context.getCurrentParentElement();
        // The object's own members sit one level deeper than the starting depth; testing names
        // only at this depth keeps a nested member that is also called "status" or "url" from
        // overwriting the field.
        int targetDepth = originalDepth + 1;

        JsonToken token = context.getCurrentToken();
        // If the parser has not read a token yet, it is advanced to the first one so the checks
        // below have something to look at.
        if (token == null)
            token = context.nextToken();
        // A JSON null gives a null Result, not an empty one.
        if (token == JsonToken.VALUE_NULL) {
            return null;
        }

        // Steps through the object's members until its closing brace brings the parser back to
        // the depth it started at.
        while (true) {
            if (token == null)
                break;

            if (token == JsonToken.FIELD_NAME || token == JsonToken.START_OBJECT) {
                if (context.testExpression("status", targetDepth)) {
                    // Moves from the field name onto its value so the String unmarshaller reads
                    // the value itself.
                    context.nextToken();
                    result.setStatus(context.getUnmarshaller(String.class).unmarshall(context));
                }
                if (context.testExpression("url", targetDepth)) {
                    context.nextToken();
                    result.setUrl(context.getUnmarshaller(String.class).unmarshall(context));
                }
            } else if (token == JsonToken.END_ARRAY || token == JsonToken.END_OBJECT) {
                // A closing token ends the loop only when it belongs to the same parent element
                // and brings the depth back to where reading started; closings of nested arrays or
                // objects are stepped past.
                if (context.getLastParsedParentElement() == null
                        || context.getLastParsedParentElement().equals(currentParentElement)) {
                    if (context.getCurrentDepth() <= originalDepth)
                        break;
                }
            }
            token = context.nextToken();
        }

        return result;
    }

    private static ResultJsonUnmarshaller instance;

    public static ResultJsonUnmarshaller getInstance() {
        // Created on first use; the class has no instance fields, so one object can serve every
        // call.
        if (instance == null)
            instance = new ResultJsonUnmarshaller();
        return instance;
    }
}
