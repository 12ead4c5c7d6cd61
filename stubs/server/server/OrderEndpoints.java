/*
 * Part of the replacement backend (see ReplacementServer): service orders (ebills/AddServiceOrder)
 * of the request forms. Each is kept in the shared Orders, its kind the order type, under a new
 * reference code, which the answer carries and the follow-up list later returns.
 * ebills/NewOrderInfo: a new branch, an amperage addition or reduction, a separation or a merge
 * (NewBranchCall): the company must be known, every requester needs a mobile number, at least one
 * branch is asked for, each bill id must be a branch of that company; a new branch (no bill id)
 * needs a city of the company, and the neighbouring bill id where the company's settings make it
 * mandatory.
 * ebills/GetRequestNeededDocuments: the documents an order type needs (needed_documents.json beside
 * this class; none for the other order types).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

final class OrderEndpoints {
    static final String REGISTERED = "ثبت شده";
    static final String NO_ORDER_TYPE_MESSAGE = "نوع درخواست مشخص نیست";
    static final String OTHER_COMPANY_MESSAGE = "شناسه قبض از این شرکت توزیع نیست";
    static final String ADJACENT_BILL_MESSAGE = "شناسه قبض همسایه را وارد کنید";

    private OrderEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.endpoint("POST ebills/AddServiceOrder", (exchange, body) -> addServiceOrder(server, exchange, body));
        JsonObject documents = ProviderEndpoints.read("needed_documents.json").getAsJsonObject();
        server.endpoint("POST ebills/GetRequestNeededDocuments", (exchange, body) -> {
            if (server.authorizedPhone(exchange) == null) {
                return;
            }
            JsonElement list = documents.get(ReplacementServer.text(body, "order_type"));
            Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
            reply.put("data", list == null ? new JsonArray() : list);
            server.send(exchange, 200, reply);
        });
        JsonArray settings = ProviderEndpoints.read("company_settings.json").getAsJsonArray();
        server.endpoint("POST ebills/NewOrderInfo", (exchange, body) -> newOrder(server, settings, exchange, body));
    }

    private static void addServiceOrder(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        JsonObject request = body.has("request_data") && body.get("request_data").isJsonObject()
                ? body.getAsJsonObject("request_data") : new JsonObject();
        String billId = ReplacementServer.text(request, "bill_identifier");
        if (server.branches.find(billId) == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        String orderType = ReplacementServer.text(body, "order_type");
        if (orderType.isEmpty()) {
            server.sendError(exchange, 400, "no_order_type", NO_ORDER_TYPE_MESSAGE);
            return;
        }
        Orders.Order order = server.orders.add(orderType, billId, phone, body, REGISTERED);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ref_code", order.referenceCode);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private static void newOrder(ReplacementServer server, JsonArray settings, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String coCode = ReplacementServer.text(body, "co_code");
        List<JsonObject> company = new ArrayList<>();
        for (JsonObject branch : server.branches.all()) {
            if (ReplacementServer.text(branch, "co_code").equals(coCode)) {
                company.add(branch);
            }
        }
        if (company.isEmpty()) {
            server.sendError(exchange, 400, "unknown_company", ProviderEndpoints.UNKNOWN_COMPANY_MESSAGE);
            return;
        }
        JsonArray requesters = array(body, "requester");
        for (JsonElement requester : requesters) {
            if (!ReplacementServer.text(requester.getAsJsonObject(), "mobile_number").matches("09\\d{9}")) {
                server.sendError(exchange, 400, "invalid_mobile", ReplacementServer.BAD_MOBILE_MESSAGE);
                return;
            }
        }
        if (requesters.size() == 0 || array(body, "branchs").size() == 0) {
            server.sendError(exchange, 400, "bad_request", "درخواست کامل نیست");
            return;
        }
        JsonArray billIds = array(body, "bill_id");
        for (JsonElement billId : billIds) {
            JsonObject branch = server.branches.find(ReplacementServer.text(billId.getAsJsonObject(), "bill_identifier"));
            if (branch == null) {
                server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
                return;
            }
            if (!ReplacementServer.text(branch, "co_code").equals(coCode)) {
                server.sendError(exchange, 400, "other_company", OTHER_COMPANY_MESSAGE);
                return;
            }
        }
        if (billIds.size() == 0) {
            JsonObject address = body.has("address") ? body.getAsJsonObject("address") : new JsonObject();
            if (!has(company, "city_code", ReplacementServer.text(address, "city_code"))) {
                server.sendError(exchange, 400, "unknown_city", "شهر در محدوده این شرکت توزیع نیست");
                return;
            }
            for (JsonElement companySettings : settings) {
                if (!ReplacementServer.text(companySettings.getAsJsonObject(), "co_code").equals(coCode)) {
                    continue;
                }
                for (JsonElement setting : companySettings.getAsJsonObject().getAsJsonArray("service_setting")) {
                    JsonObject rule = setting.getAsJsonObject();
                    if (rule.get("field_name").getAsString().equals("ADJACENT_BILL") && rule.get("is_mandatory").getAsBoolean()
                            && !ReplacementServer.text(body, "adjacent_bill").matches("\\d{13}")) {
                        server.sendError(exchange, 400, "adjacent_bill_required", ADJACENT_BILL_MESSAGE);
                        return;
                    }
                }
            }
        }
        String mainBill = billIds.size() > 0 ? ReplacementServer.text(billIds.get(0).getAsJsonObject(), "bill_identifier") : "";
        Orders.Order order = server.orders.add("NewOrderInfo", mainBill, phone, body, REGISTERED);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ref_code", order.referenceCode);
        data.put("pdc_request_code", String.valueOf(order.referenceCode));
        Map<String, Object> reply = ReplacementServer.envelope(200, "درخواست ثبت شد", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private static JsonArray array(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean has(List<JsonObject> items, String key, String value) {
        for (JsonObject item : items) {
            if (ReplacementServer.text(item, key).equals(value)) {
                return true;
            }
        }
        return false;
    }
}
