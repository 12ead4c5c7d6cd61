/*
 * Part of the replacement backend (see ReplacementServer): the branches (electricity connections)
 * it knows, loaded from branches.json beside this class. Each is a JSON object with the keys of
 * the app's Model/basic_branch_data/BasicBranchData_Data; "bill_identifier" (13 digits, the
 * company code at digits 9-11) is the key. Endpoints may change a branch (a reading, a payment).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Branches {
    private final Map<String, JsonObject> byBillId = new LinkedHashMap<>();

    static Branches load() {
        Branches branches = new Branches();
        try (InputStream in = Branches.class.getResourceAsStream("branches.json")) {
            JsonArray all = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement branch : all) {
                branches.byBillId.put(branch.getAsJsonObject().get("bill_identifier").getAsString(), branch.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return branches;
    }

    /** Every branch, in the data file's order (the server's own copies). */
    public synchronized List<JsonObject> all() {
        return new ArrayList<>(byBillId.values());
    }

    /** The branch of the bill identifier (the server's own copy, which endpoints may change), or null. */
    public synchronized JsonObject find(String billId) {
        return byBillId.get(billId);
    }
}
