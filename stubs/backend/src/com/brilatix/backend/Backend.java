/*
 * Stand-in for the app's server: a small working replacement that listens on a loopback port and serves
 * the REST paths of the app's Retrofit services (src/main/java/com/brilatix/app/data/<area>/services) with
 * real behaviour on in-memory state, seeded from the JSON files in stubs/backend/data (one file an area,
 * its name without .json is its key in the state). Each area registers its paths in a class of its own.
 * Run: java com.brilatix.backend.Backend PORT [DATA_DIR]
 */
package com.brilatix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** One request: its method, path parameters (named groups), query, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        public final String body;

        Request(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                    query.put(k, v);
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public int intQuery(String name, int fallback) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** An answer: a status and a JSON body (null for none), or raw bytes of another content type. */
    public static final class Response {
        final int status;
        final String body;
        final byte[] bytes;
        final String contentType;

        public Response(int status, Object body) {
            this.status = status;
            this.body = body == null ? null : (body instanceof String ? (String) body : GSON.toJson(body));
            this.bytes = null;
            this.contentType = "application/json";
        }

        public Response(int status, byte[] bytes, String contentType) {
            this.status = status;
            this.body = null;
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** Thrown by a handler to answer with an error status. */
    public static final class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public interface Handler {
        Response handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The state: one JSON value an area, seeded from data/AREA.json. */
    public final Map<String, JsonElement> state = new ConcurrentHashMap<>();
    /** Issued tokens and the e-mail of the user each belongs to. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final Path dataDir;
    private volatile boolean listening;

    public Backend(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        reset();
        Areas.registerAll(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /** Forgets every change: the state is seeded anew from the data files, and no token is valid. */
    public synchronized void reset() throws IOException {
        state.clear();
        tokens.clear();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path f : files) {
                String name = f.getFileName().toString();
                state.put(name.substring(0, name.length() - 5), JsonParser.parseString(Files.readString(f)));
            }
        }
    }

    /** A path pattern: segments `{name}` match one path segment, available as request.params. */
    public void route(String method, String path, Handler handler) {
        String regex = path.replaceAll("\\{(\\w+)\\}", "(?<$1>[^/]+)");
        routes.add(new Route(method, Pattern.compile("/?" + regex + "/?"), handler));
    }

    public Backend start() {
        server.start();
        listening = true;
        return this;
    }

    /** Whether this backend has started and not stopped. */
    public boolean listening() {
        return listening;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        listening = false;
        server.stop(0);
    }

    /** A JSON value of the state by area and member, e.g. area("auth").getAsJsonArray("users"). */
    public JsonObject area(String name) {
        return state.computeIfAbsent(name, k -> new JsonObject()).getAsJsonObject();
    }

    /** Issues a new token for the user with this e-mail. */
    public String issueToken(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        return token;
    }

    /** The e-mail of the signed-in caller; 401 when the request carries no valid token. */
    public String user(Request request) {
        String header = request.header("Authorization");
        if (header != null) {
            String token = header.replaceFirst("(?i)^bearer\\s+", "").trim();
            String email = tokens.get(token);
            if (email != null) return email;
        }
        throw new Failure(401, "not signed in");
    }

    /** Answers one exchange by the registered routes (also for BranchPaths' TLS front). */
    void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(exchange, body);
            response = new Response(404, error("no such path: " + request.method + " " + request.path));
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (!route.method.equals(request.method) || !m.matches()) continue;
                for (String name : groupNames(route.pattern.pattern())) {
                    request.params.put(name, URLDecoder.decode(m.group(name), StandardCharsets.UTF_8));
                }
                response = route.handler.handle(request);
                break;
            }
        } catch (Failure f) {
            response = new Response(f.status, error(f.getMessage()));
        } catch (RuntimeException e) {
            response = new Response(400, error(String.valueOf(e.getMessage())));
        }
        byte[] bytes = response.bytes != null ? response.bytes
                : response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The items of a list from offset on, at most limit of them (all the rest when limit is negative). */
    public static JsonArray page(JsonArray all, int offset, int limit) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, offset);
        int to = limit < 0 ? all.size() : (int) Math.min(all.size(), (long) from + limit);
        for (int i = from; i < to; i++) page.add(all.get(i));
        return page;
    }

    /**
     * The paging member of a paged answer: previous and next are this request's path and query with the
     * neighbouring offset; null at the start and at the end of the list (no limit: one page, no links).
     */
    public static JsonObject paging(Request request, int total, int offset, int limit) {
        JsonObject paging = new JsonObject();
        boolean paged = limit > 0;
        paging.addProperty("previous", paged && offset > 0 ? link(request, Math.max(0, offset - limit), limit) : null);
        paging.addProperty("next", paged && offset + limit < total ? link(request, offset + limit, limit) : null);
        return paging;
    }

    private static String link(Request request, int offset, int limit) {
        StringBuilder sb = new StringBuilder(request.path.replaceFirst("^/", ""));
        Map<String, String> query = new LinkedHashMap<>(request.query);
        query.put("limit", String.valueOf(limit));
        query.put("offset", String.valueOf(offset));
        char sep = '?';
        for (Map.Entry<String, String> e : query.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            sep = '&';
        }
        return sb.toString();
    }

    /** This server's root URL as the caller reached it (from the Host header), ending with "/". */
    public static String root(Request request) {
        String host = request.header("Host");
        return "http://" + (host == null || host.isBlank() ? "localhost" : host) + "/";
    }

    /** The current time as the server writes timestamps (ISO-8601, UTC, milliseconds). */
    public static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    private static List<String> groupNames(String regex) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\(\\?<(\\w+)>").matcher(regex);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? java.nio.file.Paths.get(args[1]) : java.nio.file.Paths.get("stubs/backend/data");
        Backend backend = new Backend(port, data).start();
        System.out.println("backend listening on http://localhost:" + backend.port() + "/");
    }
}
