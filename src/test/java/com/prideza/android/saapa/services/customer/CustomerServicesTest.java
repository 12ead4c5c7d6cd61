/*
 * Files customer-service requests through three screens against a local ReplacementServer and
 * inspects the orders it stores for the signed-in phone. The start helper builds each screen with
 * the extras these screens read, including request code 7, then idles the main looper before the
 * test touches views. The tests check the JSON the server received: order type, request data and
 * newdata entries. They also check the local refusals that keep an order from being sent. A
 * successful request shows the server's reference code and finishes the screen.
 */
package com.prideza.android.saapa.services.customer;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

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

import server.Orders;
import server.ReplacementServer;

/** The customer-service requests: after-sale services, change of customer details, change of ownership. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServicesTest {
    /**
     * Phone signed in during setUp; the server's orders are looked up by it.
     */
    private static final String PHONE = "09121234567";
    /**
     * The two bills differ in customer type: PERSON_BILL shows the person section of
     * InformationEditActivity and LEGAL_BILL shows the company section.
     */
    private static final String PERSON_BILL = "1234567802101";
    private static final String LEGAL_BILL = "8765432102134";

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

    /** The extras the request screens read ("the 5 extras" and the request's title and type). */
    private <T extends Activity> T start(Class<T> screen, String billId, int title, int attachmentNeed) {
        // Request code 7 comes back from the server as order_type 7. The title is a string
        // resource id resolved here. attachmentNeed becomes ATTACHMENT_NEED_FORTHISREQUEST, which
        // the after-sale screen checks against attached documents.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("key_title1", RuntimeEnvironment.getApplication().getString(title))
                .putExtra("key_request_code", 7)
                .putExtra("BASIC_BRANCHDATA_DATA", new Gson().fromJson(server.branches.find(billId), BasicBranchData_Data.class))
                .putExtra("DOCUMENT_NEED", "")
                .putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", new ArrayList<>())
                .putExtra("ATTACHMENT_NEED_FORTHISREQUEST", attachmentNeed)
                .putExtra("CO_CODE", "21");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs tasks the screen queued on the main looper while starting, before the test inspects
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void afterSaleRequestIsFiledAndItsReferenceCodeShown() {
        RequestServicesActivity activity = start(RequestServicesActivity.class, PERSON_BILL, R.string.branch_reconnect, 0);
        // The help dialog is a fragment tagged "dialog" that is present as soon as the screen
        // shows.
        assertNotNull("help on first show", activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        // The subtitle joins bill id and service address with " - ". If the branch info binding is
        // of another type, the expected text is compared to null and the test fails.
        assertEquals(PERSON_BILL + " - " + activity.branchData.getServiceAddress(),
                activity.binding.branchInfo instanceof Z1.BranchInfoBinding
                        ? ((Z1.BranchInfoBinding) activity.binding.branchInfo).branchSubtitleText.getText().toString() : null);

        activity.binding.nationalCardIdEditText.setText("0012345679");
        activity.binding.mobileNumberEditText.setText("09121112233");
        activity.binding.commentsEditText.setText("کنتور قطع است");
        activity.findViewById(R.id.submitButton).performClick();
        // Success is marked by an AlertDialog, which is shown once the order is on the server.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Exactly one order must exist for the phone; its request code and typed fields are
        // checked below.
        List<Orders.Order> orders = server.orders.ofPhone(PHONE);
        assertEquals(1, orders.size());
        JsonObject request = orders.get(0).fields.getAsJsonObject("request_data");
        assertEquals(7, orders.get(0).fields.get("order_type").getAsInt());
        assertEquals("0012345679", request.get("national_card_id").getAsString());
        assertEquals("کنتور قطع است", request.get("comments").getAsString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message must end with a space and the server's reference code for this order, so a
        // code found elsewhere in the text does not pass.
        assertTrue(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString().endsWith(" " + orders.get(0).referenceCode));
        // Confirming the dialog finishes the screen once the looper has been idled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestIsRefusedWithoutDocumentsOrWithAnInvalidNationalCardId() {
        // attachmentNeed is 1 and no document is attached, so submit stops at error_attachments
        // formatted with 1.
        RequestServicesActivity activity = start(RequestServicesActivity.class, PERSON_BILL, R.string.counter_test, 1);
        activity.binding.nationalCardIdEditText.setText("0012345679");
        activity.binding.mobileNumberEditText.setText("09121112233");
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.error_attachments, 1), ShadowToast.getTextOfLatestToast());

        // The need is dropped by writing the screen's flag directly, so the next submit reaches
        // the national id check. 0012345678 fails that check, where 0012345679 passed it.
        activity.attachmentNeedFlag = 0;
        activity.binding.nationalCardIdEditText.setText("0012345678");
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.error_national_id), activity.binding.nationalCardIdEditText.getError().toString());
        // After idling, the server still holds no order from either refused submit.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
    }

    @Test
    public void legalCustomerSendsTheNewCompanyDetails() {
        InformationEditActivity activity = start(InformationEditActivity.class, LEGAL_BILL, R.string.name_change, 0);
        // For LEGAL_BILL the person section is hidden and the company section is shown.
        assertEquals(View.GONE, activity.binding.layoutCustomerType1.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutCustomerType2.getVisibility());

        activity.binding.companyNameEditText.setText("فروشگاه نور");
        activity.binding.nationalIdEditText.setText("10101234567");
        activity.binding.registrationIdEditText.setText("4521");
        activity.binding.cellPhoneNumberEditText.setText("09121112233");
        activity.binding.addressLocationEditText.setText("بلوار آزادی، پلاک ۴۰");
        activity.binding.buttonSubmit.performClick();
        // No dialog is awaited here; the test polls the server until the order arrives.
        waitUntil(() -> !server.orders.ofPhone(PHONE).isEmpty());

        JsonObject fields = server.orders.ofPhone(PHONE).get(0).fields;
        assertEquals(LEGAL_BILL, fields.getAsJsonObject("request_data").get("bill_identifier").getAsString());
        // newdata is checked as serialized JSON text, so each entry must list field_name before
        // field_value with no spaces. IS_LEGAL is sent as the string "2".
        String newData = fields.get("newdata").toString();
        assertTrue(newData, newData.contains("{\"field_name\":\"IS_LEGAL\",\"field_value\":\"2\"}"));
        assertTrue(newData, newData.contains("{\"field_name\":\"COMPANY_NAME\",\"field_value\":\"فروشگاه نور\"}"));
    }

    @Test
    public void personWithoutRequiredFieldsIsAsked() {
        InformationEditActivity activity = start(InformationEditActivity.class, PERSON_BILL, R.string.name_change, 0);
        assertEquals(View.VISIBLE, activity.binding.layoutCustomerType1.getVisibility());
        // Submitting the empty person form marks the first-name field with error_required.
        activity.binding.buttonSubmit.performClick();
        assertEquals(activity.getString(R.string.error_required), activity.binding.firstNameEditText.getError().toString());
    }

    @Test
    public void ownershipSwitchesSectionsAndAttachesDocuments() {
        ChangeOwnershipActivity activity = start(ChangeOwnershipActivity.class, PERSON_BILL, R.string.ownership_change, 0);
        // The ownership screen opens on the document section, and primaryButton swaps it for the
        // owner section.
        assertEquals(View.GONE, activity.binding.ownerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.documentLayout.getVisibility());
        activity.binding.primaryButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.ownerLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.documentLayout.getVisibility());

        activity.binding.photoButton.performClick();
        // The photo button starts TakePhotoActivity2 while this screen stays open.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakePhotoActivity2.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
