/*
 * Exercises ChangeTariffActivity, a form that orders a new tariff for a bill, against a
 * ReplacementServer started fresh for each test with a signed-in phone. start builds the screen
 * from branch data, one needed document with code 3 and an attachment-need flag, then drains the
 * main looper so the help fragment shown at creation is present. fill sets the tariff spinner
 * position, the national id and the mobile number. The tests then press submit and read the toast,
 * the field error, or the order the server stored for the phone. Photos come back as the activity
 * result of TakePhotoActivity2 and are read from their file URIs when the order is sent.
 */
package com.prideza.android.saapa.services.billing;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.util.CustomSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import photo.TakePhotoEntity;
import server.Orders;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeTariffActivityTest {
    private static final String PHONE = "09121234567";
    private static final String BILL = "1234567802101";

    private ReplacementServer server;
    private final Application app = RuntimeEnvironment.getApplication();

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

    @Test
    public void anotherTariffIsOrderedAndItsReferenceCodeShown() {
        // With attachment need 0, a valid form goes straight to the server.
        ChangeTariffActivity activity = start(0);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof HelpFragment);
        // Spinner position 7 has to be sent as tariff value 40 in the first newdata entry.
        fill(activity, 7, "0060348968", "09121112233");
        ((Button) activity.binding.changeTariffButton).performClick();
        // The order is read only once the AlertDialog is showing, by which point the server has
        // stored it.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Orders.Order order = server.orders.ofPhone(PHONE).get(0);
        assertEquals("7", order.kind);
        assertEquals(BILL, order.billId);
        JsonObject tariff = order.fields.getAsJsonArray("newdata").get(0).getAsJsonObject();
        assertEquals("TARIFF_TYPE", tariff.get("field_name").getAsString());
        assertEquals("40", tariff.get("field_value").getAsString());
        assertEquals("09121112233", order.fields.getAsJsonObject("request_data").get("mobile_number").getAsString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The assertion message is the dialog text, so a failure shows what was displayed instead
        // of the reference code.
        assertTrue(shown, shown.contains(String.valueOf(order.referenceCode)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work queued by the button before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCurrentTariffABadNationalIdAndMissingPhotosAreRefused() {
        // Attachment need 1 means that once every field is valid, the last refusal is for the
        // missing photo.
        ChangeTariffActivity activity = start(1);
        Button submit = (Button) activity.binding.changeTariffButton;
        // Position 0 counts as no tariff chosen, so the refusal is the required-tariff toast.
        fill(activity, 0, "0060348968", "09121112233");
        submit.performClick();
        assertEquals(app.getString(R.string.tariff_type_required), ShadowToast.getTextOfLatestToast());
        // Position 1 is tariff 10, the branch's own.
        fill(activity, 1, "0060348968", "09121112233");
        submit.performClick();
        assertEquals(app.getString(R.string.tariffError1), ShadowToast.getTextOfLatestToast());

        // This national id differs from the accepted 0060348968 only in its last digit. It is
        // refused with an error on the field, not a toast.
        fill(activity, 7, "0060348960", "09121112233");
        submit.performClick();
        assertEquals(app.getString(R.string.error_national_id), ((EditText) activity.binding.nationalIdInput).getError().toString());

        fill(activity, 7, "0060348968", "09121112233");
        submit.performClick();
        // All fields are valid, but the one required attachment is missing, so the attachments
        // message is formatted with 1.
        assertEquals(activity.getString(R.string.error_attachments, 1), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any queued request run, so an empty list proves that nothing was sent.
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
    }

    @Test
    public void helpOpensThePhotoScreenWhosePhotosAreSentWithTheOrder() throws Exception {
        ChangeTariffActivity activity = start(1);
        HelpFragment help = (HelpFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((CheckBox) help.binding.checkBoxAgree).setChecked(true);
        assertTrue(activity.dismissable);
        ((Button) help.binding.btnClose).performClick();

        // The photo screen is started for a result with request code 4, and receiveResult below
        // answers on that same intent.
        ShadowActivity.IntentForResult photos = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4, photos.requestCode);
        assertEquals(TakePhotoActivity2.class.getName(), photos.intent.getComponent().getClassName());
        File picture = new File(activity.getCacheDir(), "meter.jpg");
        // A real 8x8 JPEG is written to the cache so that a readable file stands behind the
        // returned URI.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TakePhotoEntity photo = new TakePhotoEntity();
        photo.docCode = 3;
        photo.imageUris = new ArrayList<>(Collections.singletonList(Uri.fromFile(picture)));
        // Returns one entity for document code 3 under the takePhotoEntityList extra, in the shape
        // the activity reads.
        shadowOf(activity).receiveResult(photos.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("takePhotoEntityList", new ArrayList<>(Collections.singletonList(photo))));

        ((ImageView) activity.binding.nextImage).performClick();
        // Pressing the next image shows the help fragment again under the same tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof HelpFragment);
        fill(activity, 3, "0060348968", "09121112233");
        // A photo that can no longer be read stops the order.
        File moved = new File(activity.getCacheDir(), "moved.jpg");
        // Renaming hides the file without deleting it. The rename back below restores it for the
        // send that succeeds.
        assertTrue(picture.renameTo(moved));
        ((Button) activity.binding.changeTariffButton).performClick();
        assertEquals(app.getString(R.string.follow_photo_unreadable), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
        assertTrue(moved.renameTo(picture));
        ((Button) activity.binding.changeTariffButton).performClick();
        // The second press, with the file back in place, sends an order whose first document has
        // type 3 and non-empty content.
        waitUntil(() -> !server.orders.ofPhone(PHONE).isEmpty());

        JsonObject document = server.orders.ofPhone(PHONE).get(0).fields.getAsJsonObject("documents")
                .getAsJsonArray("documents").get(0).getAsJsonObject();
        assertEquals(3, document.get("document_type").getAsInt());
        assertFalse(document.get("file_content").getAsString().isEmpty());
    }

    /**
     * The needed-document list holds one entry with code 3, which matches the photo returned in
     * the photo test.
     */
    private ChangeTariffActivity start(int attachmentNeed) {
        GetRequestNeededDocuments_Data document = new GetRequestNeededDocuments_Data();
        document.setOrderDoc("تصویر کارت ملی");
        document.setOrderDocCode(3);
        Intent intent = new Intent(app, ChangeTariffActivity.class)
                .putExtra("BASIC_BRANCHDATA_DATA", TestSupport.branchData(server, BILL))
                .putExtra("DOCUMENT_NEED", "تصویر کارت ملی")
                .putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", new ArrayList<>(Collections.singletonList(document)))
                .putExtra("ATTACHMENT_NEED_FORTHISREQUEST", attachmentNeed)
                .putExtra("CO_CODE", "21");
        ChangeTariffActivity activity = Robolectric.buildActivity(ChangeTariffActivity.class, intent).setup().get();
        // Draining the looper runs work queued during setup, so the help fragment tagged dialog
        // can be found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Overwrites all three inputs on each call, so one activity can be refilled between submits.
     */
    private static void fill(ChangeTariffActivity activity, int tariff, String nationalId, String mobile) {
        ((CustomSpinner) activity.binding.amperSpinner).setSelection(tariff);
        ((EditText) activity.binding.nationalIdInput).setText(nationalId);
        ((EditText) activity.binding.mobileInput).setText(mobile);
    }
}
