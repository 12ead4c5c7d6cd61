package com.prideza.android.saapa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import U1.ActivityHelper;
import server.ReplacementServer;

/** What the screen tests share: the device online, a signed-in user, waiting for the server's answer. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The device has an internet connection. */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Signs the phone number in as the app does (otp/sendCode, then otp/verifyCode with the code the
     * server sent) and saves the session where the screens read it.
     */
    public static void signIn(ReplacementServer server, String phone) throws IOException {
        JsonObject send = new JsonObject();
        send.addProperty("mobile", phone);
        post("otp/sendCode", send);
        JsonObject verify = new JsonObject();
        verify.addProperty("mobile", phone);
        verify.addProperty("code", server.lastCodeFor(phone));
        verify.addProperty("device_token", "test-device");
        RegisterInfo user = new RegisterInfo();
        user.setTelNumber(phone);
        user.setToken(post("otp/verifyCode", verify).getAsJsonObject("data").get("token").getAsString());
        Context context = RuntimeEnvironment.getApplication();
        new ActivityHelper(context).saveUser(user);
    }

    /** The branch of the server's data as the app receives it (ebills/GetPowerBillData). */
    public static BasicBranchData_Data branchData(ReplacementServer server, String billId) {
        return new Gson().fromJson(server.branches.find(billId), BasicBranchData_Data.class);
    }

    private static JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:"
                + ReplacementServer.DEFAULT_PORT + "/api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds: the server answers on another thread. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
