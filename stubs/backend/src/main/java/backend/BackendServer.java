// Stand-in for the app's backend (stubs/backend), written for this project; not the real server.
// One process serves the app's three base URLs: /api/ (main server), /attendance-api/ (attendance
// server) and /images/ (uploaded files and generated seed images). Every instance starts from a
// fresh copy of backend-seed.json. Plain JDK HTTP server plus Gson, no framework.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** A route's code: answers the JSON body of a 200, or throws ApiError. */
    interface Handler {
        JsonElement handle(Req r);
    }

    /** An error answer: {"message": ...} on the main server, {"error": ...} on the attendance server. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError error(int status, String message) {
        return new ApiError(status, message);
    }

    private record Route(String method, String[] pattern, boolean auth, Handler handler) {}

    /** One request as the routes see it. */
    static final class Req {
        final String method;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String contentType;
        final String authorization;
        final String imageBase;
        JsonObject user;
        String token;
        private JsonObject json;
        private Map<String, Multipart.Part> form;

        Req(String method, String rawQuery, byte[] body, String contentType, String authorization, String imageBase) {
            this.method = method;
            this.body = body;
            this.contentType = contentType;
            this.authorization = authorization;
            this.imageBase = imageBase;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String param(String k) {
            return params.getOrDefault(k, "");
        }

        String q(String k) {
            return query.getOrDefault(k, "").trim();
        }

        /** The JSON body; an empty body is {}. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw error(400, "Invalid JSON body");
                }
            }
            return json;
        }

        /** The multipart parts by name. */
        Map<String, Multipart.Part> form() {
            if (form == null) {
                form = Multipart.parse(contentType, body);
                if (form == null) throw error(400, "Expected a multipart/form-data body");
            }
            return form;
        }

        /** A multipart text field, trimmed; "" when missing. */
        String field(String name) {
            Multipart.Part p = form().get(name);
            return p == null || p.filename() != null ? "" : p.text().trim();
        }

        /** A path under /images/ as the full URL the app loads directly; "" stays "". */
        String url(String relative) {
            if (relative == null || relative.isEmpty() || relative.startsWith("http")) return relative == null ? "" : relative;
            return imageBase + relative;
        }
    }

    final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> apiRoutes = new ArrayList<>();
    private final List<Route> attendanceRoutes = new ArrayList<>();
    private volatile boolean verbose;

    private BackendServer(int port) throws IOException {
        new Api(this).register();
        new Spiritual(this).register();
        new Attendance(this).register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    // ---------------------------------------------------------------- public API (tests, starter)

    /** Starts a server with freshly seeded state on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public String attendanceUrl() {
        return "http://127.0.0.1:" + port() + "/attendance-api/";
    }

    public String imagesUrl() {
        return "http://127.0.0.1:" + port() + "/images/";
    }

    /** The last OTP sent to this phone number (what the user reads in the SMS), or null. */
    public synchronized String lastOtp(String phone) {
        return store.lastOtp.get(phone);
    }

    /** Registers a payment that payment/{paymentId} then knows; amount in paise, status as the
     *  gateway reports it ("captured", "failed", "authorized"). */
    public synchronized void addPayment(String paymentId, int amountInPaise, String status) {
        addPayment(paymentId, amountInPaise, status, "", "");
    }

    public synchronized void addPayment(String paymentId, int amountInPaise, String status, String name, String contact) {
        JsonObject p = Store.obj("id", paymentId, "amount", amountInPaise, "status", status, "method", "upi",
                "name", name, "contact", contact, "email", "", "description", "Payment",
                "created_at", Instant.now().getEpochSecond());
        store.payments.put(paymentId, p);
    }

    /** Registers a payment for an order made through payment/order (amount and payer taken from it). */
    public synchronized void addPaymentForOrder(String paymentId, String orderId, String status) {
        for (JsonObject o : store.orders) {
            if (orderId.equals(Store.s(o, "id"))) {
                String phone = Store.s(o, "phoneNumber");
                addPayment(paymentId, o.get("amount").getAsInt() * 100, status, Store.s(o, "name"),
                        phone.isEmpty() ? "" : "+91" + phone);
                store.payments.get(paymentId).addProperty("description", Store.s(o, "type"));
                return;
            }
        }
        throw new IllegalArgumentException("unknown order " + orderId);
    }

    /** The id of the last order made through payment/order, or null. */
    public synchronized String lastOrderId() {
        return store.orders.isEmpty() ? null : Store.s(store.orders.get(store.orders.size() - 1), "id");
    }

    /** The last order made through payment/order as JSON (the fields the app sent, "id", "amount" in rupees), or null. */
    public synchronized String lastOrder() {
        return store.orders.isEmpty() ? null : Store.GSON.toJson(store.orders.get(store.orders.size() - 1));
    }

    /** The last issue sent to raise-an-issue as JSON (its fields and "file", the stored upload's path), or null. */
    public synchronized String lastIssue() {
        return store.issues.isEmpty() ? null : Store.GSON.toJson(store.issues.get(store.issues.size() - 1));
    }

    /** The current bearer token of a user (without the "Bearer " prefix), or null when logged out. */
    public synchronized String tokenOf(String userId) {
        for (Map.Entry<String, String> e : store.tokens.entrySet()) if (e.getValue().equals(userId)) return e.getKey();
        return null;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = start(port);
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in backend running:");
        System.out.println("  main server       " + server.apiUrl());
        System.out.println("  attendance server " + server.attendanceUrl());
        System.out.println("  images            " + server.imagesUrl());
        System.out.println("Known user 9876543210 (CTM1001), new user 9123456780, suspended 9876500000. Ctrl-C stops.");
    }

    // ---------------------------------------------------------------- routing

    void api(String method, String pattern, boolean auth, Handler handler) {
        apiRoutes.add(new Route(method, pattern.split("/"), auth, handler));
    }

    void attendance(String method, String pattern, Handler handler) {
        attendanceRoutes.add(new Route(method, pattern.split("/"), false, handler));
    }

    private void exchange(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath();
        boolean attendanceServer = path.startsWith("/attendance-api/");
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Object answer;
            synchronized (this) {
                answer = dispatch(ex, path, body);
            }
            if (answer instanceof Store.Image img) {
                out = img.bytes();
                type = img.contentType();
            } else {
                out = Store.GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
            status = 200;
        } catch (ApiError e) {
            status = e.status;
            out = Store.GSON.toJson(Store.obj(attendanceServer ? "error" : "message", e.getMessage()))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = 500;
            out = Store.GSON.toJson(Store.obj(attendanceServer ? "error" : "message", "Internal server error"))
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            // no keep-alive: a client's pooled connection must not outlive a stopped instance
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String path, byte[] body) {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String host = ex.getRequestHeaders().getFirst("Host");
        String imageBase = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/images/";
        List<Route> routes;
        String rest;
        if (path.startsWith("/images/")) {
            Store.Image img = store.images.get(decode(path.substring("/images/".length())));
            if (img == null || !method.equals("GET")) throw error(404, "Image not found");
            return img;
        } else if (path.startsWith("/api/")) {
            routes = apiRoutes;
            rest = path.substring(5);
        } else if (path.startsWith("/attendance-api/")) {
            routes = attendanceRoutes;
            rest = path.substring(16);
        } else {
            throw error(404, "Not found");
        }
        while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        String[] segments = rest.split("/", -1);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.pattern(), segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            Req r = new Req(method, ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestHeaders().getFirst("Authorization"), imageBase);
            r.params.putAll(params);
            if (route.auth()) authenticate(r);
            return route.handler().handle(r);
        }
        throw pathKnown ? error(405, "Method not allowed") : error(404, "Route not found");
    }

    /** Literal segments match ignoring case (the app calls "Attendance/familyCtms"); {x} takes a value. */
    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{")) {
                String value = decode(segments[i]);
                if (value.isEmpty()) return null;
                params.put(p.substring(1, p.length() - 1), value);
            } else if (!p.equalsIgnoreCase(segments[i])) {
                return null;
            }
        }
        return params;
    }

    /** Requires "Authorization: Bearer <token>" of a live session. */
    private void authenticate(Req r) {
        String header = r.authorization == null ? "" : r.authorization.trim();
        String token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
        String userId = token.isEmpty() ? null : store.tokens.get(token);
        JsonObject user = userId == null ? null : store.users.get(userId);
        if (user == null) throw error(401, "Unauthorized: please log in again");
        r.user = user;
        r.token = token;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
