/*
 * Part of the replacement backend (see ReplacementServer): the orders, reports and requests the
 * server has received, each with a new reference (tracking) code, kept in memory.
 */
package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class Orders {

    /** One received order, report or request. */
    public static final class Order {
        /** What was asked for, e.g. the endpoint's name ("BlackoutSendTheftRequest"). */
        public final String kind;
        public final String billId;
        /** The phone number of the user who sent it. */
        public final String phone;
        /** The request's own fields, as sent. */
        public final JsonObject fields;
        public final long referenceCode;
        /** When it was received, ISO-8601. */
        public final String date;
        public String status;
        /** The user's rating of it, 1 to 5; 0 before the user rates it. */
        public int point;
        /** Its trace, oldest first: each step's title (the status it reached) and date. */
        public final List<JsonObject> steps = new ArrayList<>();
        /** Messages to the user about it: title, text and date. */
        public final List<JsonObject> notes = new ArrayList<>();
        /** The documents the company asked for have come (ebills/SaveDocument). */
        public boolean documentsReceived;
        /** How many meters have been paid for (ebills/SatepMeterBuy). */
        public long metersPaid;

        Order(String kind, String billId, String phone, JsonObject fields, long referenceCode, String status) {
            this.kind = kind;
            this.billId = billId;
            this.phone = phone;
            this.fields = fields;
            this.referenceCode = referenceCode;
            this.date = Instant.now().toString();
            this.status = status;
            steps.add(entry(status, null));
        }

        /** The order reaches a new status, a step of its trace; a note, if any, goes to the user. */
        public synchronized void advance(String status, String note) {
            this.status = status;
            steps.add(entry(status, null));
            if (note != null) {
                notes.add(entry(status, note));
            }
        }

        private static JsonObject entry(String title, String text) {
            JsonObject entry = new JsonObject();
            entry.addProperty("title", title);
            if (text != null) {
                entry.addProperty("text", text);
            }
            entry.addProperty("date", Instant.now().toString());
            return entry;
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private long lastReferenceCode = 140200000L;

    /** Keeps the order under a new reference code and returns it. */
    public synchronized Order add(String kind, String billId, String phone, JsonObject fields, String status) {
        Order order = new Order(kind, billId, phone, fields.deepCopy(), ++lastReferenceCode, status);
        orders.add(order);
        return order;
    }

    /** The user's orders, oldest first. */
    public synchronized List<Order> ofPhone(String phone) {
        List<Order> result = new ArrayList<>();
        for (Order order : orders) {
            if (order.phone.equals(phone)) {
                result.add(order);
            }
        }
        return result;
    }

    /** Every order, oldest first. */
    public synchronized List<Order> all() {
        return new ArrayList<>(orders);
    }

    /** The orders of the branch (bill identifier) of the given kinds, oldest first. */
    public synchronized List<Order> ofBill(String billId, List<String> kinds) {
        List<Order> result = new ArrayList<>();
        for (Order order : orders) {
            if (order.billId.equals(billId) && kinds.contains(order.kind)) {
                result.add(order);
            }
        }
        return result;
    }

    /** The order of that reference code, or null. */
    public synchronized Order find(long referenceCode) {
        for (Order order : orders) {
            if (order.referenceCode == referenceCode) {
                return order;
            }
        }
        return null;
    }
}
