/*
 * Part of the replacement backend (see ReplacementServer): the resident details of a bill
 * (ebills/RegisterResident, the path of the app's webservices.WebService): the national code (a
 * valid one, or none), whether the customer lives there and the family size, which a resident
 * must give. They are kept on the branch.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class ResidentEndpoints {
    private ResidentEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.endpoint("POST ebills/RegisterResident", (exchange, body) -> registerResident(server, exchange, body));
    }

    /** Ten digits whose last is the check digit of the others (weights 10 to 2, modulo 11). */
    static boolean validNationalCode(String code) {
        if (!code.matches("\\d{10}") || code.matches("(\\d)\\1{9}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (code.charAt(i) - '0') * (10 - i);
        }
        int rest = sum % 11;
        return code.charAt(9) - '0' == (rest < 2 ? rest : 11 - rest);
    }

    private static void registerResident(ReplacementServer server, HttpExchange exchange, JsonObject body) throws IOException {
        if (server.authorizedPhone(exchange) == null) {
            return;
        }
        JsonObject branch = server.branches.find(ReplacementServer.text(body, "bill_identifier"));
        if (branch == null) {
            server.sendError(exchange, 404, "unknown_bill", BranchEndpoints.UNKNOWN_BILL_MESSAGE);
            return;
        }
        String nationalCode = ReplacementServer.text(body, "national_code");
        if (!nationalCode.isEmpty() && !validNationalCode(nationalCode)) {
            server.sendError(exchange, 400, "invalid_national_code", "کد ملی معتبر نیست");
            return;
        }
        boolean resident = body.has("is_resident") && body.get("is_resident").getAsBoolean();
        String familyNo = ReplacementServer.text(body, "family_no");
        if (resident && (familyNo.isEmpty() || Integer.parseInt(familyNo) < 1)) {
            server.sendError(exchange, 400, "family_no_required", "تعداد اعضای خانوار را وارد کنید");
            return;
        }
        synchronized (server.branches) {
            branch.addProperty("national_code", nationalCode);
            branch.addProperty("is_resident", resident);
            branch.addProperty("family_no", familyNo.isEmpty() ? 0 : Integer.parseInt(familyNo));
        }
        server.send(exchange, 200, ReplacementServer.envelope(200, "اطلاعات ساکنین ثبت شد", "TimeStamp"));
    }
}
