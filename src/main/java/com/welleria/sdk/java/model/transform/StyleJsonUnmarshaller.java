/*
 * Fills a Style from one JSON object by walking the tokens under the unmarshaller context and
 * picking out the id and title members. A JSON null yields null, and members with other names are
 * skipped. The class keeps a lazily created singleton.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.Style;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Style JSON Unmarshaller
 */
public class StyleJsonUnmarshaller implements Unmarshaller<Style, JsonUnmarshallerContext> {

    /**
     * Reads one JSON object into a Style; members it does not know are skipped.
     */
    public Style unmarshall(JsonUnmarshallerContext context) throws Exception {
        Style style = new Style();

        int originalDepth = context.getCurrentDepth();
        String currentParentElement = context.getCurrentParentElement();
        // Only names found one level below the starting depth count as this style's members; a
        // nested "id" is therefore ignored.
        int targetDepth = originalDepth + 1;

        JsonToken token = context.getCurrentToken();
        // When no token has been consumed yet, the parser is advanced to the first one.
        if (token == null)
            token = context.nextToken();
        if (token == JsonToken.VALUE_NULL) {
            // A null entry in the styles array becomes a null Style, not one with empty fields.
            return null;
        }

        // Steps through the object's members until its closing brace brings the parser back to
        // the depth it started at.
        while (true) {
            if (token == null)
                break;

            if (token == JsonToken.FIELD_NAME || token == JsonToken.START_OBJECT) {
                if (context.testExpression("id", targetDepth)) {
                    // Steps from the field name to its value before the value is read as a String.
                    context.nextToken();
                    style.setId(context.getUnmarshaller(String.class).unmarshall(context));
                }
                if (context.testExpression("title", targetDepth)) {
                    context.nextToken();
                    style.setTitle(context.getUnmarshaller(String.class).unmarshall(context));
                }
            } else if (token == JsonToken.END_ARRAY || token == JsonToken.END_OBJECT) {
                // A closing token ends this object only if its parent matches the one seen at the
                // start and the depth has fallen back to the starting level.
                if (context.getLastParsedParentElement() == null
                        || context.getLastParsedParentElement().equals(currentParentElement)) {
                    if (context.getCurrentDepth() <= originalDepth)
                        break;
                }
            }
            // Each pass consumes one token; a null token, meaning the input has ended, breaks the
            // loop above.
            token = context.nextToken();
        }

        return style;
    }

    private static StyleJsonUnmarshaller instance;

    public static StyleJsonUnmarshaller getInstance() {
        // Built on first request; it keeps no state between calls.
        if (instance == null)
            instance = new StyleJsonUnmarshaller();
        return instance;
    }
}
