/*
 * Part of the replacement backend (see ReplacementServer): the distribution companies and their
 * cities (providers/list, providers/cities?code=), from providers.json beside this class. Each
 * company's service settings (e.g. a mandatory neighbouring bill id, ADJACENT_BILL) are added to
 * the site settings under its code.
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
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProviderEndpoints {
    static final String UNKNOWN_COMPANY_MESSAGE = "شرکت توزیع یافت نشد";

    private ProviderEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonArray companies = load();
        for (JsonElement company : companies) {
            JsonObject object = company.getAsJsonObject();
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("service_setting", object.get("service_setting"));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", object.get("code").getAsLong());
            entry.put("co_code", object.get("code").getAsLong());
            entry.put("config", config);
            server.siteConfigs.add(entry);
        }
        server.endpoint("GET providers/list", (exchange, body) -> send(server, exchange, names(companies)));
        server.endpoint("GET providers/cities", (exchange, body) -> cities(server, companies, exchange));
    }

    /** The company of the code, or null. */
    static JsonObject company(JsonArray companies, long code) {
        for (JsonElement company : companies) {
            if (company.getAsJsonObject().get("code").getAsLong() == code) {
                return company.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray load() {
        try (InputStream in = ProviderEndpoints.class.getResourceAsStream("providers.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void cities(ReplacementServer server, JsonArray companies, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        JsonObject company = query != null && query.matches("code=\\d+")
                ? company(companies, Long.parseLong(query.substring(5))) : null;
        if (company == null) {
            server.sendError(exchange, 404, "unknown_company", UNKNOWN_COMPANY_MESSAGE);
            return;
        }
        send(server, exchange, names(company.getAsJsonArray("cities")));
    }

    private static List<Map<String, Object>> names(JsonArray items) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement item : items) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("code", item.getAsJsonObject().get("code").getAsLong());
            entry.put("name", item.getAsJsonObject().get("name").getAsString());
            result.add(entry);
        }
        return result;
    }

    private static void send(ReplacementServer server, HttpExchange exchange, Object data) throws IOException {
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }
}
