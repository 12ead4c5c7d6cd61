/*
 * Part of the replacement backend (see ReplacementServer): bills and payments. A payment request
 * (payment/BillPaymentRequest) opens a payment session and is answered with the address of a
 * payment page on this server (GET payment/Pay); paying there records the payment, settles the
 * branch's debt and hands the result back to the app through an intent link
 * (action com.prideza.launchfrombrowser, extra msg_from_browser). The payment list
 * (ebills/GetPaymentData) and the energy-sale history (sale/SaleEnergyHistory) of a bill come
 * from billing.json and the payments made; the history's readings are counted back from the
 * branch's current readings. A call number is registered for a bill (ebills/RegisterCallNumber,
 * ebills/ConfirmCallNumber) with the code sent to it, and then becomes the branch's mobile number.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

final class BillingEndpoints {
    static final String PAID_MESSAGE = "این قبض پرداخت شده است";
    static final String WRONG_PAYMENT_ID_MESSAGE = "شناسه پرداخت با قبض نمی‌خواند";
    static final String CODE_SENT_MESSAGE = "کد تایید به شماره همراه فرستاده شد";
    static final String NUMBER_REGISTERED_MESSAGE = "شماره همراه برای این قبض ثبت شد";
    private static final Logger LOG = Logger.getLogger("server");
    private static final String RETURN_LINK = "intent:#Intent;action=com.prideza.launchfrombrowser;S.msg_from_browser=%s;end";

    private final ReplacementServer server;
    private final JsonObject history;
    private final SecureRandom random = new SecureRandom();
    /** Open payment sessions by their id: bill id, payment id and amount. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private BillingEndpoints(ReplacementServer server) {
        this.server = server;
        try (InputStream in = BillingEndpoints.class.getResourceAsStream("billing.json")) {
            history = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void register(ReplacementServer server) {
        BillingEndpoints billing = new BillingEndpoints(server);
        server.endpoint("POST payment/BillPaymentRequest", billing::paymentRequest);
        server.endpoint("GET payment/Pay", billing::payPage);
        server.endpoint("POST ebills/GetPaymentData", billing::paymentData);
        server.endpoint("POST sale/SaleEnergyHistory", billing::saleHistory);
        server.endpoint("POST ebills/RegisterCallNumber", billing::registerCallNumber);
        server.endpoint("POST ebills/ConfirmCallNumber", billing::confirmCallNumber);
    }

    /** The branch of the request's bill id, or null after answering 404. */
    private JsonObject branchOf(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject branch = server.branches.find(ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
        }
        return branch;
    }

    private void paymentRequest(HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = branchOf(exchange, body);
        if (branch == null) {
            return;
        }
        if (!branch.get("payment_identifier").getAsString().equals(ReplacementServer.text(body, "payment_identifier"))) {
            server.sendError(exchange, 400, "wrong_payment_id", WRONG_PAYMENT_ID_MESSAGE);
            return;
        }
        long amount = branch.get("total_bill_debt").getAsLong();
        if (branch.get("ispaid").getAsBoolean() || amount <= 0) {
            server.sendError(exchange, 400, "already_paid", PAID_MESSAGE);
            return;
        }
        String id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        JsonObject session = new JsonObject();
        session.addProperty("bill_identifier", branch.get("bill_identifier").getAsString());
        session.addProperty("amount", amount);
        sessions.put(id, session);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/payment/Pay?id=" + id);
        server.send(exchange, 200, reply);
    }

    /**
     * The payment page: without an action it offers to pay or cancel; "pay" records the payment,
     * "cancel" drops the session. Both end with the link back to the app.
     */
    private void payPage(HttpExchange exchange, JsonObject body) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = parameter(query, "id");
        String action = parameter(query, "action");
        JsonObject session = id == null ? null : sessions.get(id);
        if (session == null) {
            sendPage(exchange, 404, "<p>این پرداخت معتبر نیست.</p>");
            return;
        }
        String self = "/api/payment/Pay?id=" + id;
        if (action == null) {
            sendPage(exchange, 200, "<p>شناسه قبض " + session.get("bill_identifier").getAsString() + "</p><p>مبلغ "
                    + session.get("amount").getAsLong() + " تومان</p><a id=\"pay\" href=\"" + self + "&action=pay\">پرداخت</a> "
                    + "<a id=\"cancel\" href=\"" + self + "&action=cancel\">انصراف</a>");
            return;
        }
        sessions.remove(id);
        boolean pay = action.equals("pay");
        if (pay) {
            JsonObject branch = server.branches.find(session.get("bill_identifier").getAsString());
            JsonObject payment = new JsonObject();
            payment.addProperty("payment_date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            payment.addProperty("payment_amt", session.get("amount").getAsLong());
            payment.addProperty("ref_code", 780000000L + random.nextInt(10000000));
            payment.addProperty("bank_code", "017");
            payment.addProperty("chanel_type", "اینترنتی");
            synchronized (history) {
                record(branch.get("bill_identifier").getAsString()).getAsJsonArray("payments").add(payment);
            }
            synchronized (server.branches) {
                branch.addProperty("ispaid", true);
                branch.addProperty("total_bill_debt", 0);
            }
        }
        String link = String.format(RETURN_LINK, pay ? "success" : "unsuccess");
        sendPage(exchange, 200, "<p>" + (pay ? "پرداخت انجام شد." : "پرداخت لغو شد.") + "</p><a id=\"return\" href=\"" + link + "\">بازگشت به برنامه</a>");
    }

    private void paymentData(HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = branchOf(exchange, body);
        if (branch == null) {
            return;
        }
        int fromYear = year(ReplacementServer.text(body, "fromyear"));
        JsonArray payments = new JsonArray();
        synchronized (history) {
            for (JsonElement payment : record(branch.get("bill_identifier").getAsString()).getAsJsonArray("payments")) {
                LocalDate date = Instant.parse(payment.getAsJsonObject().get("payment_date").getAsString()).atZone(ZoneOffset.UTC).toLocalDate();
                // The Jalali year starts about 21 March.
                int jalaliYear = date.getYear() - (date.isBefore(LocalDate.of(date.getYear(), 3, 21)) ? 622 : 621);
                if (jalaliYear >= fromYear) {
                    payments.add(payment.deepCopy());
                }
            }
        }
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "timeStamp");
        reply.put("data", payments);
        server.send(exchange, 200, reply);
    }

    /** The bill's sales from the year asked, newest first. */
    private void saleHistory(HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = branchOf(exchange, body);
        if (branch == null) {
            return;
        }
        int fromYear = year(ReplacementServer.text(body, "FromYear"));
        List<JsonObject> sales = new ArrayList<>();
        synchronized (history) {
            JsonArray all = record(branch.get("bill_identifier").getAsString()).getAsJsonArray("sales");
            for (int i = all.size() - 1; i >= 0; i--) {
                sales.add(all.get(i).getAsJsonObject().deepCopy());
            }
        }
        // Counted back from the branch's readings: each sale ends at the reading the next one starts from.
        double normal = branch.get("active_normaltime_reading").getAsDouble();
        double peak = branch.get("active_peaktime_reading").getAsDouble();
        double low = branch.get("active_low_time_reading").getAsDouble();
        JsonArray data = new JsonArray();
        for (int i = 0; i < sales.size(); i++) {
            JsonObject sale = sales.get(i);
            sale.addProperty("bill_identifier", branch.get("bill_identifier").getAsLong());
            sale.addProperty("bill_serial", sales.size() - i);
            sale.addProperty("active_normaltime_reading", normal);
            sale.addProperty("active_peaktime_reading", peak);
            sale.addProperty("active_lowtime_reading", low);
            normal -= sale.get("normal_cons").getAsDouble();
            peak -= sale.get("peak_cons").getAsDouble();
            low -= sale.get("low_cons").getAsDouble();
            sale.addProperty("prev_normaltime_reading", normal);
            sale.addProperty("prev_peaktime_reading", peak);
            sale.addProperty("prev_lowtime_reading", low);
            sale.addProperty("gross_amt", sale.get("bill_amt").getAsLong());
            if (sale.get("sale_year").getAsInt() >= fromYear) {
                data.add(sale);
            }
        }
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "timeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    /** Sends a code to the call number to be registered for the bill (logged, kept in callNumberCodes). */
    private void registerCallNumber(HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = branchOf(exchange, body);
        if (branch == null) {
            return;
        }
        String mobile = ReplacementServer.text(body, "mobile_number");
        if (!mobile.matches("09\\d{9}")) {
            server.sendError(exchange, 400, "invalid_mobile", ReplacementServer.BAD_MOBILE_MESSAGE);
            return;
        }
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        server.callNumberCodes.put(branch.get("bill_identifier").getAsString() + " " + mobile, code);
        LOG.info("call number code for " + mobile + ": " + code);
        server.send(exchange, 200, ReplacementServer.envelope(200, CODE_SENT_MESSAGE, "TimeStamp"));
    }

    /** With the code sent to it, the call number becomes the bill's mobile number. */
    private void confirmCallNumber(HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = branchOf(exchange, body);
        if (branch == null) {
            return;
        }
        String mobile = ReplacementServer.text(body, "mobile_number");
        String key = branch.get("bill_identifier").getAsString() + " " + mobile;
        String code = server.callNumberCodes.get(key);
        String sent = ReplacementServer.text(body, "code");
        if (code == null || !sent.matches("\\d{1,9}") || Long.parseLong(sent) != Long.parseLong(code)) {
            server.sendError(exchange, 400, "invalid_code", ReplacementServer.WRONG_CODE_MESSAGE);
            return;
        }
        server.callNumberCodes.remove(key);
        synchronized (server.branches) {
            branch.addProperty("mobile_number", mobile);
        }
        server.send(exchange, 200, ReplacementServer.envelope(200, NUMBER_REGISTERED_MESSAGE, "TimeStamp"));
    }

    /** The bill's history, made empty the first time for a bill billing.json doesn't list. */
    private JsonObject record(String billId) {
        if (!history.has(billId)) {
            JsonObject empty = new JsonObject();
            empty.add("sales", new JsonArray());
            empty.add("payments", new JsonArray());
            history.add(billId, empty);
        }
        return history.getAsJsonObject(billId);
    }

    private static int year(String text) {
        return text.matches("\\d{4}") ? Integer.parseInt(text) : 0;
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private static void sendPage(HttpExchange exchange, int status, String content) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>پرداخت قبض</title></head><body>"
                + content + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
