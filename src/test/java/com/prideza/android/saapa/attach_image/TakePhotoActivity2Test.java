/*
 * Robolectric tests for the photo-attachment screen, each started the way an outage form starts
 * it: one mandatory document row and no photos yet. The gallery test hands three activity results
 * back by hand: the system picker's answer to the image picker, the crop activity's result back to
 * the picker, and the picker's result back to the screen, before confirming and reading the
 * returned rows. The other two tests check that confirming with the mandatory row empty shows an
 * error dialog instead of finishing, and that recreating the screen leaves no dialog behind.
 */
package com.prideza.android.saapa.attach_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.AlertDialogFragment;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import photo.TakePhotoEntity;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivity2Test {

    /** Started as the outage forms start it: one mandatory document, no photos yet. */
    private TakePhotoActivity2 startFromForm() {
        // The row is mandatory so that confirming without a photo must be refused; its code 1 is
        // what the returned row's docCode is later checked against.
        GetRequestNeededDocuments_Data document = new GetRequestNeededDocuments_Data();
        document.setMandatory(true);
        document.setOrderDoc("تصویر خسارت");
        document.setOrderDocCode(1);
        ArrayList<GetRequestNeededDocuments_Data> documents = new ArrayList<>();
        documents.add(document);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documents);
        // An explicit null photo list makes the screen start with nothing attached.
        intent.putParcelableArrayListExtra("TakePhotoEntityList", null);
        // setup() runs create, start and resume; idling the main looper afterwards runs posted
        // work such as list layout, so row view holders exist before a test looks them up.
        TakePhotoActivity2 activity = Robolectric.buildActivity(TakePhotoActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void galleryPhotoGoesThroughCropAndFillsMandatoryRow() throws Exception {
        TakePhotoActivity2 activity = startFromForm();
        // Position 0 is the only document row, and its view holder exists only because
        // startFromForm idled the looper.
        RecyclerView list = activity.findViewById(0x7f090413);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.galleryButton).performClick();

        ShadowActivity.IntentForResult pickerStart = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, pickerStart.requestCode);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerStart.intent).setup().get();

        // The system photo picker answers with a shared photo. Robolectric can't close a provider's
        // file descriptor without opening java.io, so the photo's bytes are served to the resolver.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, gallery.intent.getAction());
        // The photo is written to app-specific external storage so FileProvider can give it a
        // content URI under the app's authority.
        File photo = new File(picker.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "meter.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 JPEG is enough to give the file a non-zero length that the later copy can be
            // compared against.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri picked = FileProvider.getUriForFile(picker, "com.prideza.android.saapa.provider", photo);
        shadowOf(picker.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // After the picked photo arrives, the picker starts the crop activity for a result with
        // request code 69.
        ShadowActivity.IntentForResult cropStart = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(69, cropStart.requestCode);
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropStart.intent).setup().get();
        // The crop activity has already finished during setup here, so its result code and intent
        // are set and can be passed straight back to the picker.
        assertTrue(crop.isFinishing());
        shadowOf(picker).receiveResult(cropStart.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        assertTrue(picker.isFinishing());
        // The picker has finished and left a file of the same name in its cache directory with the
        // same byte count as the source photo.
        assertEquals(new File(picker.getCacheDir(), "meter.jpg").length(), photo.length());
        shadowOf(activity).receiveResult(pickerStart.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The view with this id is the confirm control, as the assertions below show: with the
        // mandatory row filled it finishes the screen with RESULT_OK.
        activity.findViewById(0x7f0900aa).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The rows come back under takePhotoEntityList, a different key from the
        // TakePhotoEntityList extra the screen was started with.
        ArrayList<TakePhotoEntity> rows = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("takePhotoEntityList");
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).docCode);
        assertEquals(1, rows.get(0).imageUris.size());
        // The returned URI's path must name a non-empty file on disk, not just a content URI.
        assertTrue(new File(rows.get(0).imageUris.get(0).getPath()).length() > 0);
    }

    @Test
    public void confirmWithEmptyMandatoryRowShowsError() {
        TakePhotoActivity2 activity = startFromForm();

        activity.findViewById(0x7f0900aa).performClick();
        // The error dialog is shown through a fragment transaction, so the looper is idled before
        // looking it up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof AlertDialogFragment);
        // Because of the empty mandatory row the screen shows the dialog and stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theErrorDialogClosesWhenTheScreenIsRecreated() {
        // The intent of a first, already-built activity is reused so the controlled instance gets
        // the same extras.
        Intent intent = startFromForm().getIntent();
        ActivityController<TakePhotoActivity2> controller = Robolectric.buildActivity(TakePhotoActivity2.class, intent).setup();
        controller.get().findViewById(0x7f0900aa).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new one from its saved state; after
        // idling, no fragment tagged dialog remains in the new instance.
        TakePhotoActivity2 recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
