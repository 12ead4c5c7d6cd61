/*
 * Covers amperage change, merge and separation requests against a local ReplacementServer. Here
 * branch data is fetched through the app's Retrofit client with the signed-in token, and the
 * extras go in a Bundle with company code "021". Each screen adds branches through the add-branch
 * sheet, filled by BranchSheet. sentOrder waits for the reference-code dialog and returns the
 * single order stored for the phone. That order's bill_id entries carry the order type each screen
 * sends: 4, 5 and 9 in these tests.
 */
package com.prideza.android.saapa.services.newbranch;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.services.newbranch.addition_activities.AdditionReductionActivity;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.MergeActivity;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationMergeActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import auth.SessionHelper;
import network.RetrofitClient;
import server.Orders;
import server.ReplacementServer;

/** Amperage addition/reduction, and the separation or merge of branches. */
@RunWith(RobolectricTestRunner.class)
public class BranchServicesTest {
    private static final String PHONE = "09121234567";
    private static final String BILL = "1234567802101";
    private ReplacementServer server;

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
     * A synchronous call on the test thread: execute() blocks until the server answers, and a
     * missing body throws NullPointerException.
     */
    private static BasicBranchData_Data branch(String billId) throws Exception {
        BasicBranchDataCall call = new BasicBranchDataCall();
        call.setBillIdentifier(billId);
        return RetrofitClient.getClient().create(APIInterface.class)
                .getPowerBillData(SessionHelper.getAuthToken(RuntimeEnvironment.getApplication()), call).execute().body().getBasicBranchData_data();
    }

