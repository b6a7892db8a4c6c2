/*
 * Stand-in for the WelleRia style-transfer web API, which cannot be reached from here; it is not
 * the real service. It serves the three operations the SDK speaks on localhost: the styles listed
 * in styles.json, uploads, and their results. It renders nothing: a submission is finished at once
 * and the url it names is not served.
 *
 * It holds no secret key, so it does not verify request signatures: it only requires its API key in
 * x-api-key and an AWS Signature V4 Authorization header scoped to its access key id and region.
 */
package com.welleria.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class StandInServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final String apiKey;
    private final Pattern authorization;
    private final JsonNode styles;
    private final Set<String> styleIds = new HashSet<>();
    private final Set<String> submissions = ConcurrentHashMap.newKeySet();

    /**
     * Starts serving on localhost; port 0 takes a free port.
     */
    public StandInServer(int port, String apiKey, String accessKeyId, String region) throws IOException {
        this.apiKey = apiKey;
        this.authorization = Pattern.compile("AWS4-HMAC-SHA256 Credential=" + Pattern.quote(accessKeyId) + "/\\d{8}/"
                + Pattern.quote(region) + "/execute-api/aws4_request, SignedHeaders=[^,]+, Signature=[0-9a-f]{64}");
        try (InputStream in = StandInServer.class.getResourceAsStream("/styles.json")) {
            styles = MAPPER.readTree(in);
        }
        styles.forEach(style -> styleIds.add(style.get("id").asText()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))
                || auth == null || !authorization.matcher(auth).matches()) {
            answer(exchange, 403, message("Forbidden"));
        } else if (route.equals("GET /v1/styles")) {
            answer(exchange, 200, styles);
        } else if (route.equals("POST /v1/upload")) {
            upload(exchange, MAPPER.readTree(exchange.getRequestBody()));
        } else if (route.equals("GET /v1/result")) {
            String query = exchange.getRequestURI().getRawQuery();
            String id = query != null && query.startsWith("submissionId=")
                    ? URLDecoder.decode(query.substring("submissionId=".length()), "UTF-8") : null;
            if (!submissions.contains(id)) {
                answer(exchange, 400, message("Unknown submission id: " + id));
                return;
            }
            Map<String, String> result = new LinkedHashMap<>();
            result.put("status", "finished");
            result.put("url", url() + "/results/" + id + ".jpg");
            answer(exchange, 200, result);
        } else {
            answer(exchange, 404, message("Not Found"));
        }
    }

    private void upload(HttpExchange exchange, JsonNode body) throws IOException {
        String styleId = body.path("styleId").asText(null);
        if (!styleIds.contains(styleId)) {
            answer(exchange, 400, message("Unknown style id: " + styleId));
            return;
        }
        String image = body.path("imageBase64Encoded").asText("");
        try {
            if (Base64.getDecoder().decode(image).length == 0) {
                throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException e) {
            answer(exchange, 400, message("imageBase64Encoded must be a non-empty Base64 image"));
            return;
        }
        String id = UUID.randomUUID().toString();
        submissions.add(id);
        answer(exchange, 200, Collections.singletonMap("submissionId", id));
    }

    private static Map<String, String> message(String text) {
        return Collections.singletonMap("message", text);
    }

    private static void answer(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] body = MAPPER.writeValueAsBytes(json);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Arguments: port, API key, access key id, and optionally the region (eu-west-1 if left out).
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: StandInServer PORT API_KEY ACCESS_KEY_ID [REGION]");
            System.exit(2);
        }
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), args[1], args[2],
                args.length > 3 ? args[3] : "eu-west-1");
        System.out.println("WelleRia stand-in listening on " + server.url());
    }
}
