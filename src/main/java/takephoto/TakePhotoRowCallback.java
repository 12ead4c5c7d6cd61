package takephoto;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.prideza.android.saapa.attach_image.ImagePickerActivity;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import B.ActivityOptionsHelper;
import photo.TakePhotoEntity;

/**
 * The row actions of TakePhotoActivity2's document list (kind 14): add a photo to a row from the
 * camera (0) or the gallery (1) through ImagePickerActivity, open a photo in the overlay, or
 * remove one.
 */
public class TakePhotoRowCallback {
    public final TakePhotoActivity2 activity;
    public final int kind;

    public TakePhotoRowCallback(TakePhotoActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The picked photo comes back to the activity's onActivityResult under request code 100. */
    public void addImage(int docPosition, int pickerOption) {
        TakePhotoEntity entity = (TakePhotoEntity) activity.entities.get(docPosition);
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", pickerOption);
        intent.putExtra("TakePhotoEntity", entity);
        intent.putExtra("docPosition", docPosition);
        intent.putExtra("imageInDocPosition", entity.imageUris.size());
        activity.startActivityForResult(intent, 100);
    }

    public void showImage(Uri uri) {
        Glide.with(activity).load(uri).into((ImageView) activity.binding.previewImage);
        ActivityOptionsHelper.showView((ConstraintLayout) activity.binding.overlayLayout);
    }

    public void removeImage(int docPosition, int imageIndex) {
        ((TakePhotoEntity) activity.entities.get(docPosition)).imageUris.remove(imageIndex);
        activity.adapter.notifyDataSetChanged();
    }
}
