package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.PickVisualMediaRequest;

/**
 * Stand-in for androidx.activity's ActivityResultContracts.PickVisualMedia (androidx.activity
 * 1.6+), which the build can't take (see PickVisualMediaRequest). The system photo picker
 * (Android 13 and up, where the app uses it) for one image or video; its answer is the picked
 * Uri, or null.
 */
public class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {

    public interface VisualMediaType {
    }

    public static final class ImageOnly implements VisualMediaType {
        public static final ImageOnly INSTANCE = new ImageOnly();
    }

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        if (input.getMediaType() == ImageOnly.INSTANCE)
            intent.setType("image/*");
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
