/*
 * Replacement for the app's backend (the Retrofit API of webservices/APIInterface, base path /api/),
 * which can't be had: a small HTTP server on loopback, built on the JDK's com.sun.net.httpserver.
 * It keeps its state in memory and works every answer out from the request and that state:
 * the site settings it holds, one-time codes per phone number (logged, and readable by tests
 * through lastCodeFor), and session tokens it signs itself (JWT, HMAC-SHA256, with "exp").
 * Endpoints that take an Authorization header check it with authorizedPhone.
 * Each area of the app has its endpoints in a class of its own in this package, registered with
 * one line in the constructor (BranchEndpoints.register(this)); it adds them with endpoint(..)
 * and answers with envelope, send and sendError. State shared by the areas: orders (the orders,
 * reports and requests received, with their reference codes) and branches (branches.json).
 * Run alone: java -cp <test classes>:<gson jar> server.ReplacementServer [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReplacementServer {
    public static final int DEFAULT_PORT = 8080;
    public static final String WRONG_CODE_MESSAGE = "کد تایید نادرست است";
    public static final String BAD_MOBILE_MESSAGE = "شماره موبایل نامعتبر است";

    private static final Logger LOG = Logger.getLogger("server");
    private static final long TOKEN_LIFETIME_SECONDS = 7 * 24 * 3600;

    /** One endpoint: reads the request (body is null for GET), writes the answer. */
    interface Endpoint {
        void answer(HttpExchange exchange, JsonObject body) throws IOException;
    }

    private final int port;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Tokens tokens = new Tokens(random);
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    /** The orders, reports and requests received. */
    public final Orders orders = new Orders();
    /** The branches the server knows, by bill identifier. */
    public final Branches branches = Branches.load();
    /** The codes sent to call numbers being registered for a bill (ebills/RegisterCallNumber), by "billId mobile". */
    public final Map<String, String> callNumberCodes = new ConcurrentHashMap<>();
    /** The bills each user added to their list (ebills/AddBill), by phone number, then bill identifier. */
    public final Map<String, Map<String, JsonObject>> userBills = new ConcurrentHashMap<>();

    /** Site settings, as all_site_config lists them. */
    final List<Map<String, Object>> siteConfigs = new ArrayList<>();
    /** The code last sent to each phone number, until it is used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Verified phone numbers and the device (push) token each signed in with. */
    private final Map<String, String> users = new ConcurrentHashMap<>();

    private HttpServer http;

    public ReplacementServer(int port) {
        this.port = port;
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("id", 0L);
        app.put("co_code", 0L);
        app.put("content", "");
        app.put("version_code", 1);
        app.put("version_name", "1.0");
        app.put("force_from_version", 1);
        siteConfigs.add(app);

        endpoints.put("GET setting/all_site_config", this::allSiteConfig);
        endpoints.put("POST otp/sendCode", this::sendCode);
        endpoints.put("POST otp/verifyCode", this::verifyCode);
        BranchEndpoints.register(this);
        BillEndpoints.register(this);
        ProviderEndpoints.register(this);
        EnergyPackageEndpoints.register(this);
        FollowEndpoints.register(this);
        BillingEndpoints.register(this);
        OrderEndpoints.register(this);
        BlackoutEndpoints.register(this);
        TariffEndpoints.register(this);
        MeterReadEndpoints.register(this);
        BeneficiaryEndpoints.register(this);
        QuestionEndpoints.register(this);
        ResidentEndpoints.register(this);
        DeviceEndpoints.register(this);
    }

    /** Serves route, "METHOD path" with the path below /api/ (e.g. "POST ebills/AddBill"). */
    void endpoint(String route, Endpoint endpoint) {
        if (endpoints.putIfAbsent(route, endpoint) != null) {
            throw new IllegalStateException("route served twice: " + route);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ReplacementServer(port).start();
        LOG.info("listening on http://localhost:" + port + "/api/");
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::dispatch);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to this phone number and not yet used, or null. */
    public String lastCodeFor(String phone) {
        return codes.get(phone);
    }

    /** A new one-time code for key (a phone number, or what an area sends codes for), logged and kept for lastCodeFor. */
    String newCode(String key) {
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codes.put(key, code);
        LOG.info("verification code for " + key + ": " + code);
        return code;
    }

    /** Whether code is the one last made for key; a matching code is used up. */
    boolean useCode(String key, String code) {
        return codes.remove(key, code);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + path);
            if (endpoint == null) {
                sendError(exchange, 404, "not_found", "not found: " + path);
                return;
            }
            JsonObject body = null;
            if (!exchange.getRequestMethod().equals("GET")) {
                try {
                    JsonElement json = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                    body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                } catch (JsonParseException e) {
                    sendError(exchange, 400, "bad_request", "request body is not JSON");
                    return;
                }
            }
            endpoint.answer(exchange, body);
        } finally {
            exchange.close();
        }
    }

    private void allSiteConfig(HttpExchange exchange, JsonObject body) throws IOException {
        Map<String, Object> reply = envelope(200, "OK", "TimeStamp");
        reply.put("data", siteConfigs);
        send(exchange, 200, reply);
    }

    private void sendCode(HttpExchange exchange, JsonObject body) throws IOException {
        String mobile = text(body, "mobile");
        if (!mobile.matches("09\\d{9}")) {
            sendError(exchange, 400, "invalid_mobile", BAD_MOBILE_MESSAGE);
            return;
        }
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codes.put(mobile, code);
        LOG.info("verification code for " + mobile + ": " + code);
        send(exchange, 200, envelope(200, "کد تایید ارسال شد", "timeStamp"));
    }

    private void verifyCode(HttpExchange exchange, JsonObject body) throws IOException {
        String mobile = text(body, "mobile");
        String code = codes.get(mobile);
        if (code == null || !code.equals(text(body, "code"))) {
            sendError(exchange, 400, "invalid_code", WRONG_CODE_MESSAGE);
            return;
        }
        codes.remove(mobile);
        users.put(mobile, text(body, "device_token"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", tokens.issue(mobile, TOKEN_LIFETIME_SECONDS));
        Map<String, Object> reply = envelope(200, "OK", "timeStamp");
        reply.put("data", data);
        send(exchange, 200, reply);
    }

    /**
     * The phone number of the signed-in user that the request's "Authorization: Bearer <token>"
     * was issued to. A missing, forged or expired token, or one of an unknown user, gets the 401
     * answer here and null back; the endpoint then stops.
     */
    String authorizedPhone(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String phone = header != null && header.startsWith("Bearer ")
                ? tokens.subjectOf(header.substring("Bearer ".length())) : null;
        if (phone == null || !users.containsKey(phone)) {
            sendError(exchange, 401, "unauthorized", "ورود شما معتبر نیست، دوباره وارد شوید");
            return null;
        }
        return phone;
    }

    /** The status/message/time-stamp part every answer has; the key of the time stamp differs by endpoint. */
    static Map<String, Object> envelope(int status, String message, String timeStampKey) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        reply.put(timeStampKey, Instant.now().toString());
        return reply;
    }

    void sendError(HttpExchange exchange, int status, String code, String message) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        List<Map<String, Object>> errors = new ArrayList<>();
        errors.add(error);
        Map<String, Object> reply = envelope(status, message, "timeStamp");
        reply.put("error", errors);
        send(exchange, status, reply);
    }

    void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The body's value under key as text; "" when absent or null. */
    static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
