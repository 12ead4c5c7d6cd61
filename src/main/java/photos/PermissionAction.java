package photos;

import android.content.Intent;
import android.provider.MediaStore;

import com.prideza.android.saapa.attach_image.ImagePickerActivity;

/**
 * What ImagePickerActivity does once its permission is granted. 0: open the camera. 1: pick from
 * the gallery (request code 1).
 */
public class PermissionAction implements Runnable {
    public final ImagePickerActivity activity;
    public final int kind;

    public PermissionAction(ImagePickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.launchCamera();
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }
}
