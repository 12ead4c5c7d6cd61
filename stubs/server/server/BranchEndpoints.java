/*
 * Part of the replacement backend (see ReplacementServer): the basic data of a branch by its bill
 * identifier (ebills/GetPowerBillData, answered as BasicBranchDataResponse), from Branches.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

final class BranchEndpoints {
    static final String UNKNOWN_BILL_MESSAGE = "شناسه قبض یافت نشد";

    private BranchEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.endpoint("POST ebills/GetPowerBillData", (exchange, body) -> powerBillData(server, exchange, body));
    }

    private static void powerBillData(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = server.branches.find(ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", UNKNOWN_BILL_MESSAGE);
            return;
        }
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", branch.deepCopy());
        server.send(exchange, 200, reply);
    }
}
