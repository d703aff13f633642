// Stand-in for the learning portal server, which can't be had here. A small HTTP server on a free
// loopback port that answers the app's two API calls from the courses, director-message entries and
// upload files that its caller gives it, and serves those files. It records each path asked for.
package portal;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PortalServer implements AutoCloseable {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Map<String, Object>> courses = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> directorMessages = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The paths asked for, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public PortalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address to give Api_client.BASE_URL. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Adds a course, its fields as the courses call lists them, to the category categoryId. */
    public void addCourse(int categoryId, Map<String, Object> course) {
        Map<String, Object> stored = new LinkedHashMap<>(course);
        stored.put("categoryId", categoryId);
        courses.add(stored);
    }

    public void addDirectorMessage(String key, String value) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("key", key);
        entry.put("value", value);
        directorMessages.add(entry);
    }

    /** Serves body at /uploads/path. */
    public void addUpload(String path, byte[] body) {
        uploads.put("/uploads/" + path, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        if (path.equals("/api/courses")) {
            String query = exchange.getRequestURI().getQuery();
            String categoryId = query == null ? "" : query.replaceAll("^(.*&)?category_id=([^&]*).*$", "$2");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> course : courses) {
                if (String.valueOf(course.get("categoryId")).equals(categoryId)) {
                    found.add(course);
                }
            }
            send(exchange, 200, gson.toJson(found).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/api/director_message")) {
            Map<String, Object> answer = new LinkedHashMap<>();
            if (directorMessages.isEmpty()) {
                answer.put("status", false);
                answer.put("message", "No director message found");
                send(exchange, 404, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                answer.put("status", true);
                answer.put("result", directorMessages);
                send(exchange, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } else if (uploads.containsKey(path)) {
            send(exchange, 200, uploads.get(path));
        } else {
            send(exchange, 404, "{\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
