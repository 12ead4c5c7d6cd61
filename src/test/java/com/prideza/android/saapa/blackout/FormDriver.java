package com.prideza.android.saapa.blackout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prideza.android.saapa.MapsActivity;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import photo.TakePhotoEntity;
import server.Orders;
import server.ReplacementServer;

/** What a user does on the outage screens: open one for a branch, fill it, pick the point and the photo, send. */
final class FormDriver {
    static final String PHONE = "09121234567";
    static final String BILL = "1234567802101";

    private FormDriver() {
    }

    static BasicBranchData_Data branch(ReplacementServer server, String billId) {
        return new Gson().fromJson(server.branches.find(billId), BasicBranchData_Data.class);
    }

    /** The form, started as its callers start it: the branch and the company code. */
    static <T extends Activity> T open(ReplacementServer server, Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("BASIC_BRANCHDATA_DATA", branch(server, BILL))
                .putExtra("CO_CODE", "21");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into every field still empty; the typed text names the field. */
    static void fill(View view) {
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            ((EditText) view).setText("text " + view.getResources().getResourceEntryName(view.getId()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Presses the map button and answers for the map screen with a point. */
    static void pickPoint(Activity activity) {
        activity.findViewById(R.id.mapButton).performClick();
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MapsActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals(5, map.requestCode);
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK,
                new Intent().putExtra("xDegree", 35.7).putExtra("yDegree", 51.4));
    }

    /** Answers the photo screen the form opened with one photo for its document. */
    static void answerPhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult photos = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TakePhotoActivity2.class.getName(), photos.intent.getComponent().getClassName());
        assertEquals(4, photos.requestCode);
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TakePhotoEntity entity = new TakePhotoEntity();
        entity.docCode = 1;
        entity.imageUris = new ArrayList<>(List.of(Uri.fromFile(file)));
        entity.fileName = file.getName();
        ArrayList<TakePhotoEntity> list = new ArrayList<>(List.of(entity));
        shadowOf(activity).receiveResult(photos.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("takePhotoEntityList", list));
    }

    /** Presses send; the report the server kept, once the answer with its reference code is shown and closed. */
    static Orders.Order send(ReplacementServer server, Activity activity) {
        activity.findViewById(R.id.submitButton).performClick();
        return answer(server, activity);
    }

    /** Waits for the dialog with the new report's reference code and closes it, which closes the form. */
    static Orders.Order answer(ReplacementServer server, Activity activity) {
        TestSupport.waitUntil(() -> !server.orders.ofPhone(PHONE).isEmpty() && latestMessage().contains(
                String.valueOf(server.orders.ofPhone(PHONE).get(server.orders.ofPhone(PHONE).size() - 1).referenceCode)));
        List<Orders.Order> orders = server.orders.ofPhone(PHONE);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return orders.get(orders.size() - 1);
    }

    static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
