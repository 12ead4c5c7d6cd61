/*
 * Part of the replacement backend (see ReplacementServer): the signed-in user's list of bills
 * (ebills/AddBill, ebills/UpdateBill, ebills/RemoveBill, kept in userBills; answered as the
 * app's AuthenticateResponse) and the search for a branch's bill identifier (branch/search,
 * answered as SearchBranchDataResponse), from Branches.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class BillEndpoints {
    static final String ALREADY_ADDED_MESSAGE = "این قبض در فهرست شما هست";
    static final String NOT_IN_LIST_MESSAGE = "این قبض در فهرست شما نیست";
    static final String BAD_TITLE_MESSAGE = "عنوان قبض باید ۱ تا ۴۰ حرف باشد";
    static final String NO_SEARCH_VALUE_MESSAGE = "شماره بدنه کنتور یا شماره پرونده را وارد کنید";

    private BillEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.endpoint("POST ebills/AddBill", (exchange, body) -> addBill(server, exchange, body));
        server.endpoint("POST ebills/UpdateBill", (exchange, body) -> updateBill(server, exchange, body));
        server.endpoint("POST ebills/RemoveBill", (exchange, body) -> removeBill(server, exchange, body));
        server.endpoint("POST branch/search", (exchange, body) -> search(server, exchange, body));
    }

    private static void addBill(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String billId = ReplacementServer.text(body, "bill_identifier");
        JsonObject branch = server.branches.find(billId);
        Map<String, JsonObject> bills = server.userBills.computeIfAbsent(phone, p -> new ConcurrentHashMap<>());
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
        } else if (bills.containsKey(billId)) {
            server.sendError(exchange, 409, "bill_exists", ALREADY_ADDED_MESSAGE);
        } else if (badTitle(server, exchange, body)) {
            return;
        } else {
            JsonObject bill = new JsonObject();
            bill.add("id", branch.get("id"));
            bill.addProperty("bill_identifier", billId);
            bill.addProperty("bill_title", ReplacementServer.text(body, "bill_title").trim());
            bill.addProperty("bill_type", 0);
            bills.put(billId, bill);
            answer(server, exchange, bill);
        }
    }

    private static void updateBill(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        JsonObject bill = phone == null ? null : billOfUser(server, exchange, body, phone);
        if (bill != null && !badTitle(server, exchange, body)) {
            bill.addProperty("bill_title", ReplacementServer.text(body, "bill_title").trim());
            bill.addProperty("bill_type", body.has("bill_type") ? body.get("bill_type").getAsInt() : 0);
            answer(server, exchange, bill);
        }
    }

    private static void removeBill(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        JsonObject bill = phone == null ? null : billOfUser(server, exchange, body, phone);
        if (bill != null) {
            server.userBills.get(phone).remove(bill.get("bill_identifier").getAsString());
            answer(server, exchange, bill);
        }
    }

    /** The user's bill the request names, or null after the refusal (not in the list) was sent. */
    private static JsonObject billOfUser(ReplacementServer server, HttpExchange exchange, JsonObject body, String phone) throws IOException {
        JsonObject bill = server.userBills.getOrDefault(phone, new ConcurrentHashMap<>())
                .get(ReplacementServer.text(body, "bill_identifier"));
        if (bill == null) {
            server.sendError(exchange, 404, "not_in_list", NOT_IN_LIST_MESSAGE);
        }
        return bill;
    }

    /** True, after the refusal was sent, when the request's title is empty or longer than 40. */
    private static boolean badTitle(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        String title = ReplacementServer.text(body, "bill_title").trim();
        if (title.isEmpty() || title.length() > 40) {
            server.sendError(exchange, 400, "invalid_title", BAD_TITLE_MESSAGE);
            return true;
        }
        return false;
    }

    private static void answer(ReplacementServer server, HttpExchange exchange, JsonObject bill) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", bill.get("id").getAsLong());
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * The branches of the company (co_code) whose every given value matches: meter serial number,
     * file serial number, subscription id, city code, phase, and with search_mobile the mobile
     * number. At least one of the meter serial or file number is needed.
     */
    private static void search(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        if (ReplacementServer.text(body, "serial_number").isEmpty() && ReplacementServer.text(body, "file_serial_number").isEmpty()) {
            server.sendError(exchange, 400, "no_search_value", NO_SEARCH_VALUE_MESSAGE);
            return;
        }
        String[][] criteria = {{"co_code", "co_code"}, {"serial_number", "serial_number"},
                {"file_serial_number", "file_serial_number"}, {"subscription_id", "subscription_id"},
                {"city_code", "city_code"}, {"phase", "Phase"}};
        JsonArray found = new JsonArray();
        for (JsonObject branch : server.branches.all()) {
            boolean matches = !body.has("search_mobile") || !body.get("search_mobile").getAsBoolean()
                    || ReplacementServer.text(body, "mobile_number").equals(ReplacementServer.text(branch, "mobile_number"));
            for (String[] criterion : criteria) {
                String wanted = ReplacementServer.text(body, criterion[0]);
                matches &= wanted.isEmpty() || wanted.equalsIgnoreCase(ReplacementServer.text(branch, criterion[1]));
            }
            if (matches) {
                JsonObject bill = new JsonObject();
                bill.add("address", branch.get("service_add"));
                for (String key : new String[]{"bill_identifier", "customer_family", "customer_name", "amper", "customer_type", "Phase", "serial_number"}) {
                    bill.add(key, branch.get(key));
                }
                bill.add("isPaid", branch.get("ispaid"));
                found.add(bill);
            }
        }
        JsonObject data = new JsonObject();
        data.add("bills", found);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "timeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }
}
