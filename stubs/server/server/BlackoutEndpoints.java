/*
 * Part of the replacement backend (see ReplacementServer): the outage area. The report forms
 * (ebills/BlackoutSend..., BlackoutVoltageRequest, SendOutageSubscriber) are kept in Orders under
 * the endpoint's name, with their fields, map point and photo count, and answered with the new
 * reference code (NewBranchResponse). ebills/BlackoutsReport and PlannedBlackoutsReport list, for a
 * branch, the outages announced and the planned outages requested (BlackoutsReportResponse).
 * GET trace/car?ref_code= is the service-car tracking page of a request.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BlackoutEndpoints {
    static final String RECEIVED_MESSAGE = "درخواست شما ثبت شد";
    static final String BAD_MOBILE_MESSAGE = "شماره همراه نادرست است";
    static final String ANNOUNCED = "SendOutageSubscriber";
    static final String PLANNED = "BlackoutSendPlanOutage";
    private static final List<String> REPORTS = Arrays.asList("BlackoutSendDamageRequest", "BlackoutSendDangerRequest",
            "BlackoutSendFrontageRequest", "BlackoutSendPeopleDamageRequest", PLANNED, "BlackoutSendTheftRequest",
            "BlackoutVoltageRequest", "BlackoutSendGovernmentRequest", "BlackoutSendLightRequest", ANNOUNCED);

    private BlackoutEndpoints() {
    }

    static void register(ReplacementServer server) {
        for (String kind : REPORTS) {
            server.endpoint("POST ebills/" + kind, (exchange, body) -> report(server, kind, exchange, body));
        }
        server.endpoint("POST ebills/BlackoutsReport", (exchange, body) -> outages(server, ANNOUNCED, exchange, body));
        server.endpoint("POST ebills/PlannedBlackoutsReport", (exchange, body) -> outages(server, PLANNED, exchange, body));
        server.endpoint("GET trace/car", (exchange, body) -> traceCar(server, exchange));
    }

    private static void report(ReplacementServer server, String kind, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String billId = ReplacementServer.text(body, "bill_id");
        if (server.branches.find(billId) == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        if (!ReplacementServer.text(body, "mobile").matches("09\\d{9}")) {
            server.sendError(exchange, 400, "invalid_mobile", BAD_MOBILE_MESSAGE);
            return;
        }
        // The photo itself is not kept, only how many came.
        JsonObject fields = body.deepCopy();
        int photos = 0;
        for (String key : new String[]{"attach", "letter_image"}) {
            if (!ReplacementServer.text(fields, key).isEmpty()) {
                photos++;
            }
            fields.remove(key);
        }
        fields.addProperty("photos", photos);
        Orders.Order order = server.orders.add(kind, billId, phone, fields, "ثبت شده");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ref_code", order.referenceCode);
        Map<String, Object> reply = ReplacementServer.envelope(200, RECEIVED_MESSAGE, "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    /** The branch's outages: the announced ones (ANNOUNCED) or the planned ones (PLANNED). */
    private static void outages(ReplacementServer server, String kind, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        String billId = ReplacementServer.text(body, "bill_id");
        JsonObject branch = server.branches.find(billId);
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        boolean planned = kind.equals(PLANNED);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Orders.Order order : server.orders.ofBill(billId, List.of(kind))) {
            JsonObject f = order.fields;
            String address = ReplacementServer.text(f, "address");
            Map<String, Object> outage = new LinkedHashMap<>();
            outage.put("city", ReplacementServer.text(branch, "city"));
            outage.put("is_planned", planned);
            outage.put("outage_number", String.valueOf(order.referenceCode));
            outage.put("tracking_code", String.valueOf(order.referenceCode));
            outage.put("reg_date", order.date);
            outage.put("registrar", order.phone);
            outage.put("address", address.isEmpty() ? ReplacementServer.text(branch, "service_add") : address);
            outage.put("outage_address", outage.get("address"));
            // A planned outage is at the date and hours its request asked for; an announced one
            // started when it was announced and lasts until the company ends it.
            outage.put("outage_date", planned ? ReplacementServer.text(f, "letter_date") : MeterReadEndpoints.jalali(LocalDate.parse(order.date.substring(0, 10))));
            outage.put("outage_start_time", planned ? ReplacementServer.text(f, "letter_from") : order.date.substring(11, 16));
            outage.put("outage_stop_time", planned ? ReplacementServer.text(f, "letter_to") : "");
            outage.put("outage_time", outage.get("outage_start_time"));
            outage.put("reason_outage", ReplacementServer.text(f, planned ? "letter_subject" : "comment"));
            list.add(outage);
        }
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", list);
        server.send(exchange, 200, reply);
    }

    /** A small page with the request's service car: where it is headed and what the request is at. */
    private static void traceCar(ReplacementServer server, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        Orders.Order order = null;
        if (query != null && query.matches("ref_code=\\d+")) {
            order = server.orders.find(Long.parseLong(query.substring("ref_code=".length())));
        }
        String page = order == null
                ? "<p>کد پیگیری یافت نشد</p>"
                : "<p>کد پیگیری " + order.referenceCode + "</p><p>وضعیت: " + order.status + "</p><p>خودروی خدمات به سوی "
                + ReplacementServer.text(order.fields, "address").replace("&", "&amp;").replace("<", "&lt;") + "</p>";
        byte[] bytes = ("<html dir=\"rtl\"><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(order == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
