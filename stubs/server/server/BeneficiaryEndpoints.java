/*
 * Part of the replacement backend (see ReplacementServer): the beneficiaries of bills. A bill's
 * owner is the branch's mobile_number (Branches). The owner adds a user with the one-time code
 * sent to that user's mobile, lists and removes users; another user asks to become a beneficiary
 * with a code sent to the bill's owner (key "<bill>:<phone of the asking user>"), checks his role,
 * lists the bills he has a role on (1 owner, 2 beneficiary) and leaves a bill.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BeneficiaryEndpoints {
    private static final long CODE_LIFETIME_SECONDS = 120;

    private final ReplacementServer server;
    /** Beneficiaries by bill identifier, then by phone number. */
    private final Map<String, Map<String, Map<String, Object>>> users = new LinkedHashMap<>();
    private long nextId = 1;

    private BeneficiaryEndpoints(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        BeneficiaryEndpoints b = new BeneficiaryEndpoints(server);
        server.endpoint("POST bill/beneficiary/user/send-otp", b::userSendOtp);
        server.endpoint("POST bill/beneficiary/user", b::addUser);
        server.endpoint("POST bill/beneficiary/users", b::listUsers);
        server.endpoint("DELETE bill/beneficiary/user", b::deleteUser);
        server.endpoint("POST bill/beneficiary/request/send-otp", b::requestSendOtp);
        server.endpoint("POST bill/beneficiary/request", b::request);
        server.endpoint("POST bill/beneficiary/check", b::check);
        server.endpoint("GET bill/beneficiary/bills", b::bills);
        server.endpoint("DELETE bill/beneficiary/self", b::leave);
    }

    /** The branch of the request's bill; null after answering 404 when it is unknown. */
    private JsonObject branch(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject branch = server.branches.find(ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
        }
        return branch;
    }

    /** The bill's users, for the bill's owner only; null after answering otherwise. */
    private synchronized Map<String, Map<String, Object>> ownersUsers(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return null;
        }
        JsonObject branch = branch(exchange, body);
        if (branch == null) {
            return null;
        }
        if (!phone.equals(branch.get("mobile_number").getAsString())) {
            server.sendError(exchange, 403, "not_owner", "فقط مالک قبض می‌تواند کاربران آن را مدیریت کند");
            return null;
        }
        return users.computeIfAbsent(ReplacementServer.text(body, "bill_identifier"), k -> new LinkedHashMap<>());
    }

    private synchronized void userSendOtp(HttpExchange exchange, JsonObject body) throws IOException {
        Map<String, Map<String, Object>> billUsers = ownersUsers(exchange, body);
        if (billUsers == null) {
            return;
        }
        String mobile = ReplacementServer.text(body, "phone_number");
        if (!mobile.matches("09\\d{9}")) {
            server.sendError(exchange, 400, "invalid_mobile", ReplacementServer.BAD_MOBILE_MESSAGE);
            return;
        }
        if (billUsers.containsKey(mobile)) {
            server.sendError(exchange, 400, "already_user", "این کاربر قبلاً افزوده شده است");
            return;
        }
        server.newCode(mobile);
        sendCodeSent(exchange, null);
    }

    private void sendCodeSent(HttpExchange exchange, Integer ownerCount) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expires_in_seconds", CODE_LIFETIME_SECONDS);
        if (ownerCount != null) {
            data.put("owner_count", ownerCount);
        }
        Map<String, Object> reply = ReplacementServer.envelope(200, "کد تایید ارسال شد", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private synchronized void addUser(HttpExchange exchange, JsonObject body) throws IOException {
        Map<String, Map<String, Object>> billUsers = ownersUsers(exchange, body);
        if (billUsers == null) {
            return;
        }
        String mobile = ReplacementServer.text(body, "phone_number");
        if (!server.useCode(mobile, ReplacementServer.text(body, "code"))) {
            server.sendError(exchange, 400, "invalid_code", ReplacementServer.WRONG_CODE_MESSAGE);
            return;
        }
        String owner = server.authorizedPhone(exchange);
        sendEntry(exchange, add(billUsers, ReplacementServer.text(body, "bill_identifier"), mobile, owner), "کاربر به قبض افزوده شد");
    }

    private Map<String, Object> add(Map<String, Map<String, Object>> billUsers, String billId, String phone, String assignedBy) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", nextId++);
        entry.put("bill_identifier", billId);
        entry.put("phone_number", phone);
        entry.put("role", 2);
        entry.put("assigned_by", assignedBy);
        billUsers.put(phone, entry);
        return entry;
    }

    private void sendEntry(HttpExchange exchange, Map<String, Object> entry, String message) throws IOException {
        Map<String, Object> reply = ReplacementServer.envelope(200, message, "TimeStamp");
        reply.put("data", entry);
        server.send(exchange, 200, reply);
    }

    private synchronized void listUsers(HttpExchange exchange, JsonObject body) throws IOException {
        Map<String, Map<String, Object>> billUsers = ownersUsers(exchange, body);
        if (billUsers == null) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("users", new ArrayList<>(billUsers.values()));
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private synchronized void deleteUser(HttpExchange exchange, JsonObject body) throws IOException {
        Map<String, Map<String, Object>> billUsers = ownersUsers(exchange, body);
        if (billUsers != null) {
            remove(exchange, billUsers, ReplacementServer.text(body, "phone_number"));
        }
    }

    private void remove(HttpExchange exchange, Map<String, Map<String, Object>> billUsers, String phone) throws IOException {
        if (billUsers == null || billUsers.remove(phone) == null) {
            server.sendError(exchange, 404, "unknown_user", "این کاربر ذی‌نفع قبض نیست");
            return;
        }
        server.send(exchange, 200, ReplacementServer.envelope(200, "حذف شد", "TimeStamp"));
    }

    /** Whether phone is the owner or a beneficiary of the branch's bill. */
    private boolean hasRole(JsonObject branch, String phone) {
        Map<String, Map<String, Object>> billUsers = users.get(branch.get("bill_identifier").getAsString());
        return phone.equals(branch.get("mobile_number").getAsString()) || billUsers != null && billUsers.containsKey(phone);
    }

    private synchronized void requestSendOtp(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        JsonObject branch = phone == null ? null : branch(exchange, body);
        if (branch == null) {
            return;
        }
        if (hasRole(branch, phone)) {
            server.sendError(exchange, 400, "has_role", "شما در این قبض نقش دارید");
            return;
        }
        server.newCode(branch.get("bill_identifier").getAsString() + ":" + phone);
        sendCodeSent(exchange, 1);
    }

    private synchronized void request(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        JsonObject branch = phone == null ? null : branch(exchange, body);
        if (branch == null) {
            return;
        }
        String billId = branch.get("bill_identifier").getAsString();
        if (!server.useCode(billId + ":" + phone, ReplacementServer.text(body, "code"))) {
            server.sendError(exchange, 400, "invalid_code", ReplacementServer.WRONG_CODE_MESSAGE);
            return;
        }
        Map<String, Map<String, Object>> billUsers = users.computeIfAbsent(billId, k -> new LinkedHashMap<>());
        sendEntry(exchange, add(billUsers, billId, phone, branch.get("mobile_number").getAsString()), "شما ذی‌نفع قبض شدید");
    }

    private synchronized void check(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        JsonObject branch = phone == null ? null : branch(exchange, body);
        if (branch == null) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("has_role", hasRole(branch, phone));
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private synchronized void bills(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        List<Map<String, Object>> bills = new ArrayList<>();
        for (JsonObject branch : server.branches.all()) {
            if (hasRole(branch, phone)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("bill_identifier", branch.get("bill_identifier").getAsString());
                row.put("role", phone.equals(branch.get("mobile_number").getAsString()) ? 1 : 2);
                bills.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bills", bills);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private synchronized void leave(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone != null) {
            remove(exchange, users.get(ReplacementServer.text(body, "bill_identifier")), phone);
        }
    }
}
