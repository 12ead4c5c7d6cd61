/*
 * Part of the replacement backend (see ReplacementServer): service orders (ebills/AddServiceOrder)
 * of the request forms. Each is kept in the shared Orders, its kind the order type, under a new
 * reference code, which the answer carries and the follow-up list later returns.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class OrderEndpoints {
    static final String REGISTERED = "ثبت شده";
    static final String NO_ORDER_TYPE_MESSAGE = "نوع درخواست مشخص نیست";

    private OrderEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.endpoint("POST ebills/AddServiceOrder", (exchange, body) -> addServiceOrder(server, exchange, body));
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
}
