/*
 * Tests of announcing an outage at a branch, listing a branch's current planned and reported
 * outages, and tracking a request's service car, against a local ReplacementServer started and
 * signed in as FormDriver.PHONE before each test. Screens receive the branch for FormDriver.BILL
 * and company code 21 through branchIntent. FormDriver helpers fill the form inputs, pick a map
 * point and send, and the tests check the kind, bill and fields of the order they return. The
 * outage-list test seeds the server's order store directly, including an outage for another bill
 * that must not appear.
 */
package com.prideza.android.saapa.blackout;

import static com.prideza.android.saapa.blackout.FormDriver.BILL;
import static com.prideza.android.saapa.blackout.FormDriver.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Orders;
import server.ReplacementServer;

/** Announcing an outage, the branch's current outages, and tracking a request's service car. */
@RunWith(RobolectricTestRunner.class)
public class BlackoutOutagesTest {
    private ReplacementServer server;

    /** The screen that offers the outage sheet for the branch it was opened with. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the sheet's views are inflated with the
            // app theme's attributes.
            setTheme(R.style.Theme_Orange_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Announcement screens read the branch under BasicBranchData_Data, a different key from the
     * beneficiary screens, plus coCode.
     */
    private Intent branchIntent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("BasicBranchData_Data", FormDriver.branch(server, BILL))
                .putExtra("coCode", "21");
    }

    /**
     * The announce screen shows a dialog as soon as it opens; the helper checks its message before
     * handing the screen back.
     */
    private BlackoutAnnounceActivity openAnnounce() {
        BlackoutAnnounceActivity activity = Robolectric.buildActivity(BlackoutAnnounceActivity.class,
                branchIntent(BlackoutAnnounceActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.announce_dialog_message), FormDriver.latestMessage());
        return activity;
    }

    @Test
    public void confirmingTheFirstDialogAnnouncesTheOutageAtTheBranch() {
        BlackoutAnnounceActivity activity = openAnnounce();
        // button1 is the dialog's positive button; confirming announces at once with the branch's
        // own data and no form editing.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Orders.Order order = FormDriver.answer(server, activity);

        assertEquals("SendOutageSubscriber", order.kind);
        assertEquals(BILL, order.billId);
        // The address comes from the branch data, not from any typed input.
        assertEquals("خیابان بهار، کوچه دوم، پلاک 12", order.fields.get("address").getAsString());
    }

    @Test
    public void announcingAfterEditingSendsThePoint() {
        BlackoutAnnounceActivity activity = openAnnounce();
        // button2 is the negative button: declining sends nothing, as the empty order list shows,
        // and leaves the form open for editing.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());

        FormDriver.fill(activity.findViewById(R.id.customerInfo).getRootView());
        FormDriver.pickPoint(activity);
        Orders.Order order = FormDriver.send(server, activity);
        // The expected values follow the pattern "text " plus the input's name, and latitude 35.7
        // is the point pickPoint chose.
        assertEquals("text commentInput", order.fields.get("comment").getAsString());
        assertEquals(35.7, order.fields.get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void currentOutagesOfTheBranchReportedAndPlanned() {
        // Seeds one reported and one planned outage for BILL plus a reported one for another bill,
        // so each tab must show exactly one row.
        JsonObject announced = new JsonObject();
        announced.addProperty("comment", "قطع برق کوچه");
        server.orders.add("SendOutageSubscriber", BILL, "09120000009", announced, "ثبت شده");
        JsonObject planned = new JsonObject();
        planned.addProperty("letter_date", "1403/05/01");
        planned.addProperty("letter_from", "08:00");
        planned.addProperty("letter_to", "10:00");
        planned.addProperty("letter_subject", "تعمیر شبکه");
        server.orders.add("BlackoutSendPlanOutage", BILL, "09120000009", planned, "ثبت شده");
        server.orders.add("SendOutageSubscriber", "8765432102134", "09120000009", announced, "ثبت شده");

        Host host = Robolectric.buildActivity(Host.class, branchIntent(Host.class)).setup().get();
        BlackoutRegisterOrCurrentBottomSheetFragment sheet = new BlackoutRegisterOrCurrentBottomSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        // This choice loads the outages before starting the list screen, so the test waits until a
        // started activity is queued.
        sheet.binding.leaveSheet.performClick();
        TestSupport.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        BlackoutShowActivity show = Robolectric.buildActivity(BlackoutShowActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = show.findViewById(R.id.outageList);
        shadowOf(Looper.getMainLooper()).idle();
        // The planned tab shows first: one row carrying the letter's date, start time and subject.
        assertEquals(1, list.getAdapter().getItemCount());
        String row = ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(row, row.contains("1403/05/01") && row.contains("08:00") && row.contains("تعمیر شبکه"));

        // Switching to the report tab rebinds the same list with the one reported outage for BILL;
        // the other bill's outage is left out, so the count stays 1.
        show.findViewById(R.id.reportTabButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        row = ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(row, row.contains("قطع برق کوچه"));
    }

    @Test
    public void noPlannedOutagesShowsTheEmptyText() {
        // An empty report list is passed straight in with no server call, so the screen must show
        // its empty text and hide the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlackoutShowActivity.class)
                .putExtra("BlackOutReport", new java.util.ArrayList<>());
        BlackoutShowActivity show = Robolectric.buildActivity(BlackoutShowActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, show.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.outageList).getVisibility());
    }

    @Test
    public void registerChoiceOpensTheAnnouncementForTheBranch() {
        Host host = Robolectric.buildActivity(Host.class, branchIntent(Host.class)).setup().get();
        BlackoutRegisterOrCurrentBottomSheetFragment sheet = new BlackoutRegisterOrCurrentBottomSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();
        // The register choice starts the announce screen at once, forwarding the company code and
        // the branch.
        sheet.binding.contentContainer.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BlackoutAnnounceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("coCode"));
        assertTrue(next.hasExtra("BasicBranchData_Data"));
    }

    @Test
    public void tracksTheServiceCarOfARequest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraceCarActivity.class).putExtra("RefCode", "140200001");
        TraceCarActivity activity = Robolectric.buildActivity(TraceCarActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.wvAnnouncement);
        // The tracking page URL is the local server's trace endpoint with the reference code as
        // the ref_code query parameter.
        assertEquals("http://localhost:8080/api/trace/car?ref_code=140200001", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.img_news_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
