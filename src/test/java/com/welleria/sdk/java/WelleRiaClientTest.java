/*
 * Tests a real client over HTTP against one StandInServer, started on a free port before all tests
 * and stopped after them. Each test gets its own client from builder, which carries the server's
 * API key and access key id. The tests cover the style list, an upload followed by its result, 400
 * answers surfacing as BadRequestException with the service message, 403 for a wrong key or
 * region, and a call after shutdown.
 */
package com.welleria.sdk.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.welleria.sdk.java.model.BadRequestException;
import com.welleria.sdk.java.model.GetResultRequest;
import com.welleria.sdk.java.model.GetStylesRequest;
import com.welleria.sdk.java.model.PostUploadRequest;
import com.welleria.sdk.java.model.Result;
import com.welleria.sdk.java.model.UploadRequest;
import com.welleria.sdk.java.model.WelleRiaClientException;
import com.welleria.stub.StandInServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Base64;
import java.util.stream.Collectors;

public class WelleRiaClientTest {

    private static final String API_KEY = "test-api-key";
    private static final String ACCESS_KEY_ID = "AKIDTEST";
    private static StandInServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 takes a free port; the server accepts only signatures scoped to this region, so
        // tests that build without iamRegion rely on the client signing for eu-west-1.
        standIn = new StandInServer(0, API_KEY, ACCESS_KEY_ID, "eu-west-1");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Any secret key passes, because the server checks the Authorization header's form, key id and
     * region, not the signature itself.
     */
    private static WelleRiaClientClientBuilder builder(String apiKey) {
        return WelleRiaClient.builder().endpoint(standIn.url()).apiKey(apiKey)
                .iamCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(ACCESS_KEY_ID, "secret")));
    }

    private static PostUploadRequest upload(String styleId) {
        // Decoding these three bytes gives a non-empty array, which is all the server's image
        // check requires.
        String image = Base64.getEncoder().encodeToString(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        return new PostUploadRequest().uploadRequest(new UploadRequest().imageBase64Encoded(image).styleId(styleId));
    }

    /**
     * The HTTP status is read from the response metadata attached to the exception, for example
     * 400 or 403.
     */
    private static int status(WelleRiaClientException e) {
        return e.sdkHttpMetadata().httpStatusCode();
    }

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * client, and the shutdown test cannot affect the others.
     */
    private final WelleRiaClient client = builder(API_KEY).build();

    @Test
    public void listsTheStylesOfTheDataFile() {
        // The expected order is the order of styles.json, because the server returns that array
        // unchanged.
        assertEquals(Arrays.asList("mosaic: Mosaic", "ink-wash: Ink Wash", "pastel: Pastel Sketch"),
                client.getStyles(new GetStylesRequest()).getStyles().stream()
                        .map(style -> style.getId() + ": " + style.getTitle()).collect(Collectors.toList()));
    }

    @Test
    public void uploadGivesASubmissionWhoseResultIsFinished() {
        String submissionId = client.postUpload(upload("pastel")).getUploadResponse().getSubmissionId();
        assertNotNull(submissionId);

        Result result = client.getResult(new GetResultRequest().submissionId(submissionId)).getResult();
        assertEquals("finished", result.getStatus());
        // The server builds the url from its own address plus /results/<id>.jpg, so the url
        // contains the id; passing the url as the message shows it if the check fails.
        assertTrue(result.getUrl(), result.getUrl().contains(submissionId));
    }

    @Test
    public void badInputThrowsBadRequestWithTheServiceMessage() {
        // "cubism" is not among the loaded style ids, so the upload is answered with 400 and the
        // message naming that id.
        BadRequestException e = assertThrows(BadRequestException.class, () -> client.postUpload(upload("cubism")));
        assertEquals("Unknown style id: cubism", e.getMessage());
        assertEquals(400, status(e));

        e = assertThrows(BadRequestException.class,
                () -> client.getResult(new GetResultRequest().submissionId("never-issued")));
        assertEquals("Unknown submission id: never-issued", e.getMessage());
        assertEquals(400, status(e));
    }

    @Test
    public void wrongApiKeyOrSigningRegionIsForbidden() {
        // One client fails the x-api-key check and the other signs for a region the server does
        // not accept; both receive 403, which is not 400 and so must not surface as
        // BadRequestException.
        for (WelleRiaClient refused : Arrays.asList(builder("wrong-key").build(),
                builder(API_KEY).iamRegion("us-east-1").build())) {
            WelleRiaClientException e = assertThrows(WelleRiaClientException.class,
                    () -> refused.getStyles(new GetStylesRequest()));
            assertFalse(e instanceof BadRequestException);
            assertEquals("Forbidden", e.getMessage());
            assertEquals(403, status(e));
            // Each refused client is built inside the loop, so it is shut down here.
            refused.shutdown();
        }
    }

    @Test
    public void shutDownClientMakesNoMoreCalls() {
        // Only this test's client is closed; the client field is rebuilt for every test.
        client.shutdown();
        assertThrows(IllegalStateException.class, () -> client.getStyles(new GetStylesRequest()));
    }
}
