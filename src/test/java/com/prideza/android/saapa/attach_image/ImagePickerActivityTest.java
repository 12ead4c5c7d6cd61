package com.prideza.android.saapa.attach_image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import photo.TakePhotoEntity;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

    @Test
    public void galleryImageIsCroppedAndReturnedWithItsRow() throws Exception {
        TakePhotoEntity row = new TakePhotoEntity();
        row.title = "تصویر خسارت";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("image_picker_option", 1)
                .putExtra("TakePhotoEntity", row)
                .putExtra("docPosition", 2)
                .putExtra("imageInDocPosition", 0);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "meter.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        Uri picked = FileProvider.getUriForFile(activity, "com.prideza.android.saapa.provider", photo);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        Uri cropped = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        assertEquals(new File(activity.getCacheDir(), "meter.jpg").getPath(), cropped.getPath());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(cropped, result.getParcelableExtra("path"));
        assertEquals(2, result.getIntExtra("docPosition", -1));
        assertEquals("تصویر خسارت", ((TakePhotoEntity) result.getParcelableExtra("TakePhotoEntity")).title);
    }
}
