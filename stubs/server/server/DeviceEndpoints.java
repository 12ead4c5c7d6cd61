/*
 * Part of the replacement backend (see ReplacementServer): the electrical devices of a group, for
 * consumption management (ebills/GetElectronicDevices/{group}, the path of the app's
 * network.ApiClient): each model with its category, power and energy label.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DeviceEndpoints {
    /** Group, group name, category, category name, model, model name, power (W), energy label. */
    private static final Object[][] DEVICES = {
            {41, "لوازم خانگی", 1, "روشنایی", 11, "لامپ کم‌مصرف", 15, "A"},
            {41, "لوازم خانگی", 1, "روشنایی", 12, "لامپ رشته‌ای", 60, "E"},
            {41, "لوازم خانگی", 2, "سرمایش", 21, "یخچال", 150, "B"},
            {41, "لوازم خانگی", 3, "سرگرمی", 31, "تلویزیون", 100, "A"},
            {42, "لوازم اداری", 4, "رایانه", 41, "رایانه رومیزی", 250, "B"},
    };

    private DeviceEndpoints() {
    }

    static void register(ReplacementServer server) {
        List<Object> groups = new ArrayList<>();
        for (Object[] device : DEVICES) {
            if (!groups.contains(device[0])) {
                groups.add(device[0]);
                server.endpoint("GET ebills/GetElectronicDevices/" + device[0], (exchange, body) -> {
                    if (server.authorizedPhone(exchange) == null) {
                        return;
                    }
                    List<Map<String, Object>> data = new ArrayList<>();
                    for (Object[] row : DEVICES) {
                        if (row[0].equals(device[0])) {
                            Map<String, Object> item = new LinkedHashMap<>();
                            item.put("id", row[4]);
                            item.put("group_id", row[0]);
                            item.put("group_name", row[1]);
                            item.put("category_id", row[2]);
                            item.put("category_name", row[3]);
                            item.put("model_id", row[4]);
                            item.put("model_name", row[5]);
                            item.put("power", row[6]);
                            item.put("energy_label", row[7]);
                            data.add(item);
                        }
                    }
                    Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
                    reply.put("data", data);
                    server.send(exchange, 200, reply);
                });
            }
        }
    }
}
