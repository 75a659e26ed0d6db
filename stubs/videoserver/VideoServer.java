/*
 * Stand-in for the app's video server at http://videos.example (not compiled into the app).
 * Run: java stubs/videoserver/VideoServer.java PORT DIR
 * POST /getvideostatusfortest.php with package=<category> answers
 * {"data":{"posts":[{"file_name":"http://videos.example/<category>/<file>.mp4"},...]}} for the .mp4 files in
 * DIR/<category>/; GET /<category>/<file> and /<category>/thumbs/<name>.png serve the files under DIR.
 * The app reaches it through the proxy setting http.proxyHost=127.0.0.1, http.proxyPort=PORT; the request
 * line then carries the absolute URI, whose path is used here.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class VideoServer {
    static File root;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        root = new File(args[1]).getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    String path = exchange.getRequestURI().getPath();
                    if ("POST".equals(exchange.getRequestMethod()) && path.equals("/getvideostatusfortest.php")) {
                        list(exchange);
                    } else if ("GET".equals(exchange.getRequestMethod())) {
                        serve(exchange, path);
                    } else {
                        send(exchange, 405, "text/plain", new byte[0]);
                    }
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        System.out.println("VideoServer on 127.0.0.1:" + port + " serving " + root);
    }

    static void list(HttpExchange exchange) throws IOException {
        String category = "";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("package")) {
                category = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        StringBuilder json = new StringBuilder("{\"data\":{\"posts\":[");
        File dir = new File(root, category);
        String[] names = inside(dir) ? dir.list() : null;
        if (names != null) {
            Arrays.sort(names);
            boolean first = true;
            for (String name : names) {
                if (!name.endsWith(".mp4")) continue;
                if (!first) json.append(',');
                first = false;
                json.append("{\"file_name\":\"http://videos.example/").append(category).append('/').append(name).append("\"}");
            }
        }
        json.append("]}}");
        send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void serve(HttpExchange exchange, String path) throws IOException {
        File file = new File(root, path);
        if (!inside(file) || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    static boolean inside(File file) throws IOException {
        return file.getCanonicalPath().startsWith(root.getPath() + File.separator);
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