    /** The extras the request screens read: the branch, no documents needed, its company code. */
    private static Intent request(Class<?> screen, BasicBranchData_Data branch) {
        // The branch is passed as Serializable, with no document need and ATTACHMENT_NEED 0, so no
        // screen here asks for attachments.
        Bundle extras = new Bundle();
        extras.putSerializable("BASIC_BRANCHDATA_DATA", branch);
        extras.putString("DOCUMENT_NEED", "");
        extras.putParcelableArrayList("DOCUMENT_NEED_NOT_APPEND", new ArrayList<>());
        extras.putInt("ATTACHMENT_NEED_FORTHISREQUEST", 0);
        extras.putString("CO_CODE", "021");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    /** The order the server keeps for the request, after its reference code was shown. */
    private Orders.Order sentOrder() {
        // The reference-code dialog appears once the server has answered, so the order can be read
        // then. Any count other than one fails.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        List<Orders.Order> orders = server.orders.ofPhone(PHONE);
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @Test
    public void reductionWithItsBranchIsSent() throws Exception {
        AdditionReductionActivity activity = Robolectric.buildActivity(AdditionReductionActivity.class, request(AdditionReductionActivity.class, branch(BILL))).setup().get();
        ((Button) activity.binding.confirmButton).performClick();
        // Confirming before any branch is added is refused with new_branch_add_one.
        assertEquals(activity.getString(R.string.new_branch_add_one), ShadowToast.getTextOfLatestToast());

        ((Button) activity.binding.secondOptionButton).performClick();
        ((Button) activity.binding.registerRequestButton).performClick();
        // secondOptionButton picks the other change type and registerRequestButton opens the
        // sheet. Saving it with count "1" sets requestDetails.number to 1.
        BranchSheet.save(BranchSheet.fillHousehold(activity, "1"));
        assertEquals(1, activity.requestDetails.number);
        ((EditText) activity.binding.inputEditText).setText("16");
        ((EditText) activity.binding.fifthInputEditText).setText("0012345678");
        ((EditText) activity.binding.secondInputEditText).setText("0912");
        ((Button) activity.binding.confirmButton).performClick();
        // "0912" is refused on the mobile field and nothing is sent; the full number then lets
        // confirm through.
        assertEquals(activity.getString(R.string.new_branch_mobile_invalid), ((EditText) activity.binding.secondInputEditText).getError().toString());
        ((EditText) activity.binding.secondInputEditText).setText("09129876543");
        ((Button) activity.binding.confirmButton).performClick();

        JsonObject sent = sentOrder().fields;
        // bill_id carries BILL with order_type 4, and the typed 16 becomes amper of the first
        // branchs entry.
        JsonObject billId = sent.getAsJsonArray("bill_id").get(0).getAsJsonObject();
        assertEquals(BILL, billId.get("bill_identifier").getAsString());
        assertEquals(4, billId.get("order_type").getAsInt());
        assertEquals(16, sent.getAsJsonArray("branchs").get(0).getAsJsonObject().get("amper").getAsInt());
    }

    @Test
    public void mergeFetchesEachBillIdThenOpensTheMergeScreen() throws Exception {
        SeparationMergeActivity activity = Robolectric.buildActivity(SeparationMergeActivity.class, request(SeparationMergeActivity.class, branch(BILL))).setup().get();
        // The same cancel button is pressed with three bill ids to reach each outcome.
        EditText first = (EditText) activity.binding.edtBillIdNumber1;
        first.setText("5550001203547");
        ((Button) activity.binding.cancel).performClick();
        // The first id is refused on the field with BillInvalidCocode.
        assertEquals(activity.getString(R.string.BillInvalidCocode), first.getError().toString());

        first.setText("0000000002100");
        ((Button) activity.binding.cancel).performClick();
        // This id gets past the field check, but the lookup fails and shows the
        // message_merge_failed toast.
        waitUntil(() -> activity.getString(R.string.message_merge_failed).equals(ShadowToast.getTextOfLatestToast()));

        first.setText("8765432102134");
        ((Button) activity.binding.cancel).performClick();
        // A bill the server knows: the screen finishes and starts MergeActivity with the fetched
        // branch in BASIC_BRANCHDATA_DATA_LIST.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MergeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8765432102134", ((BasicBranchData_Data) ((List) next.getSerializableExtra("BASIC_BRANCHDATA_DATA_LIST")).get(0)).getBillIdentifier());
    }

    @Test
    public void mergedBranchIsSentWithEveryBillId() throws Exception {
        List<BasicBranchData_Data> others = new ArrayList<>();
        others.add(branch("8765432102134"));
        // MergeActivity is built directly, with the other branch passed in the list extra that
        // SeparationMergeActivity fills.
        Intent intent = request(MergeActivity.class, branch(BILL)).putExtra("BASIC_BRANCHDATA_DATA_LIST", (ArrayList) others);
        MergeActivity activity = Robolectric.buildActivity(MergeActivity.class, intent).setup().get();
        // Clicking the empty state opens the add-branch sheet that BranchSheet fills.
        activity.binding.emptyState.performClick();
        BranchSheet.save(BranchSheet.fillHousehold(activity, "1"));
        ((EditText) activity.binding.mobileField).setText("09129876543");
        activity.binding.submitButton.performClick();

        JsonArray billIds = sentOrder().fields.getAsJsonArray("bill_id");
        // Two bill ids are sent: the first carries order_type 5 and the second is flagged ismain.
        assertEquals(2, billIds.size());
        assertEquals(5, billIds.get(0).getAsJsonObject().get("order_type").getAsInt());
        assertTrue(billIds.get(1).getAsJsonObject().get("ismain").getAsBoolean());
    }

    @Test
    public void separationIntoTwoBranchesIsSent() throws Exception {
        SeparationMergeActivity choice = Robolectric.buildActivity(SeparationMergeActivity.class, request(SeparationMergeActivity.class, branch(BILL))).setup().get();
        ((Button) choice.binding.btnMerge).performClick();
        ((Button) choice.binding.cancel).performClick();
        // Pressing btnMerge and then cancel leads here to SeparationActivity, built from the
        // started intent.
        Intent next = shadowOf(choice).getNextStartedActivity();
        SeparationActivity activity = Robolectric.buildActivity(SeparationActivity.class, next).setup().get();
        activity.binding.addBranchOne.performClick();
        BranchSheet.save(BranchSheet.fillHousehold(activity, "1"));
        activity.binding.addBranchTwo.performClick();
        BranchSheet.save(BranchSheet.fillHousehold(activity, "3"));
        // Deleting the first slot resets its number to 0, and the slot is then refilled with count
        // 2, so a freed slot must be reusable.
        activity.binding.branchRowOne.deleteButton.performClick();
        assertEquals(0, activity.itemSlots[0].number);
        activity.binding.addBranchOne.performClick();
        BranchSheet.save(BranchSheet.fillHousehold(activity, "2"));
        activity.binding.editTextMobile.setText("09129876543");
        activity.binding.btnSeparation.performClick();

        JsonObject sent = sentOrder().fields;
        // Both filled slots go out as two branchs entries, sent with order_type 9.
        assertEquals(2, sent.getAsJsonArray("branchs").size());
        assertEquals(9, sent.getAsJsonArray("bill_id").get(0).getAsJsonObject().get("order_type").getAsInt());
    }
}
