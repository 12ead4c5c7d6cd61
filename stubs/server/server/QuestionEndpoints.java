/*
 * Part of the replacement backend (see ReplacementServer): questions (tickets). The question
 * types and the titles of each type; each user's tickets, made with an optional attachment (kept
 * as the user's first message, with its document), the replies the user sends, and the documents.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QuestionEndpoints {
    /** Question types by value; types 1 and 3 are about a bill or a request (the app asks for both). */
    private static final String[] TYPES = {"", "قبض و بدهی", "پیشنهاد و انتقاد", "پیگیری درخواست", "نرم‌افزار"};
    private static final String[][] TITLES = {{},
            {"مبلغ قبض", "پرداخت انجام شده", "قرائت کنتور"},
            {"پیشنهاد", "انتقاد"},
            {"تاخیر در انجام درخواست", "هزینه درخواست"},
            {"ورود به برنامه", "خطای برنامه"}};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final ReplacementServer server;
    /** Tickets by the phone number of their author. */
    private final Map<String, List<Map<String, Object>>> tickets = new LinkedHashMap<>();
    /** Documents by the id of the message that carries them. */
    private final Map<Long, Map<String, Object>> documents = new LinkedHashMap<>();
    private long nextTicketId = 1;
    private long nextReplyId = 1;

    private QuestionEndpoints(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        QuestionEndpoints q = new QuestionEndpoints(server);
        server.endpoint("GET common/question_type/dropdown", q::types);
        for (int type = 1; type < TYPES.length; type++) {
            List<String> titles = Arrays.asList(TITLES[type]);
            server.endpoint("GET common/title/dropdown/" + type, (exchange, body) -> q.sendData(exchange, titles));
        }
        server.endpoint("GET user/ticket/list", q::list);
        server.endpoint("POST user/ticket/create", q::create);
        server.endpoint("POST user/ticket/reply", q::reply);
        server.endpoint("POST user/ticket/getDocuments", q::document);
    }

    private void sendData(HttpExchange exchange, Object data) throws IOException {
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "timeStamp");
        reply.put("data", data);
        server.send(exchange, 200, reply);
    }

    private void types(HttpExchange exchange, JsonObject body) throws IOException {
        List<Map<String, Object>> types = new ArrayList<>();
        for (int type = 1; type < TYPES.length; type++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("label", TYPES[type]);
            item.put("value", type);
            types.add(item);
        }
        sendData(exchange, types);
    }

    private synchronized void list(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone != null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tickets", tickets.getOrDefault(phone, new ArrayList<>()));
            sendData(exchange, data);
        }
    }

    private Map<String, Object> message(String phone, String content) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ticket_reply_id", nextReplyId++);
        reply.put("content", content);
        reply.put("created_at", LocalDateTime.now().format(DATE));
        reply.put("is_staff_reply", false);
        reply.put("has_document", false);
        reply.put("user_id", Long.parseLong(phone));
        return reply;
    }

    private synchronized void create(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String type = ReplacementServer.text(body, "type");
        if (!type.matches("[1-9]\\d*") || Integer.parseInt(type) >= TYPES.length) {
            server.sendError(exchange, 400, "invalid_type", "موضوع پرسش نامعتبر است");
            return;
        }
        String content = ReplacementServer.text(body, "content").trim();
        if (content.isEmpty()) {
            server.sendError(exchange, 400, "empty_content", "متن پرسش خالی است");
            return;
        }
        String billId = ReplacementServer.text(body, "bill_identifier");
        if (!billId.isEmpty() && server.branches.find(billId) == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        Map<String, Object> ticket = new LinkedHashMap<>();
        ticket.put("ticket_id", nextTicketId++);
        ticket.put("author_id", Long.parseLong(phone));
        ticket.put("subject", ReplacementServer.text(body, "subject"));
        ticket.put("content", content);
        ticket.put("created_at", LocalDateTime.now().format(DATE));
        ticket.put("bill_identifier", billId.isEmpty() ? null : Long.parseLong(billId));
        ticket.put("ref_code", body.has("ref_code") && !body.get("ref_code").isJsonNull() ? body.get("ref_code").getAsLong() : null);
        ticket.put("co_code", body.has("co_code") && !body.get("co_code").isJsonNull() ? body.get("co_code").getAsLong() : null);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("id", 1);
        status.put("title", "در انتظار پاسخ");
        ticket.put("status", status);
        List<Map<String, Object>> replies = new ArrayList<>();
        String file = ReplacementServer.text(body, "file");
        if (!file.isEmpty()) {
            String name = ReplacementServer.text(body, "file_name");
            Map<String, Object> attachment = message(phone, name);
            attachment.put("has_document", true);
            attachment.put("file_name", name);
            attachment.put("file_type", name.substring(name.lastIndexOf('.') + 1));
            replies.add(attachment);
            Map<String, Object> document = new LinkedHashMap<>();
            document.put("file_name", name);
            document.put("file_ext", attachment.get("file_type"));
            document.put("file_content", file);
            document.put("created_at", attachment.get("created_at"));
            document.put("is_staff_document", false);
            documents.put((Long) attachment.get("ticket_reply_id"), document);
        }
        ticket.put("replies", replies);
        tickets.computeIfAbsent(phone, k -> new ArrayList<>()).add(ticket);
        server.send(exchange, 200, ReplacementServer.envelope(200, "پرسش شما ثبت شد", "timeStamp"));
    }

    @SuppressWarnings("unchecked")
    private synchronized void reply(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        String content = ReplacementServer.text(body, "content").trim();
        for (Map<String, Object> ticket : tickets.getOrDefault(phone, new ArrayList<>())) {
            if (String.valueOf(ticket.get("ticket_id")).equals(ReplacementServer.text(body, "ticket_id"))) {
                if (content.isEmpty()) {
                    server.sendError(exchange, 400, "empty_content", "متن پاسخ خالی است");
                    return;
                }
                Map<String, Object> reply = message(phone, content);
                ((List<Map<String, Object>>) ticket.get("replies")).add(reply);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("reply_id", reply.get("ticket_reply_id"));
                Map<String, Object> answer = ReplacementServer.envelope(200, "پاسخ ثبت شد", "TimeStamp");
                answer.put("data", data);
                server.send(exchange, 200, answer);
                return;
            }
        }
        server.sendError(exchange, 404, "unknown_ticket", "پرسش یافت نشد");
    }

    @SuppressWarnings("unchecked")
    private synchronized void document(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = server.authorizedPhone(exchange);
        if (phone == null) {
            return;
        }
        for (Map<String, Object> ticket : tickets.getOrDefault(phone, new ArrayList<>())) {
            for (Map<String, Object> reply : (List<Map<String, Object>>) ticket.get("replies")) {
                Object id = reply.get("ticket_reply_id");
                if (String.valueOf(id).equals(ReplacementServer.text(body, "ticket_reply_id")) && documents.containsKey(id)) {
                    List<Object> data = new ArrayList<>();
                    data.add(documents.get(id));
                    sendData(exchange, data);
                    return;
                }
            }
        }
        server.sendError(exchange, 404, "unknown_document", "سندی یافت نشد");
    }
}
