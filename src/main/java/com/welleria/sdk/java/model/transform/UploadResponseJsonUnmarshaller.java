/*
 * Reads the submissionId member of an upload's JSON answer into an UploadResponse. It walks the
 * parser's tokens through the unmarshaller context until the object's closing brace returns it to
 * its starting depth. A JSON null yields null, and every other member is skipped.
 */
package com.welleria.sdk.java.model.transform;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.Unmarshaller;
import com.welleria.sdk.java.model.UploadResponse;
import com.fasterxml.jackson.core.JsonToken;

/**
 * UploadResponse JSON Unmarshaller
 */
public class UploadResponseJsonUnmarshaller implements Unmarshaller<UploadResponse, JsonUnmarshallerContext> {

    /**
     * Reads one JSON object into a UploadResponse; members it does not know are skipped.
     */
    public UploadResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        UploadResponse uploadResponse = new UploadResponse();

        int originalDepth = context.getCurrentDepth();
        String currentParentElement = context.getCurrentParentElement();
        // Member names are matched only one level below the starting depth, so a submissionId
        // nested inside another object is not taken.
        int targetDepth = originalDepth + 1;

        JsonToken token = context.getCurrentToken();
        // If reading starts before any token has been consumed, the parser is moved onto the first
        // one.
        if (token == null)
            token = context.nextToken();
        if (token == JsonToken.VALUE_NULL) {
            // A null body value gives a null UploadResponse, so the caller must expect null rather
            // than an empty id.
            return null;
        }

        // Steps through the object's members until its closing brace brings the parser back to
        // the depth it started at.
        while (true) {
            if (token == null)
                break;

            if (token == JsonToken.FIELD_NAME || token == JsonToken.START_OBJECT) {
                if (context.testExpression("submissionId", targetDepth)) {
                    // Advances from the name to the value that the String unmarshaller then reads.
                    context.nextToken();
                    uploadResponse.setSubmissionId(context.getUnmarshaller(String.class).unmarshall(context));
                }
            } else if (token == JsonToken.END_ARRAY || token == JsonToken.END_OBJECT) {
                // The loop stops only on a closing token of the same parent element at or above
                // the starting depth; inner closings are passed over.
                if (context.getLastParsedParentElement() == null
                        || context.getLastParsedParentElement().equals(currentParentElement)) {
                    if (context.getCurrentDepth() <= originalDepth)
                        break;
                }
            }
            token = context.nextToken();
        }

        return uploadResponse;
    }

    private static UploadResponseJsonUnmarshaller instance;

    public static UploadResponseJsonUnmarshaller getInstance() {
        // Created once on first use; it holds no fields that calls could share.
        if (instance == null)
            instance = new UploadResponseJsonUnmarshaller();
        return instance;
    }
}
