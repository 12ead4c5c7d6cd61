/*
 * Part of the replacement backend (see ReplacementServer): self-declared meter readings
 * (ebills/RegisterMeterRead), which become the branch's last reading and add an unpaid bill to its
 * debt, and the bill calculator
 * (customService/CalcSaapaBill). Both price the period's usage with the tariff table of
 * tariff_prices.json beside this class: per tariff type, steps of monthly usage (kWh per 30 days, scaled
 * to the period's days) each with its price in rials per kWh; then the electricity duty and value
 * added tax. Jalali dates are "yyyy/MM/dd".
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;

final class MeterReadEndpoints {
    static final String NOT_ALLOWED_MESSAGE = "امکان خوداظهاری برای این انشعاب وجود ندارد";
    static final String LOWER_READING_MESSAGE = "کارکرد اعلام‌شده از کارکرد قبلی کمتر است";
    static final String BAD_DATES_MESSAGE = "تاریخ قرائت فعلی باید بعد از تاریخ قرائت قبلی باشد";
    /** Electricity duty and value added tax, parts of the energy price. */
    private static final double DUTY = 0.03, TAX = 0.10;
    /** The rates a reading has: normal, peak, low (a1, a2, a3 in the calculator). */
    private static final String[] READINGS = {"active_normaltime_reading", "active_peaktime_reading", "active_low_time_reading"};

    private MeterReadEndpoints() {
    }

    static void register(ReplacementServer server) {
        JsonArray tariffs = load();
        server.endpoint("POST ebills/RegisterMeterRead", (exchange, body) -> registerMeterRead(server, tariffs, exchange, body));
        server.endpoint("POST customService/CalcSaapaBill", (exchange, body) -> calcSaapaBill(server, tariffs, exchange, body));
    }

    private static JsonArray load() {
        try (InputStream in = MeterReadEndpoints.class.getResourceAsStream("tariff_prices.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void registerMeterRead(ReplacementServer server, JsonArray tariffs, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        String billId = ReplacementServer.text(body, "bill_identifier");
        JsonObject branch = server.branches.find(billId);
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        synchronized (branch) {
            if (branch.get("contract_demand").getAsDouble() > 30 || branch.get("meter_model_fk").getAsLong() == 0) {
                server.sendError(exchange, 400, "not_allowed", NOT_ALLOWED_MESSAGE);
                return;
            }
            String[] keys = {"normal", "peak", "low"};
            double usage = 0;
            for (int i = 0; i < keys.length; i++) {
                double reading = number(ReplacementServer.text(body, keys[i]));
                double last = branch.get(READINGS[i]).getAsDouble();
                if (reading < last) {
                    server.sendError(exchange, 400, "lower_reading", LOWER_READING_MESSAGE);
                    return;
                }
                usage += reading - last;
            }
            usage *= Math.max(1, branch.get("adjustment_factor").getAsLong());
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
            LocalDate from = OffsetDateTime.parse(branch.get("last_read_date").getAsString()).toLocalDate();
            long days = Math.max(1, ChronoUnit.DAYS.between(from, now.toLocalDate()));
            Bill bill = new Bill(tariff(tariffs, branch.get("tariff_type").getAsLong()), usage, days);
            long debt = branch.get("total_bill_debt").getAsLong();

            JsonObject amounts = new JsonObject();
            amounts.addProperty("gross_amount", bill.gross);
            amounts.addProperty("total_bill_debt", debt);
            amounts.addProperty("bill_amount", bill.gross + debt);
            JsonObject usages = new JsonObject();
            usages.addProperty("total_active_usage", usage);
            usages.addProperty("total_days", days);
            JsonObject data = new JsonObject();
            data.addProperty("bill_identifier", Long.parseLong(billId));
            data.addProperty("payment_identifier", branch.get("payment_identifier").getAsLong());
            data.addProperty("avg_last_prd_use", branch.get("total_use").getAsLong());
            data.addProperty("avg_same_prd_use", Math.round(usage * 30 / days));
            String pattern = branch.get("pattern_message").getAsString();
            if (!pattern.isEmpty()) {
                data.addProperty("manage_usage_message", pattern);
            }
            data.addProperty("from_date_fa", jalali(from));
            data.addProperty("to_date_fa", jalali(now.toLocalDate()));
            data.add("amounts", amounts);
            data.add("usages", usages);

            for (int i = 0; i < keys.length; i++) {
                branch.addProperty(READINGS[i], number(ReplacementServer.text(body, keys[i])));
            }
            branch.addProperty("last_read_date", now + "Z");
            branch.addProperty("last_read_date_gregorian", now.toString());
            branch.addProperty("total_use", usage);
            branch.addProperty("gross_amount", bill.gross);
            branch.addProperty("total_bill_debt", debt + bill.gross);
            branch.addProperty("ispaid", false);

            Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
            reply.put("data", data);
            server.send(exchange, 200, reply);
        }
    }

    private static void calcSaapaBill(ReplacementServer server, JsonArray tariffs, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = server.branches.find(ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        JsonObject read = body.has("read") ? body.getAsJsonObject("read") : new JsonObject();
        long days = jalaliDay(ReplacementServer.text(read, "curr_reading_date")) - jalaliDay(ReplacementServer.text(read, "prev_reading_date"));
        if (days <= 0) {
            server.sendError(exchange, 400, "invalid_dates", BAD_DATES_MESSAGE);
            return;
        }
        double usage = 0;
        for (int i = 1; i <= 3; i++) {
            double rateUsage = number(ReplacementServer.text(read, "curr_a" + i)) - number(ReplacementServer.text(read, "prev_a" + i));
            if (rateUsage < 0) {
                server.sendError(exchange, 400, "lower_reading", LOWER_READING_MESSAGE);
                return;
            }
            usage += rateUsage;
        }
        JsonObject subscriber = body.has("subscriber_data") && body.getAsJsonArray("subscriber_data").size() > 0
                ? body.getAsJsonArray("subscriber_data").get(0).getAsJsonObject() : branch;
        usage *= Math.max(1, subscriber.get("adjustment_factor").getAsLong());
        Bill bill = new Bill(tariff(tariffs, subscriber.get("tariff_type").getAsLong()), usage, days);

        JsonObject billUsage = new JsonObject();
        billUsage.addProperty("total_active_usage", usage);
        billUsage.addProperty("total_days", days);
        billUsage.addProperty("usage_step", bill.step);
        JsonObject amount = new JsonObject();
        amount.addProperty("gross_amount", bill.gross);
        JsonObject billPart = new JsonObject();
        billPart.add("usage", billUsage);
        billPart.add("amount", amount);
        JsonArray middle = new JsonArray();
        middle.add(amountRow("بهای انرژی", 1, bill.energy));
        middle.add(amountRow("عوارض برق", 2, bill.duty));
        middle.add(amountRow("مالیات بر ارزش افزوده", 3, bill.tax));
        long debt = branch.get("total_bill_debt").getAsLong();
        JsonArray billAmounts = new JsonArray();
        billAmounts.add(amountRow("بدهی قبلی", 1, debt));
        billAmounts.add(amountRow("مبلغ قابل پرداخت", 2, bill.gross + debt));
        JsonObject invoice = new JsonObject();
        invoice.add("rate_table", bill.rateTable);
        invoice.add("middle_amounts", middle);
        invoice.add("bill_amounts", billAmounts);
        JsonObject data = new JsonObject();
        data.add("bill", billPart);
        data.add("invoice", invoice);
        data.addProperty("calcLog", bill.log.append("</table>").toString());
        JsonArray list = new JsonArray();
        list.add(data);
        Map<String, Object> reply = ReplacementServer.envelope(200, "OK", "TimeStamp");
        reply.put("data", list);
        server.send(exchange, 200, reply);
    }

    /** The priced usage of one period. */
    private static final class Bill {
        final JsonArray rateTable = new JsonArray();
        final StringBuilder log = new StringBuilder("<table border=\"1\"><tr><td>پله</td><td>مصرف</td><td>نرخ</td><td>مبلغ</td></tr>");
        long energy, duty, tax, gross;
        int step;

        Bill(JsonObject tariff, double usage, long days) {
            double rest = usage, from = 0;
            for (JsonElement element : tariff.getAsJsonArray("steps")) {
                if (rest <= 0) {
                    break;
                }
                JsonObject s = element.getAsJsonObject();
                double upTo = s.has("up_to") ? s.get("up_to").getAsDouble() * days / 30 : Double.MAX_VALUE;
                double inStep = Math.min(rest, upTo - from);
                long rate = s.get("rate").getAsLong();
                long stepAmount = Math.round(inStep * rate);
                step++;
                JsonObject row = new JsonObject();
                row.addProperty("row_title", tariff.get("title").getAsString() + " - پله " + step);
                row.addProperty("row_rate", String.valueOf(rate));
                row.addProperty("row_avg_use_title", "مصرف");
                row.addProperty("row_avg_use", String.format(Locale.US, "%.0f", inStep));
                row.addProperty("row_avg_amt_title", "مبلغ");
                row.addProperty("row_avg_amt", String.valueOf(stepAmount));
                rateTable.add(row);
                log.append(String.format(Locale.US, "<tr><td>%d</td><td>%.0f</td><td>%d</td><td>%d</td></tr>", step, inStep, rate, stepAmount));
                energy += stepAmount;
                rest -= inStep;
                from = upTo;
            }
            duty = Math.round(energy * DUTY);
            tax = Math.round(energy * TAX);
            gross = energy + duty + tax;
        }
    }

    private static JsonObject amountRow(String title, long order, long amount) {
        JsonObject row = new JsonObject();
        row.addProperty("amount_title", title);
        row.addProperty("amount_order", order);
        row.addProperty("amount", String.valueOf(amount));
        return row;
    }

    private static JsonObject tariff(JsonArray tariffs, long type) {
        for (JsonElement tariff : tariffs) {
            if (tariff.getAsJsonObject().get("tariff_type").getAsLong() == type) {
                return tariff.getAsJsonObject();
            }
        }
        return tariffs.get(0).getAsJsonObject();
    }

    private static double number(String text) {
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /** Day number of a Jalali date "yyyy/MM/dd" (differences are days); Long.MIN_VALUE / 2 when unreadable. */
    static long jalaliDay(String date) {
        String[] parts = date.split("/");
        if (parts.length != 3 || !date.matches("[0-9/]+")) {
            return Long.MIN_VALUE / 2;
        }
        long y = Long.parseLong(parts[0]) + 1595, m = Long.parseLong(parts[1]), d = Long.parseLong(parts[2]);
        return 365 * y + (y / 33) * 8 + ((y % 33) + 3) / 4 + d + (m < 7 ? (m - 1) * 31 : (m - 7) * 30 + 186);
    }

    /** The Jalali date of a Gregorian one, "yyyy/MM/dd". */
    static String jalali(LocalDate date) {
        int[] monthStart = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = date.getYear(), gy2 = date.getMonthValue() > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + date.getDayOfMonth() + monthStart[date.getMonthValue() - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format(Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }
}
