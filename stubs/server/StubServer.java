// Stand-in for the app's REST server, which can't be had here. It answers GET requests from its own
// data file (data.json beside this file): each path segment walks one step into the data, a name into
// an object and an id into a list, and the node found comes back as {"data": node}; a path that leads
// nowhere, such as an unknown id, gets 404.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StubServer {
    private final HttpServer http;
    private final JsonElement data;

    public StubServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile));
        http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", exchange -> {
            JsonElement node = find(exchange.getRequestURI().getPath());
            String body = node == null ? "{\"error\":\"not found\"}" : "{\"data\":" + new Gson().toJson(node) + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(node == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Starts the server on a free port of this machine and returns its base URL. */
    public String start() {
        http.start();
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private JsonElement find(String path) {
        JsonElement node = data;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (node.isJsonObject()) {
                node = ((JsonObject) node).get(segment);
            } else if (node.isJsonArray()) {
                JsonElement match = null;
                for (JsonElement item : (JsonArray) node) {
                    JsonElement id = item.isJsonObject() ? item.getAsJsonObject().get("id") : null;
                    if (id != null && id.getAsString().equals(segment)) {
                        match = item;
                    }
                }
                node = match;
            } else {
                node = null;
            }
            if (node == null) {
                return null;
            }
        }
        return node;
    }
}
