package photos;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.ImagePickerActivity;

import java.util.Map;

/**
 * ImagePickerActivity's activity results. 0: the permission answers; all granted runs the pending
 * action, else the screen gives up. 1: the photo picker's Uri, which goes to the crop step; none
 * gives up.
 */
public class ResultCallback implements ActivityResultCallback {
    public final ImagePickerActivity activity;
    public final int kind;

    public ResultCallback(ImagePickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (!((Map<String, Boolean>) result).containsValue(false)) {
                activity.pendingPermissionAction.run();
            } else {
                Toast.makeText(activity, activity.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                activity.cancelAndFinish();
            }
        } else {
            if (result != null)
                activity.startCrop((Uri) result);
            else
                activity.cancelAndFinish();
        }
    }
}
