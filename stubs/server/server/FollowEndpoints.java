/*
 * Part of the replacement backend (see ReplacementServer): following up the user's requests. The
 * follow-up list (users/requests) is the orders, reports and purchases the other endpoints put in
 * Orders; a request's trace (ebills/TraceRequest) is its steps and the messages worked out from its
 * state: the notes sent to the user, the documents still wanted from a service or new-branch order
 * sent without any, and the meters a new-branch order still has to buy. Ratings, cancelling and
 * the documents sent change that state; meters are priced from the catalogue below, and a cart is
 * paid on a payment page of this server (GET ebills/MeterPay).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FollowEndpoints {
    public static final String DONE = "انجام شد";
    public static final String CANCELLED = "لغو شد";
    public static final String DOCUMENTS_RECEIVED = "مدارک دریافت شد";
    public static final String METERS_PAID = "هزینه کنتور پرداخت شد";
    public static final String NEW_BRANCH = "NewOrderInfo";
    static final String NOT_FOUND_MESSAGE = "درخواست یافت نشد";
    static final String NOT_CANCELLABLE_MESSAGE = "این درخواست دیگر لغو نمی‌شود";
    static final String CANCELLED_MESSAGE = "درخواست لغو شد";
    static final String BAD_RANK_MESSAGE = "امتیاز باید از ۱ تا ۵ باشد";
    static final String NO_DOCUMENTS_MESSAGE = "مدرکی ارسال نشده است";
    static final String NO_METERS_MESSAGE = "خرید کنتور برای این درخواست نیست";
    public static final String TOO_MANY_METERS_MESSAGE = "تعداد کنتورها بیش از مجاز است";
    /** Outage reports, whose order types start at 100, and their names. */
    private static final List<String> REPORTS = Arrays.asList("SendOutageSubscriber", "BlackoutSendDamageRequest",
            "BlackoutSendDangerRequest", "BlackoutSendFrontageRequest", "BlackoutSendPeopleDamageRequest",
            "BlackoutSendPlanOutage", "BlackoutSendTheftRequest", "BlackoutVoltageRequest", "BlackoutSendGovernmentRequest",
            "BlackoutSendLightRequest");
    private static final List<String> REPORT_NAMES = Arrays.asList("گزارش خاموشی", "گزارش خسارت", "گزارش خطر",
            "گزارش نما", "خسارت اشخاص", "درخواست خاموشی", "گزارش سرقت", "گزارش ولتاژ", "درخواست دستگاه دولتی",
            "گزارش روشنایی معابر");
    /** The meters sold: model id, name, maker, phase, tariffs (meter model), digits, voltage type, guarantee months, price (rial). */
    private static final Object[][] METERS = {
            {101L, "تک‌فاز تک‌تعرفه", "کنتورسازی نمونه", 1L, 1L, 6L, 1L, 24L, 4_500_000L},
            {102L, "تک‌فاز چندتعرفه", "کنتورسازی نمونه", 1L, 2L, 6L, 1L, 24L, 6_800_000L},
            {301L, "سه‌فاز چندتعرفه", "صنایع کنتور", 3L, 3L, 7L, 1L, 36L, 14_500_000L},
            {302L, "سه‌فاز دیماندی", "صنایع کنتور", 3L, 3L, 8L, 2L, 36L, 38_000_000L},
    };

    private final ReplacementServer server;
    /** Meter carts waiting on their payment page: reference code, meters, amount. */
    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();

    private FollowEndpoints(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        FollowEndpoints follow = new FollowEndpoints(server);
        server.endpoint("GET users/requests", follow::requests);
        server.endpoint("POST ebills/TraceRequest", follow::trace);
        server.endpoint("POST ebills/RateRequest", follow::rate);
        server.endpoint("POST ebills/CancelOrder", follow::cancel);
        server.endpoint("POST ebills/SaveDocument", follow::saveDocument);
        server.endpoint("GET ebills/SatepMeterBuy", follow::meters);
        server.endpoint("POST ebills/SatepMeterBuy", follow::buyMeters);
        server.endpoint("GET ebills/MeterPay", follow::payPage);
    }

    /** The order type: a service order's own, 100 and up for outage reports, 0 for the others. */
    static long orderType(Orders.Order order) {
        if (order.kind.matches("\\d{1,9}")) {
            return Long.parseLong(order.kind);
        }
        return REPORTS.contains(order.kind) ? 100 + REPORTS.indexOf(order.kind) : 0;
    }

    private static String orderName(Orders.Order order) {
        if (REPORTS.contains(order.kind)) {
            return REPORT_NAMES.get(REPORTS.indexOf(order.kind));
        }
        if (order.kind.matches("\\d{1,9}")) {
            return "درخواست خدمات " + order.kind;
        }
        return order.kind.equals(NEW_BRANCH) ? "انشعاب جدید" : order.kind.equals(EnergyPackageEndpoints.KIND) ? "خرید بسته انرژی" : order.kind;
    }

    /** A service or new-branch order sent without documents is asked for them until they come. */
    private static boolean needsDocuments(Orders.Order order) {
        JsonElement documents = order.fields.get("documents");
        boolean sentNone = documents == null || !documents.isJsonArray() || documents.getAsJsonArray().size() == 0;
        return (order.kind.matches("\\d{1,9}") || order.kind.equals(NEW_BRANCH)) && sentNone
                && !order.documentsReceived && !order.status.equals(CANCELLED);
    }

    /** The meters a new-branch order needs: one per branch asked for. */
    private static long metersNeeded(Orders.Order order) {
        if (!order.kind.equals(NEW_BRANCH) || order.status.equals(CANCELLED)) {
            return 0;
        }
        JsonElement branches = order.fields.get("branchs");
        return branches != null && branches.isJsonArray() && branches.getAsJsonArray().size() > 0
                ? branches.getAsJsonArray().size() : 1;
    }

    /** The user's order of the reference code, or null after answering 404. */
    private Orders.Order orderOf(HttpExchange exchange, String phone, String refCode) throws IOException {
        Orders.Order order = refCode.matches("\\d{1,18}") ? server.orders.find(Long.parseLong(refCode)) : null;
        if (order == null || !order.phone.equals(phone)) {
            server.sendError(exchange, 404, "unknown_request", NOT_FOUND_MESSAGE);
            return null;
        }
        return order;
    }

    private void reply(HttpExchange exchange, String message, Object data) throws IOException {
        Map<String, Object> reply = ReplacementServer.envelope(200, message, "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private void requests(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        for (Orders.Order order : server.orders.ofPhone(phone)) {
            JsonObject branch = server.branches.find(order.billId);
            JsonObject follow = new JsonObject();
            follow.addProperty("ref_code", order.referenceCode);
            follow.addProperty("request_code", String.valueOf(order.referenceCode));
            follow.addProperty("order", orderName(order));
            follow.addProperty("order_type", orderType(order));
            follow.addProperty("date", order.date);
            follow.addProperty("point", order.point);
            if (branch != null) {
                follow.add("co_code", branch.get("co_code"));
                follow.add("company_name", branch.get("company_name"));
            }
            list.add(0, follow);
        }
        reply(exchange, "OK", list);
    }

    private static JsonObject message(int type, JsonArray entities) {
        JsonObject message = new JsonObject();
        message.addProperty("message_type", type);
        message.add("data", entities);
        return message;
    }

    private void trace(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        JsonObject request = body.has("request_data") && body.get("request_data").isJsonObject()
                ? body.getAsJsonObject("request_data") : new JsonObject();
        Orders.Order order = orderOf(exchange, phone, ReplacementServer.text(request, "ref_code"));
        if (order == null) {
            return;
        }
        JsonObject data = new JsonObject();
        JsonArray messages = new JsonArray();
        synchronized (order) {
            JsonArray steps = new JsonArray();
            order.steps.forEach(steps::add);
            data.add("steps", steps);
            if (!order.notes.isEmpty()) {
                JsonArray notes = new JsonArray();
                order.notes.forEach(notes::add);
                messages.add(message(6, notes));
            }
        }
        if (needsDocuments(order)) {
            JsonObject document = new JsonObject();
            document.addProperty("title", "تصویر کارت ملی مالک");
            document.addProperty("text", "تصویر کارت ملی مالک را بفرستید");
            document.addProperty("doc_type", 1);
            document.addProperty("doc_id", "1");
            document.addProperty("doc_source", 1);
            document.addProperty("date", order.date);
            JsonArray documents = new JsonArray();
            documents.add(document);
            messages.add(message(7, documents));
        }
        long meters = metersNeeded(order) - order.metersPaid;
        if (meters > 0) {
            JsonObject meter = new JsonObject();
            meter.addProperty("title", "خرید کنتور");
            meter.addProperty("text", "برای این درخواست " + meters + " کنتور بخرید");
            meter.addProperty("date", order.date);
            JsonArray entities = new JsonArray();
            entities.add(meter);
            messages.add(message(12, entities));
        }
        data.add("messages", messages);
        reply(exchange, "OK", data);
    }

    private void rate(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        Orders.Order order = orderOf(exchange, phone, ReplacementServer.text(body, "ref_code"));
        if (order == null) {
            return;
        }
        String rank = ReplacementServer.text(body, "rank");
        if (!rank.matches("[1-5]")) {
            server.sendError(exchange, 400, "bad_rank", BAD_RANK_MESSAGE);
            return;
        }
        order.point = Integer.parseInt(rank);
        reply(exchange, "OK", new JsonObject());
    }

    private void cancel(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        Orders.Order order = orderOf(exchange, phone, ReplacementServer.text(body, "order_refcode"));
        if (order == null) {
            return;
        }
        synchronized (order) {
            if (order.status.equals(DONE) || order.status.equals(CANCELLED)) {
                server.sendError(exchange, 400, "not_cancellable", NOT_CANCELLABLE_MESSAGE);
                return;
            }
            String reason = ReplacementServer.text(body, "reason_name");
            order.advance(CANCELLED, reason.isEmpty() ? CANCELLED_MESSAGE : CANCELLED_MESSAGE + ": " + reason);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ref_code", order.referenceCode);
        reply(exchange, CANCELLED_MESSAGE, data);
    }

    private void saveDocument(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        Orders.Order order = orderOf(exchange, phone, ReplacementServer.text(body, "ref_code"));
        if (order == null) {
            return;
        }
        JsonElement documents = body.get("documents");
        int count = 0;
        if (documents != null && documents.isJsonArray()) {
            for (JsonElement document : documents.getAsJsonArray()) {
                try {
                    count += Base64.getDecoder().decode(ReplacementServer.text(document.getAsJsonObject(), "file_content")).length > 0 ? 1 : 0;
                } catch (IllegalArgumentException e) {
                    // not Base64: not a document
                }
            }
        }
        if (count == 0 || !needsDocuments(order)) {
            server.sendError(exchange, 400, "no_documents", NO_DOCUMENTS_MESSAGE);
            return;
        }
        order.documentsReceived = true;
        order.advance(DOCUMENTS_RECEIVED, count + " مدرک دریافت شد");
        reply(exchange, "OK", new JsonObject());
    }

    private static JsonObject meter(Object[] row, JsonElement coCode) {
        JsonObject meter = new JsonObject();
        String[] keys = {"model_id", "model_name", "manufacture_name", "phase", "meter_model", "digit_number",
                "voltage_type", "guarantee_time", "price"};
        for (int i = 0; i < keys.length; i++) {
            if (row[i] instanceof Long) {
                meter.addProperty(keys[i], (Long) row[i]);
            } else {
                meter.addProperty(keys[i], (String) row[i]);
            }
        }
        meter.add("co_code", coCode);
        meter.addProperty("comments", "ضمانت " + row[7] + " ماه");
        return meter;
    }

    /** The meters offered to the request, and how many it may buy (count) by phase and tariffs. */
    private void meters(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        Orders.Order order = orderOf(exchange, phone, query != null && query.startsWith("ref_code=") ? query.substring(9) : "");
        if (order == null) {
            return;
        }
        long count = metersNeeded(order) - order.metersPaid;
        if (count <= 0) {
            server.sendError(exchange, 400, "no_meters", NO_METERS_MESSAGE);
            return;
        }
        JsonObject branch = server.branches.find(order.billId);
        JsonArray counters = new JsonArray();
        for (Object[] row : METERS) {
            counters.add(meter(row, branch.get("co_code")));
        }
        JsonObject split = new JsonObject();
        split.addProperty("count", count);
        split.addProperty("p" + (branch.get("Phase").getAsInt() == 3 ? 3 : 1) + "_v" + (branch.get("meter_model_fk").getAsInt() > 1 ? 2 : 1), count);
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        data.add("counters", counters);
        data.add("split_count", split);
        reply(exchange, "OK", data);
    }

    private void buyMeters(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        Orders.Order order = orderOf(exchange, phone, ReplacementServer.text(body, "ref_code"));
        if (order == null) {
            return;
        }
        long count = 0;
        long amount = 0;
        JsonElement cart = body.get("cart");
        for (JsonElement item : cart != null && cart.isJsonArray() ? cart.getAsJsonArray() : new JsonArray()) {
            long model = item.getAsJsonObject().get("model_id").getAsLong();
            long items = item.getAsJsonObject().get("count").getAsLong();
            Object[] row = Arrays.stream(METERS).filter(m -> (Long) m[0] == model).findFirst().orElse(null);
            if (row == null || items <= 0) {
                server.sendError(exchange, 400, "bad_cart", NO_METERS_MESSAGE);
                return;
            }
            count += items;
            amount += items * (Long) row[8];
        }
        long allowed = metersNeeded(order) - order.metersPaid;
        if (count == 0 || count > allowed) {
            server.sendError(exchange, 400, "too_many_meters", allowed <= 0 ? NO_METERS_MESSAGE : TOO_MANY_METERS_MESSAGE);
            return;
        }
        String id = Long.toHexString(Double.doubleToLongBits(Math.random()));
        JsonObject payment = new JsonObject();
        payment.addProperty("ref_code", order.referenceCode);
        payment.addProperty("count", count);
        payment.addProperty("amount", amount);
        payments.put(id, payment);
        JsonObject link = new JsonObject();
        link.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/ebills/MeterPay?id=" + id);
        reply(exchange, "OK", link);
    }

    /** The meters' payment page: it offers to pay; with action=pay the meters are paid for the request. */
    private void payPage(HttpExchange exchange, JsonObject body) throws IOException {
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        String id = query.replaceAll(".*\\bid=([0-9a-f]+).*", "$1");
        JsonObject payment = payments.get(id);
        String page;
        int status = 200;
        if (payment == null) {
            status = 404;
            page = "<p>این پرداخت معتبر نیست.</p>";
        } else if (query.contains("action=pay")) {
            payments.remove(id);
            Orders.Order order = server.orders.find(payment.get("ref_code").getAsLong());
            order.metersPaid += payment.get("count").getAsLong();
            order.advance(METERS_PAID, payment.get("count").getAsLong() + " کنتور خریداری شد");
            page = "<p>پرداخت انجام شد.</p>";
        } else {
            page = "<p>کد پیگیری " + payment.get("ref_code").getAsLong() + "</p><p>" + payment.get("count").getAsLong()
                    + " کنتور، " + payment.get("amount").getAsLong() + " ریال</p><a id=\"pay\" href=\"/api/ebills/MeterPay?id="
                    + id + "&action=pay\">پرداخت</a>";
        }
        byte[] bytes = ("<html dir=\"rtl\"><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
