/*
 * Part of the replacement backend (see ReplacementServer): the power distribution companies
 * (providers/list) and the cities a company serves (providers/cities?code=<co_code>), worked
 * out from the branches it knows; answered as the app's CoCodeAndCityCodeListResponse. The
 * companies' service settings (company_settings.json beside this class; e.g. a mandatory
 * neighbouring bill id, ADJACENT_BILL) and outage settings (whether the service car can be
 * tracked) join the site settings under their company code.
 */
package server;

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
        for (JsonElement company : read("company_settings.json").getAsJsonArray()) {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("service_setting", company.getAsJsonObject().get("service_setting"));
            if (company.getAsJsonObject().has("blackout")) {
                config.put("blackout", company.getAsJsonObject().get("blackout"));
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", company.getAsJsonObject().get("co_code").getAsLong());
            entry.put("co_code", company.getAsJsonObject().get("co_code").getAsLong());
            entry.put("config", config);
            server.siteConfigs.add(entry);
        }
        server.endpoint("GET providers/list", (exchange, body) -> answer(server, exchange, null, "co_code", "company_name"));
        server.endpoint("GET providers/cities", (exchange, body) -> {
            String query = exchange.getRequestURI().getQuery();
            String code = query != null && query.startsWith("code=") ? query.substring("code=".length()) : "";
            answer(server, exchange, code, "city_code", "city");
        });
    }

    /** Each distinct code/name pair of the branches (of the company, when coCode is given), as {code, name}. */
    private static void answer(ReplacementServer server, HttpExchange exchange, String coCode, String codeKey, String nameKey)
            throws IOException {
        Map<Long, String> names = new LinkedHashMap<>();
        for (JsonObject branch : server.branches.all()) {
            if (coCode == null || coCode.equals(ReplacementServer.text(branch, "co_code"))) {
                names.putIfAbsent(branch.get(codeKey).getAsLong(), ReplacementServer.text(branch, nameKey));
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<Long, String> entry : names.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", entry.getKey());
            item.put("name", entry.getValue());
            data.add(item);
        }
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    /** A data file beside this class, e.g. the companies' service settings (company_settings.json). */
    static JsonElement read(String name) {
        try (InputStream in = ProviderEndpoints.class.getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
