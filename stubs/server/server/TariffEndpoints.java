/*
 * Part of the replacement backend (see ReplacementServer): the tariffs of a tariff header
 * (tariff/list/dropdown, {"TariffHeader": n}, no session needed), from tariffs.json beside this class.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class TariffEndpoints {
    static final String UNKNOWN_HEADER_MESSAGE = "گروه تعرفه یافت نشد";

    private TariffEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonObject tariffs;
        try (InputStream in = TariffEndpoints.class.getResourceAsStream("tariffs.json")) {
            tariffs = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
