/*
 * Command-line walk-through of the client's three calls. It builds a client from an endpoint, an
 * API key and static IAM credentials, and prints every style. It then uploads one image file,
 * Base64-encoded, in the chosen style. Finally it polls that submission's result until the status
 * is finished or error, or until MAX_POLLS fetches have been made. A BadRequestException from any
 * call is printed instead of escaping, and the finally block shuts the client down on every path.
 */
package com.welleria.example;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.welleria.sdk.java.WelleRiaClient;
import com.welleria.sdk.java.model.BadRequestException;
import com.welleria.sdk.java.model.GetResultRequest;
import com.welleria.sdk.java.model.GetStylesRequest;
import com.welleria.sdk.java.model.PostUploadRequest;
import com.welleria.sdk.java.model.Result;
import com.welleria.sdk.java.model.Style;
import com.welleria.sdk.java.model.UploadRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

/**
 * Lists the styles, uploads an image in one of them and polls until its result is ready.
 */
public class StyleTransferExample {

    /**
     * With a 2000 ms sleep after each unfinished poll, 30 polls wait at most 30 × 2 s = 60 s,
     * including one last sleep before the loop gives up and prints whatever status it last
     * fetched.
     */
    private static final int MAX_POLLS = 30;

    public static void main(String[] args) throws Exception {
        // The five leading arguments are positional and required; only the sixth, a style id, may
        // be left out, and anything shorter exits with code 2.
        if (args.length < 5) {
            System.err.println("usage: StyleTransferExample ENDPOINT API_KEY ACCESS_KEY_ID SECRET_KEY IMAGE_FILE [STYLE_ID]");
            System.exit(2);
        }
        WelleRiaClient client = WelleRiaClient.builder().endpoint(args[0]).apiKey(args[1])
                .iamCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(args[2], args[3]))).build();
        try {
            List<Style> styles = client.getStyles(new GetStylesRequest()).getStyles();
            for (Style style : styles) {
                System.out.println(style.getId() + ": " + style.getTitle());
            }
            // Without a sixth argument the first listed style is used; on an empty list get(0)
            // throws IndexOutOfBoundsException, which this catch does not handle, so it leaves
            // main after shutdown.
            String styleId = args.length > 5 ? args[5] : styles.get(0).getId();
            // The whole file is read into memory and sent as one Base64 string in the
            // imageBase64Encoded field of the JSON body.
            String image = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(args[4])));
            String submissionId = client.postUpload(new PostUploadRequest()
                    .uploadRequest(new UploadRequest().imageBase64Encoded(image).styleId(styleId)))
                    .getUploadResponse().getSubmissionId();
            System.out.println("submission id: " + submissionId);

            Result result = null;
            for (int polls = 0; polls < MAX_POLLS; polls++) {
                result = client.getResult(new GetResultRequest().submissionId(submissionId)).getResult();
                // Calling equals on the constants keeps a null status from throwing; only
                // "finished" or "error" stops polling early.
                if ("finished".equals(result.getStatus()) || "error".equals(result.getStatus())) {
                    break;
                }
                Thread.sleep(2000);
            }
            System.out.println("status: " + result.getStatus() + ", url: " + result.getUrl());
        } catch (BadRequestException e) {
            System.err.println("rejected: " + e.getMessage());
        } finally {
            client.shutdown();
        }
    }
}
