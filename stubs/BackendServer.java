/*
 * Stand-in for the app's backend, which can't be had here: one small HTTP server on this machine.
 * Run it with `java stubs/BackendServer.java <port> [data folder]` (port 0 picks a free one).
 *
 *   POST /play/b2c/v1/auth   form username, password: checks them against accounts.txt and answers
 *                            {"auth_token", "exp"} or 401.
 *   GET  /config             config.json, Base64-encoded as many times as its "enc_level" says.
 *   POST /online/add         records the playlist it is sent (printed as "online-add ...") and answers.
 *   POST /cloud/recent_fav   adds ("reqtype" add) or removes ("del") a favourite or recent item of the
 *                            user ("user"), prints "cloud-fav <user> <items>" and answers the count.
 *   POST /report             records a channel report (printed as "report ...") and answers.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static Path data;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        data = Path.of(args.length > 1 ? args[1] : "stubs");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/play/b2c/v1/auth", BackendServer::auth);
        server.createContext("/config", BackendServer::config);
        server.createContext("/online/add", BackendServer::onlineAdd);
        server.createContext("/cloud/recent_fav", BackendServer::cloudRecentFavourite);
        server.createContext("/report", BackendServer::report);
        server.start();
        System.out.println("Backend stub listening on port " + server.getAddress().getPort());
    }

    static void auth(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        for (String line : Files.readAllLines(data.resolve("accounts.txt"))) {
            String[] account = line.trim().split("\\s+");
            if (account.length == 3 && account[0].equals(form.get("username")) && account[1].equals(form.get("password"))) {
                String exp = account[2].equals("none") ? "null" : "\"" + account[2] + "\"";
                send(exchange, 200, "{\"auth_token\": \"" + UUID.randomUUID() + "\", \"exp\": " + exp + "}");
                return;
            }
        }
        send(exchange, 401, "{\"message\": \"Invalid username or password\"}");
    }

    static void config(HttpExchange exchange) throws IOException {
        String config = Files.readString(data.resolve("config.json"));
        Matcher level = Pattern.compile("\"enc_level\"\\s*:\\s*(\\d+)").matcher(config);
        int rounds = level.find() ? Integer.parseInt(level.group(1)) : 0;
        for (int i = 0; i < rounds; i++) {
            config = Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8));
        }
        send(exchange, 200, config);
    }

    static void onlineAdd(HttpExchange exchange) throws IOException {
        System.out.println("online-add " + readForm(exchange));
        send(exchange, 200, "{\"error\": false, \"status\": \"added\"}");
    }

    static void report(HttpExchange exchange) throws IOException {
        System.out.println("report " + readForm(exchange));
        send(exchange, 200, "{\"status\": true}");
    }

    static final Map<String, Set<String>> cloudItems = new HashMap<>();

    static synchronized void cloudRecentFavourite(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        Set<String> items = cloudItems.computeIfAbsent(form.get("user"), user -> new TreeSet<>());
        String item = form.get("type") + ":" + form.get("stream_type") + ":" + form.get("stream_id") + ":" + form.get("series_id");
        if ("del".equals(form.get("reqtype"))) items.remove(item);
        else items.add(item);
        System.out.println("cloud-fav " + form.get("user") + " " + items);
        send(exchange, 200, "{\"status\": true, \"count\": " + items.size() + "}");
    }

    /** The fields of a multipart/form-data body. */
    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return form;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : body.split("--" + type.substring(at + 9))) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (name.find() && start >= 0) form.put(name.group(1), part.substring(start + 4).replaceAll("\r\n$", ""));
        }
        return form;
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
