/*
 * Routes the photo screen's clicks by the kind fixed at construction. The confirm path reads the
 * activity's shared entity list, which the row callbacks also change, and ends the screen with its
 * result.
 */
package takephoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.util.AlertDialogFragment;

import B.ActivityOptionsHelper;
import photo.TakePhotoEntity;

/**
 * TakePhotoActivity2's clicks. 0: back icon. 1: the preview overlay, which hides it. 2: confirm:
 * every mandatory document needs a photo, else an error dialog shows; then the rows go back to
 * the caller as "takePhotoEntityList" with RESULT_OK.
 */
public class TakePhotoClickListener implements View.OnClickListener {
    public final TakePhotoActivity2 activity;
    /**
     * Chosen by whoever creates the listener; a value other than 0, 1 or 2 makes a click do
     * nothing.
     */
    public final int kind;

    public TakePhotoClickListener(TakePhotoActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                ActivityOptionsHelper.hideView((ConstraintLayout) activity.binding.overlayLayout);
                break;
            case 2:
                // Rows are checked in list order, so the dialog names the first mandatory document
                // that has no photo. The return stops there, so at most one dialog shows and the
                // screen stays open.
                for (Object row : activity.entities) {
                    TakePhotoEntity entity = (TakePhotoEntity) row;
                    if (entity.mandatory && entity.imageUris.isEmpty()) {
                        AlertDialogFragment dialog = new AlertDialogFragment(activity, 1);
                        dialog.title = activity.getString(R.string.photo_required_title);
                        dialog.message = activity.getString(R.string.photo_required_message, entity.title);
                        dialog.primaryButtonText = activity.getString(R.string.photo_required_ok);
                        dialog.show(activity.getSupportFragmentManager(), "dialog");
                        return;
                    }
                }
                // Reached only when every mandatory row has at least one photo; optional rows may
                // go back with an empty image list.
                Intent data = new Intent();
                data.putParcelableArrayListExtra("takePhotoEntityList", activity.entities);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
        }
    }
}
