/*
 * Walks the energy-package flow against the replacement server: a bill identifier typed in a
 * bottom sheet opens the customer's package screen, from which a package is bought, the buy sheet
 * is checked across recreation, and a usage inquiry is made from typed meter readings. The helpers
 * next and openPackages turn each started intent into a real activity, so every test moves screen
 * by screen just as the app does. Some views are found by raw resource id rather than by R
 * constants. The inquiry test first buys a package directly through the API so that the inquiry
 * has a package to measure against.
 */
package com.prideza.android.saapa.energy_package;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ekn.gruzer.gaugelibrary.HalfGauge;
import com.prideza.android.saapa.Model.energy_package.EnergyPackagePaymentCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.webservices.APIInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;

import auth.SessionHelper;
import network.RetrofitClient;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EnergyPackageTest {
    /**
     * The bill whose branch data the server returns; the purchase check below expects this same
     * identifier on the stored order.
     */
    private static final String BILL = "1234567802101";

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09121234567");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next screen the activity started, built as Android would start it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the shadow's queue, so each call consumes one started activity and
        // a second call would see the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work the new screen posted during setup, so its views are filled before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The package screen, opened from the bill identifier typed in EnergyPackageBottomSheetFragment. */
    private EnergyPackageCustomerDetailActivity openPackages() {
        // A bare FragmentActivity is enough to host the sheet, since only its fragment manager and
        // its started intents are used.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EnergyPackageBottomSheetFragment sheet = new EnergyPackageBottomSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sheet.getView().findViewById(0x7f0901e3)).setText(BILL);
        sheet.getView().findViewById(0x7f0900d1).performClick();
        // The sheet contacts the server before it starts the package screen, so this waits for the
        // started intent rather than reading it at once.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        return next(host, EnergyPackageCustomerDetailActivity.class);
    }

    @Test
    public void packageStatusThenBuyingAPackage() {
        EnergyPackageCustomerDetailActivity detail = openPackages();
        assertEquals("علی رضایی", ((TextView) detail.findViewById(R.id.headerCustomerText)).getText().toString());
        // Before any purchase the status text shows the no-status string and the other view stays
        // hidden; the same two views change after the purchase below.
        assertEquals(detail.getString(R.string.no_status), ((TextView) detail.findViewById(0x7f090619)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(0x7f09012f).getVisibility());

        detail.findViewById(0x7f090097).performClick();
        EnergyPackageBuyActivity buy = next(detail, EnergyPackageBuyActivity.class);
        RecyclerView tabs = buy.findViewById(0x7f0903ea);
        assertEquals(3, tabs.getAdapter().getItemCount());
        // The second tab's package: the branch's monthly use of 320 kWh.
        ViewGroup lines = tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.packageTabList);
        // Clicks the first line of the second tab, the package the comment above matches to the
        // branch's 320 kWh.
        lines.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EnergyPackageBuyBottomSheetFragment sheet =
                (EnergyPackageBuyBottomSheetFragment) buy.getSupportFragmentManager().findFragmentByTag("EnergyPackageBuy");
        assertEquals("320 " + buy.getString(R.string.kilowatt_hour), ((TextView) sheet.getView().findViewById(0x7f0905dd)).getText().toString());
        sheet.getView().findViewById(0x7f0900d1).performClick();
        // The purchase answer comes asynchronously, so this waits until an AlertDialog is the
        // latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Only one order exists at this point, so the first stored order is the one just bought.
        long ref = server.orders.all().get(0).referenceCode;
        assertEquals(BILL, server.orders.all().get(0).billId);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().endsWith(" " + ref));
        // The purchase is the package status from now on.
        EnergyPackageCustomerDetailActivity again = openPackages();
        assertTrue(((TextView) again.findViewById(0x7f090619)).getText().toString().contains("320"));
        assertEquals(View.VISIBLE, again.findViewById(0x7f09012f).getVisibility());
    }

    @Test
    public void theBuySheetClosesWhenItsScreenIsRecreated() {
        EnergyPackageCustomerDetailActivity detail = openPackages();
        detail.findViewById(0x7f090097).performClick();
        // The controller is kept so the same activity can be recreated below.
        ActivityController<EnergyPackageBuyActivity> controller =
                Robolectric.buildActivity(EnergyPackageBuyActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tabs = controller.get().findViewById(0x7f0903ea);
        ((ViewGroup) tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.packageTabList)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EnergyPackageBuyActivity buy = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the sheet is not found by its tag, so the open sheet does not survive
        // the new instance.
        assertNull(buy.getSupportFragmentManager().findFragmentByTag("EnergyPackageBuy"));
    }

    @Test
    public void usageInquiryFromTheReadingsTyped() throws Exception {
        EnergyPackagePaymentCall buy = new EnergyPackagePaymentCall();
        buy.setBillIdentifier(BILL);
        buy.setPackageId("2");
        // A direct, synchronous purchase of package "2" with the signed-in user's token, so an
        // active package exists before the package screen is opened.
        RetrofitClient.getClient().create(APIInterface.class)
                .energyPackagePayment(SessionHelper.getAuthToken(RuntimeEnvironment.getApplication()), buy).execute();
        EnergyPackageCustomerDetailActivity detail = openPackages();
        detail.findViewById(0x7f0900af).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        EnergyPackageInquiryActivity inquiry = next(detail, EnergyPackageInquiryActivity.class);
        // Multi-rate meter: 60 % of the 320 kWh package falls on normal hours, after the last reading 12345.
        assertEquals(View.VISIBLE, inquiry.findViewById(0x7f09012b).getVisibility());
        // 60 % of 320 kWh is 192, and 12345 + 192 = 12537, the value the text must end with.
        assertTrue(((TextView) inquiry.findViewById(0x7f0905a2)).getText().toString().endsWith(": 12537"));

        // An empty normal-hours reading is refused with a toast checked right away, with no wait
        // for the server.
        type(inquiry, "", "3476", "2355");
        assertEquals(inquiry.getString(R.string.energy_inquiry_enter_readings), ShadowToast.getTextOfLatestToast());
        type(inquiry, "12000", "3476", "2355");
        // A reading of 12000 is below the last reading 12345; this refusal only shows after a
        // wait, unlike the empty one above.
        waitUntil(() -> "عدد کنتور از آخرین قرائت کمتر است".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(inquiry.isFinishing());

        // 12445 is 12345 + 100, the 100 kWh of normal-hours use named in the comment below.
        type(inquiry, "12445", "3476", "2355");
        waitUntil(inquiry::isFinishing);
        EnergyPackageInquiryResultActivity result = next(inquiry, EnergyPackageInquiryResultActivity.class);
        // 100 + 20 + 10 kWh of 320.
        assertEquals(41.0, ((HalfGauge) result.findViewById(0x7f0902c5)).getValue(), 0);
        assertEquals(View.VISIBLE, result.findViewById(0x7f09016c).getVisibility());
        assertEquals(new DecimalFormat("#,###.##").format(635800) + " " + result.getString(R.string.energy_package_currency),
                ((TextView) result.findViewById(0x7f0905ba)).getText().toString());
        // 190 equals the 320 kWh package less the 130 kWh summed above.
        assertTrue(((TextView) result.findViewById(0x7f0905ad)).getText().toString().startsWith("190 "));
    }

    /**
     * Sets the three readings, normal, low, then peak, presses the same button, and idles the
     * looper so toasts and started intents can be checked right after.
     */
    private static void type(EnergyPackageInquiryActivity inquiry, String normal, String low, String peak) {
        ((EditText) inquiry.findViewById(0x7f090224)).setText(normal);
        ((EditText) inquiry.findViewById(0x7f09021b)).setText(low);
        ((EditText) inquiry.findViewById(0x7f090229)).setText(peak);
        inquiry.findViewById(0x7f0900af).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
