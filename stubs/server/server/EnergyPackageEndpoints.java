/*
 * Part of the replacement backend (see ReplacementServer): energy packages. A branch is offered
 * three packages (v2/package/list2), sized from its monthly use ("total_use") and priced with a
 * subsidised share; a purchase (payment/EnergyPackagePayment) is kept as an order of the bill;
 * sale/GetLastReadData gives the last readings and the readings at which the package (or, without
 * one, the consumption pattern) is used up; package/calculateUsage works out how much of it the
 * readings sent have used.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class EnergyPackageEndpoints {
    static final String KIND = "EnergyPackagePayment";
    static final String READING_TOO_LOW_MESSAGE = "عدد کنتور از آخرین قرائت کمتر است";
    static final String UNKNOWN_PACKAGE_MESSAGE = "بسته انتخاب‌شده برای این قبض نیست";
    /** Monthly kWh sold at the subsidised price; the rest at the full price (rial per kWh). */
    static final long SUBSIDISED_KWH = 200;
    static final long SUBSIDISED_PRICE = 850;
    static final long FULL_PRICE = 3400;
    static final long TAX_PERCENT = 10;
    private static final String[] TAB_NAMES = {"اقتصادی", "متعادل", "پرمصرف"};
    private static final String[] TAB_COLORS = {"#2E7D32", "#F9A825", "#C62828"};
    private static final int[] TAB_PERCENT = {80, 100, 130};

    private EnergyPackageEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.endpoint("POST v2/package/list2", (exchange, body) -> list(server, exchange, body));
        server.endpoint("POST payment/EnergyPackagePayment", (exchange, body) -> pay(server, exchange, body));
        server.endpoint("POST sale/GetLastReadData", (exchange, body) -> lastRead(server, exchange, body));
        server.endpoint("POST package/calculateUsage", (exchange, body) -> calculateUsage(server, exchange, body));
    }

    /** The packages offered to the branch, one per tab. */
    static JsonObject offer(JsonObject branch, int tab) {
        long kwh = Math.round(branch.get("total_use").getAsLong() * TAB_PERCENT[tab] / 100.0);
        long subsidisedKwh = Math.min(kwh, SUBSIDISED_KWH);
        long subsidised = subsidisedKwh * SUBSIDISED_PRICE;
        long full = (kwh - subsidisedKwh) * FULL_PRICE;
        long tax = (subsidised + full) * TAX_PERCENT / 100;
        JsonObject pkg = new JsonObject();
        pkg.addProperty("id", tab + 1);
        pkg.addProperty("package_type", tab + 1);
        pkg.add("co_code", branch.get("co_code"));
        pkg.add("city_code", branch.get("city_code"));
        pkg.addProperty("average_usage", kwh);
        pkg.addProperty("subside_kw", subsidisedKwh);
        pkg.addProperty("non_subside_kw", kwh - subsidisedKwh);
        pkg.addProperty("subside_amt", subsidised);
        pkg.addProperty("non_subside_amt", full);
        pkg.addProperty("tax_amount", tax);
        pkg.addProperty("energy_amount", subsidised + full);
        pkg.addProperty("monthly_amount", subsidised + full + tax);
        pkg.addProperty("is_pattern_use", TAB_PERCENT[tab] <= 100);
        pkg.addProperty("comment", "بسته " + TAB_NAMES[tab] + ": " + kwh + " کیلووات‌ساعت در ماه");
        return pkg;
    }

    /** The bill's last package purchase, or null. */
    private static Orders.Order lastPurchase(ReplacementServer server, String billId) {
        Orders.Order last = null;
        for (Orders.Order order : server.orders.all()) {
            if (order.kind.equals(KIND) && order.billId.equals(billId)) {
                last = order;
            }
        }
        return last;
    }

    private static JsonObject branchOf(ReplacementServer server, HttpExchange exchange, String billId) throws IOException {
        JsonObject branch = server.branches.find(billId);
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
        }
        return branch;
    }

    private static void list(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String billId = ReplacementServer.text(body, "bill_identifier");
        JsonObject branch = branchOf(server, exchange, billId);
        if (branch == null) {
            return;
        }
        JsonObject billData = new JsonObject();
        for (String key : new String[]{"bill_identifier", "company_name", "customer_name", "customer_family"}) {
            billData.add(key, branch.get(key));
        }
        Orders.Order purchase = lastPurchase(server, billId);
        JsonObject usage = new JsonObject();
        usage.add("active_normaltime_reading", branch.get("active_normaltime_reading"));
        usage.add("active_lowtime_reading", branch.get("active_low_time_reading"));
        usage.add("active_peaktime_reading", branch.get("active_peaktime_reading"));
        usage.add("avgUSageStep", branch.get("avg_usage_step"));
        usage.addProperty("days", 30);
        usage.add("bill_data", billData);
        usage.add("pattern_message", branch.get("pattern_message"));
        usage.add("pattern_type", branch.get("pattern_type"));
        usage.add("reading_date", branch.get("last_read_date"));
        usage.addProperty("message", purchase == null ? "" : "بسته " + purchase.fields.get("tab_name").getAsString() + " برای این قبض فعال است");
        JsonArray statuses = new JsonArray();
        for (Orders.Order order : server.orders.all()) {
            if (order.kind.equals(KIND) && order.billId.equals(billId)) {
                JsonObject status = new JsonObject();
                status.addProperty("sale_date", order.date);
                status.addProperty("expire_date", Instant.parse(order.date).plus(30, ChronoUnit.DAYS).toString());
                status.add("last_read_date", branch.get("last_read_date"));
                status.addProperty("message", "خرید بسته " + order.fields.get("tab_name").getAsString() + " ("
                        + order.fields.get("average_usage").getAsLong() + " کیلووات‌ساعت)");
                statuses.add(status);
            }
        }
        JsonArray tabs = new JsonArray();
        for (int tab = 0; tab < TAB_NAMES.length; tab++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("tab_name", TAB_NAMES[tab]);
            entry.addProperty("color", TAB_COLORS[tab]);
            JsonArray data = new JsonArray();
            data.add(offer(branch, tab));
            entry.add("tab_data", data);
            tabs.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("current_status", statuses);
        data.add("list", tabs);
        data.add("last_usage_status", usage);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private static void pay(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String billId = ReplacementServer.text(body, "bill_id");
        JsonObject branch = branchOf(server, exchange, billId);
        if (branch == null) {
            return;
        }
        String packageId = ReplacementServer.text(body, "package_id");
        int tab = packageId.matches("[1-9]") ? Integer.parseInt(packageId) - 1 : -1;
        if (tab < 0 || tab >= TAB_NAMES.length) {
            server.sendError(exchange, 400, "unknown_package", UNKNOWN_PACKAGE_MESSAGE);
            return;
        }
        JsonObject fields = offer(branch, tab);
        fields.addProperty("tab_name", TAB_NAMES[tab]);
        Orders.Order order = server.orders.add(KIND, billId, phone, fields, "ثبت شد");
        JsonObject data = new JsonObject();
        data.addProperty("feedback_message", "بسته " + TAB_NAMES[tab] + " (" + fields.get("average_usage").getAsLong()
                + " کیلووات‌ساعت، " + fields.get("monthly_amount").getAsLong() + " ریال) برای قبض " + billId + " ثبت شد");
        data.addProperty("ref_code", order.referenceCode);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    /** The kWh the bill may use this month: its package's, or without one its consumption pattern. */
    private static long allowance(ReplacementServer server, JsonObject branch) {
        Orders.Order purchase = lastPurchase(server, branch.get("bill_identifier").getAsString());
        return purchase != null ? purchase.fields.get("average_usage").getAsLong() : branch.get("total_use").getAsLong();
    }

    private static boolean multiRate(JsonObject branch) {
        return branch.get("meter_model_fk").getAsInt() > 1;
    }

    private static void lastRead(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = branchOf(server, exchange, ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            return;
        }
        long allowance = allowance(server, branch);
        long normal = branch.get("active_normaltime_reading").getAsLong();
        long low = branch.get("active_low_time_reading").getAsLong();
        long peak = branch.get("active_peaktime_reading").getAsLong();
        JsonObject data = new JsonObject();
        for (String key : new String[]{"bill_identifier", "customer_name", "customer_family", "digit_number",
                "meter_model_fk", "last_read_date", "last_read_date_gregorian", "adjustment_factor"}) {
            data.add(key, branch.get(key));
        }
        data.addProperty("days", 30);
        data.addProperty("normal", normal);
        data.addProperty("low", low);
        data.addProperty("peak", peak);
        // A multi-rate meter's allowance splits 60/25/15 over normal, low and peak hours.
        boolean multi = multiRate(branch);
        data.addProperty("package_normal", normal + (multi ? allowance * 60 / 100 : allowance));
        data.addProperty("package_low", low + (multi ? allowance * 25 / 100 : 0));
        data.addProperty("package_peak", peak + (multi ? allowance * 15 / 100 : 0));
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private static void calculateUsage(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject branch = branchOf(server, exchange, ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            return;
        }
        long usage = body.get("current_normal").getAsLong() - branch.get("active_normaltime_reading").getAsLong();
        boolean lower = usage < 0;
        if (multiRate(branch)) {
            long low = body.get("current_low").getAsLong() - branch.get("active_low_time_reading").getAsLong();
            long peak = body.get("current_peak").getAsLong() - branch.get("active_peaktime_reading").getAsLong();
            lower |= low < 0 || peak < 0;
            usage += low + peak;
        }
        if (lower) {
            server.sendError(exchange, 400, "reading_too_low", READING_TOO_LOW_MESSAGE);
            return;
        }
        long allowance = allowance(server, branch);
        Orders.Order purchase = lastPurchase(server, branch.get("bill_identifier").getAsString());
        JsonObject current = new JsonObject();
        current.addProperty("usage_kw", usage);
        current.addProperty("usage_percent", allowance > 0 ? Math.round(100.0 * usage / allowance) : 0);
        JsonObject data = new JsonObject();
        data.add("current_usage", current);
        data.addProperty("has_package", purchase != null);
        data.addProperty("has_highlow", false);
        if (purchase != null) {
            data.add("package", purchase.fields);
        }
        data.addProperty("bottom_message", usage > allowance
                ? "مصرف شما " + (usage - allowance) + " کیلووات‌ساعت بیش از " + (purchase != null ? "بسته" : "الگوی مصرف") + " است"
                : (allowance - usage) + " کیلووات‌ساعت از " + (purchase != null ? "بسته" : "الگوی مصرف") + " مانده است");
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }
}
