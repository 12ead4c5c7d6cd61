/*
 * Walks the five-step new-branch request, each step a separate activity, against a local
 * ReplacementServer. setUp also clears BaseActivity.currentScreen and loads the site configuration
 * into PdpSaapaApplication.siteConfig; both are static. Steps hand over by starting the next
 * activity, and next() builds the started step, so a test moves on only if the previous step
 * accepted its input. throughStepOne picks company and city, adds one household branch and reaches
 * step 2. The tests then check what the server stored, that data survives going back, and the
 * refusals in the steps and in the branch sheet.
 */
package com.prideza.android.saapa.services.newbranch;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer0;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer1;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer2;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer3;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer4;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.webservices.APIInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import base.BaseActivity;
import branches.BranchData;
import network.RetrofitClient;
import server.Orders;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NewBranchRequestTest {
    private static final String PHONE = "09121234567";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
        // Static fields keep their values between tests in the same process, so they are reset
        // before each test.
        BaseActivity.currentScreen = "";
        // Fetched synchronously through the app's client and stored in the static field the steps
        // read.
        PdpSaapaApplication.siteConfig = RetrofitClient.getClient().create(APIInterface.class).allSiteConfig().execute().body();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent. If none was started it is null and getComponent throws,
        // so a step that refused to move on fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Steps 0 and 1: company and city from the server, one household branch. */
    private NewBranchActivityLayer2 throughStepOne(int company) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewBranchActivityLayer0.class).putExtra("key_title", "انشعاب جدید");
        NewBranchActivityLayer0 zero = Robolectric.buildActivity(NewBranchActivityLayer0.class, start).setup().get();
        Spinner companies = (Spinner) zero.binding.secondSpinner;
        // The spinners fill from the server: 3 companies, then 2 cities. The waits keep each
        // selection from landing on a not-yet-filled adapter.
        waitUntil(() -> companies.getCount() == 3);
        // The company position matters: with 2, step 3 requires a neighbouring bill id; with 1,
        // the five-step test passes without one.
        companies.setSelection(company);
        Spinner cities = (Spinner) zero.binding.firstSpinner;
        waitUntil(() -> cities.getCount() == 2);
        cities.setSelection(1);
        ((Button) zero.binding.button).performClick();
        waitUntil(() -> shadowOf(zero).peekNextStartedActivity() != null);
        NewBranchActivityLayer1 one = next(zero, NewBranchActivityLayer1.class);
        // The chosen company's needed documents reach step 1, here 3 of them.
        assertEquals(3, one.newBranch.getGetGetRequestNeededDocumentsDataList().size());
        ((View) one.binding.floatingButton).performClick();
        BranchSheet.save(BranchSheet.fillHousehold(one, "2"));
        assertEquals(1, one.photoList.size());
        ((Button) one.binding.button).performClick();
        return next(one, NewBranchActivityLayer2.class);
    }

    private static void fillPerson(NewBranchActivityLayer2 two) {
        two.binding.firstName.setText("مریم");
        two.binding.surName.setText("احمدی");
        two.binding.nationalCardId.setText("0012345678");
        two.binding.birthCertificateId.setText("1234");
        two.binding.birthDate.setText("1370/01/15");
        two.binding.fatherName.setText("حسن");
        two.binding.issuePlace.setText("تهران");
        // Gender position 2, which must be restored when going back from step 3.
        two.binding.genderSpinner.setSelection(2);
    }

    private static void fillContact(NewBranchActivityLayer3 three) {
        three.binding.cellPhoneNumberEditText.setText("09129876543");
        three.binding.addressLocationEditText.setText("خیابان گلستان، پلاک ۳");
        three.binding.zipCodeEditText.setText("1234567890");
        // The neighbouring bill id is left empty here.
        three.binding.existingBranchSpinner.setSelection(2);
    }

    @Test
    public void requestGoesThroughTheFiveStepsAndGetsAReferenceCode() {
        NewBranchActivityLayer2 two = throughStepOne(1);
        fillPerson(two);
        two.binding.nextButton.performClick();
        NewBranchActivityLayer3 three = next(two, NewBranchActivityLayer3.class);
        fillContact(three);
        three.binding.nextButton.performClick();
        NewBranchActivityLayer4 four = next(three, NewBranchActivityLayer4.class);
        // Step 4 lists the whole request in more than 15 detail rows.
        assertTrue(four.detailItems.size() > 15);

        ((Button) four.binding.actionButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Orders.Order order = server.orders.ofPhone(PHONE).get(0);
        assertEquals("NewOrderInfo", order.kind);
        JsonObject sent = order.fields;
        // co_code arrives as the number 21, and the count "2" typed in step 1 comes back as
        // service_no 2.
        assertEquals(21, sent.get("co_code").getAsInt());
        assertEquals("1", sent.getAsJsonObject("address").get("city_code").getAsString());
        assertEquals("مریم", sent.getAsJsonArray("requester").get(0).getAsJsonObject().get("first_name").getAsString());
        assertEquals(2, sent.getAsJsonArray("branchs").get(0).getAsJsonObject().get("service_no").getAsInt());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog message must contain the reference code the server gave the order.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains(String.valueOf(order.referenceCode)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming finishes step 4, and currentScreen is left empty.
        assertTrue(four.isFinishing());
        assertEquals("", BaseActivity.currentScreen);
    }

    @Test
    public void legalApplicantWithoutALetterDateIsSent() {
        NewBranchActivityLayer2 two = throughStepOne(1);
        ((View) two.binding.legalButton).performClick();
        two.binding.companyName.setText("شرکت نمونه");
        two.binding.nationalId.setText("10101234567");
        two.binding.registrationId.setText("4521");
        two.binding.representativeFatherNameSecond.setText("علی");
        two.binding.representativeSurname.setText("رضایی");
        two.binding.representativeNationalId.setText("0012345678");
        two.binding.nextButton.performClick();
        NewBranchActivityLayer3 three = next(two, NewBranchActivityLayer3.class);
        fillContact(three);
        three.binding.nextButton.performClick();
        ((Button) next(three, NewBranchActivityLayer4.class).binding.actionButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        JsonObject requester = server.orders.ofPhone(PHONE).get(0).fields.getAsJsonArray("requester").get(0).getAsJsonObject();
        assertEquals("شرکت نمونه", requester.get("company_name").getAsString());
        // The empty letter date is left out of the requester object entirely.
        assertFalse(requester.has("representative_letter_date"));
    }

    @Test
    public void goingBackKeepsWhatWasEntered() {
        NewBranchActivityLayer2 two = throughStepOne(1);
        fillPerson(two);
        two.binding.nextButton.performClick();
        NewBranchActivityLayer3 three = next(two, NewBranchActivityLayer3.class);
        // Back from step 3 starts step 2 again, and the new instance shows the typed name and
        // gender. Back once more reaches step 1 with its one branch.
        three.onBackPressed();
        NewBranchActivityLayer2 again = next(three, NewBranchActivityLayer2.class);
        assertEquals("مریم", again.binding.firstName.getText().toString());
        assertEquals(2, again.binding.genderSpinner.getSelectedItemPosition());
        again.onBackPressed();
        NewBranchActivityLayer1 one = next(again, NewBranchActivityLayer1.class);
        assertEquals(1, one.photoList.size());
    }

    @Test
    public void stepsRefuseMissingFields() {
        NewBranchActivityLayer2 two = throughStepOne(2);
        two.binding.nextButton.performClick();
        // An empty step 2 stops with the required error on the first-name field.
        assertEquals(two.getString(R.string.new_branch_required), two.binding.firstName.getError().toString());
        fillPerson(two);
        two.binding.nextButton.performClick();
        NewBranchActivityLayer3 three = next(two, NewBranchActivityLayer3.class);
        assertTrue(three.adjacentBillMandatory);
        fillContact(three);
        three.binding.nextButton.performClick();
        // Without a neighbouring bill id, step 3 shows new_branch_bill_id_invalid and starts
        // nothing.
        assertEquals(three.getString(R.string.new_branch_bill_id_invalid), three.binding.neighboringBillIdEditText.getError().toString());
        assertNull(shadowOf(three).getNextStartedActivity());
        three.binding.neighboringBillIdEditText.setText("5550001203547");
        // With the bill id filled, the step moves on, and next() fails if it does not.
        three.binding.nextButton.performClick();
        next(three, NewBranchActivityLayer4.class);
    }

    @Test
    public void sheetRefusesADemandBelowTheMinimum() {
        // Step 1 is started on its own with an empty NewBranch, so the sheet is tested without the
        // company and city step.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewBranchActivityLayer1.class)
                .putExtra("newBranch", new com.prideza.android.saapa.Model.new_branch.NewBranch()).putExtra("title", "");
        NewBranchActivityLayer1 one = Robolectric.buildActivity(NewBranchActivityLayer1.class, start).setup().get();
        ((View) one.binding.floatingButton).performClick();
        AddBranchBottomSheetFragment sheet = BranchSheet.fillHousehold(one, "1");
        // Choosing the usage type shows the meter fields and loads its tariffs from the server.
        CustomSpinner usage = (CustomSpinner) sheet.binding.fourthSpinner;
        // A click and a window-focus gain mimic opening and leaving the usage dropdown; the
        // visibility check then confirms the meter fields appeared.
        usage.performClick();
        usage.onWindowFocusChanged(true);
        assertEquals(View.VISIBLE, ((View) sheet.binding.fifthSpinner).getVisibility());
        Spinner tariffs = (Spinner) sheet.binding.tariffSpinner;
        // 3 tariffs arrive from the server; position 2 is chosen and must be the tariff stored on
        // the branch.
        waitUntil(() -> tariffs.getCount() == 3);
        tariffs.setSelection(2);
        ((Spinner) sheet.binding.firstSpinner).setSelection(2);
        ((EditText) sheet.binding.amountField).setText("25");
        BranchSheet.save(sheet);
        // Demand 25 is refused with requested_demand_min and no branch is added. 30 is accepted,
        // which adds one branch and closes the sheet.
        assertEquals(one.getString(R.string.requested_demand_min), ((EditText) sheet.binding.amountField).getError().toString());
        assertTrue(one.photoList.isEmpty());
        ((EditText) sheet.binding.amountField).setText("30");
        BranchSheet.save(sheet);
        assertEquals(1, one.photoList.size());
        assertEquals(tariffs.getItemAtPosition(2), ((BranchData) one.photoList.get(0)).tariff);
        assertFalse(sheet.isAdded());

        // Editing a row reopens the sheet with the branch; deleting it empties the list.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) one.binding.recyclerView).getChildAt(0);
        row.findViewById(R.id.item_new_branch_edit).performClick();
        // Edit reopens the sheet prefilled with count 1. Saving 4 updates the same entry rather
        // than adding a second one.
        AddBranchBottomSheetFragment edit = BranchSheet.open(one);
        assertEquals("1", ((EditText) edit.binding.branchNumberField).getText().toString());
        ((EditText) edit.binding.branchNumberField).setText("4");
        BranchSheet.save(edit);
        assertEquals(4, ((BranchData) one.photoList.get(0)).number);
        // The same row's delete button empties the list and shows the empty view.
        row.findViewById(R.id.item_new_branch_delete).performClick();
        assertTrue(one.photoList.isEmpty());
        assertEquals(View.VISIBLE, one.binding.emptyView.getVisibility());
    }
}
