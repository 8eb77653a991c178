// Stand-in for the two outside servers the app calls: the Quran audio editions API
// (GET /v1/edition/format/{format}) and the app's update descriptor (GET /app/update.json).
// It serves them on 127.0.0.1 from the data files beside it; runs and tests start it and point
// the app at it with the system properties reciters.url and update.url.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ApiStubServer {

    /** The folder of editions.json and update.json. */
    public static final Path DATA = Paths.get("stubs", "data");

    private ApiStubServer() {}

    /**
     * Starts the server on the given port (0 picks a free one) and serves updateDescriptor as
     * /app/update.json. Stop it with stop(0).
     */
    public static HttpServer start(int port, Path updateDescriptor) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/edition/format/", exchange -> {
            String format = exchange.getRequestURI().getPath()
                    .substring("/v1/edition/format/".length());
            try {
                send(exchange, 200, editions(format));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.createContext("/app/update.json", exchange ->
                send(exchange, 200, read(updateDescriptor)));
        server.start();
        return server;
    }

    /** The base address, such as http://127.0.0.1:PORT, of a started server. */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The editions of one format, in the API's envelope. */
    private static String editions(String format) throws IOException, JSONException {
        JSONArray all = new JSONArray(read(DATA.resolve("editions.json")));
        JSONArray data = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("format").equals(format)) {
                data.put(all.getJSONObject(i));
            }
        }
        JSONObject body = new JSONObject();
        body.put("code", 200);
        body.put("status", "OK");
        body.put("data", data);
        return body.toString();
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
