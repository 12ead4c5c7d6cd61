/*
 * Tests InsertBillIdentifierActivity end to end against a ReplacementServer. Before each test, the
 * server starts, PHONE is signed in, and the screen is built through a kept ActivityController so
 * one test can recreate it. A bill id, whether typed, scanned or filled from a branch search, plus
 * a title makes the screen fetch the customer and show the sheet tagged "customer". Confirming the
 * sheet stores the bill on the server under the phone and in the local ActivityHelper store, then
 * finishes. Cancelling, an empty title or an unknown id stores nothing.
 */
package com.prideza.android.saapa.addbillidentifier;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import U1.ActivityHelper;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class InsertBillIdentifierActivityTest {
    /**
     * Also the key of server.userBills, so server-side checks look up the added bills under this
     * phone.
     */
    private static final String PHONE = "09121234567";

    private ReplacementServer server;
    /**
     * Kept so the recreation test can call recreate on the same controller.
     */
    private ActivityController<InsertBillIdentifierActivity> controller;
    private InsertBillIdentifierActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
        // Built after signIn so the screen finds the saved session when it is created.
        controller = Robolectric.buildActivity(InsertBillIdentifierActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedBillIdIsAddedAfterTheCustomerIsConfirmed() {
        activity.binding.billIdentifierInput.setText("1234567802101");
        activity.binding.billTitleInput.setText("خانه");
        activity.binding.confirmButton.performClick();
        // The sheet shows the customer the server returned for this bill id before anything is
        // added.
        InformaitionOfCustomerBottomSheetFragment sheet = customerSheet();
        assertEquals("علی رضایی", ((TextView) sheet.binding.customerNameText).getText().toString());
        assertEquals("تکفاز", ((TextView) sheet.binding.phaseText).getText().toString());

        ((TextView) sheet.binding.confirmButton).performClick();
        // Adding goes through the server, and the screen finishes once the answer arrives, so the
        // test waits for finishing.
        waitUntil(activity::isFinishing);

        // The server keeps bills per phone and per bill id, each as JSON with a bill_title field.
        assertEquals("خانه", server.userBills.get(PHONE).get("1234567802101").get("bill_title").getAsString());
        assertEquals("خانه", new ActivityHelper(activity).getAllBranches().get(0).getBillTitle());
        assertEquals("علی", new ActivityHelper(activity).getAllBranches().get(0).getCustomerName());
    }

    @Test
    public void scannedCodeGivesItsLast13DigitsAndCancelAddsNothing() {
        activity.binding.cameraView.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned text is longer than a bill id and only its last 13 digits go into the input:
        // the 22-character result here leaves 8765432102134.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "1250014008765432102134"));
        assertEquals("8765432102134", activity.binding.billIdentifierInput.getText().toString());

        activity.binding.billTitleInput.setText("مغازه");
        activity.binding.confirmButton.performClick();
        ((TextView) customerSheet().binding.cancelButton).performClick();
        // The sheet's dismissal is a fragment transaction, so the looper is idled before checking
        // that its tag is gone.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("customer"));
        assertFalse(activity.isFinishing());
        // After a cancel, the server holds no bill map at all for the phone.
        assertNull(server.userBills.get(PHONE));
        assertTrue(new ActivityHelper(activity).getAllBranches().isEmpty());
    }

    @Test
    public void emptyTitleOrUnknownBillIdAddsNothing() {
        activity.binding.billIdentifierInput.setText("1234567802101");
        // A title of only spaces counts as empty, so the title input shows the bill_title_empty
        // error and no customer sheet appears.
        activity.binding.billTitleInput.setText("   ");
        activity.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.bill_title_empty), activity.binding.billTitleInput.getError().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("customer"));

        activity.binding.billIdentifierInput.setText("9999999999999");
        activity.binding.billTitleInput.setText("خانه");
        activity.binding.confirmButton.performClick();
        // The server rejects the unknown id and the screen reports it with a toast, whose text is
        // polled for because the answer comes on another thread.
        waitUntil(() -> "شناسه قبض یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("customer"));
        assertTrue(new ActivityHelper(activity).getAllBranches().isEmpty());
    }

    @Test
    public void searchFillsTheBillIdOfTheChosenBranch() {
        activity.binding.helpLayout.performClick();
        // The spinner's entries load from the server, so the test waits until its adapter is set.
        waitUntil(() -> activity.binding.spinner.getAdapter() != null);
        assertEquals("شرکت توزیع برق شهر نمونه", activity.binding.spinner.getSelectedItem());
        activity.binding.serialNumberInput.setText("T300871");
        activity.binding.nextButton.performClick();
        // Searching by serial number opens the sheet tagged "search" once the server answers,
        // listing the one matching branch.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("search") != null);
        SearchBranchDataBottomSheetFragment sheet =
                (SearchBranchDataBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("search");
        assertEquals(1, sheet.adapter.getItemCount());

        ((androidx.recyclerview.widget.RecyclerView) sheet.binding.recyclerView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8765432102134", activity.binding.manualBillIdentifierInput.getText().toString());

        activity.binding.manualBillTitleInput.setText("فروشگاه");
        // The manual form leads to the same customer sheet as a typed id.
        activity.binding.addButton.performClick();
        ((TextView) customerSheet().binding.confirmButton).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("فروشگاه", new ActivityHelper(activity).getAllBranches().get(0).getBillTitle());
    }

    @Test
    public void theCustomerSheetClosesWhenItsScreenIsRecreated() {
        activity.binding.billIdentifierInput.setText("1234567802101");
        activity.binding.billTitleInput.setText("خانه");
        activity.binding.confirmButton.performClick();
        customerSheet();
        // recreate replaces the activity, so the field is reassigned to the new instance before it
        // is checked.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("customer"));
    }

    private InformaitionOfCustomerBottomSheetFragment customerSheet() {
        // The sheet appears only after the server returns the customer, so the helper waits for
        // it; the extra idle lets its view and binding be created before callers read them.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("customer") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (InformaitionOfCustomerBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("customer");
    }
}
