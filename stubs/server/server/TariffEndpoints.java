/*
 * Part of the replacement backend (see ReplacementServer): the tariffs of a tariff header
 * (tariff/list/dropdown, {"TariffHeader": n}, no session needed), from tariffs.json beside this class
 * (keyed by the app's tariff codes).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class TariffEndpoints {
    static final String UNKNOWN_HEADER_MESSAGE = "گروه تعرفه یافت نشد";

    private TariffEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject tariffs = ProviderEndpoints.read("tariffs.json").getAsJsonObject();
        server.endpoint("POST tariff/list/dropdown", (exchange, body) -> {
            JsonElement list = tariffs.get(ReplacementServer.text(body, "TariffHeader"));
            if (list == null) {
                server.sendError(exchange, 404, "unknown_tariff_header", UNKNOWN_HEADER_MESSAGE);
                return;
            }
            Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
            reply.put("data", list);
            server.send(exchange, 200, reply);
        });
    }
}
