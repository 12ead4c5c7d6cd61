package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.reading_meter_camera.ReadingMeterCameraActivity;

/**
 * ReadingMeterCameraActivity's clicks; the kind says which view was clicked.
 */
public final class ButtonClickListener implements View.OnClickListener {

    private final ReadingMeterCameraActivity activity;
    private final int kind;

    public ButtonClickListener(ReadingMeterCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 2:
                activity.selectCounterTypeOther();
                break;
            case 3:
            case 4:
                activity.selectCounterTypeThree();
                break;
            case 5:
                // Take a picture: the analyzer reads the next frame (dialogs.HelpDialogListener).
                activity.readingValue = null;
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.messageText.setText(R.string.reading_meter_reading);
                activity.isProcessing = true;
                break;
            case 6:
                // Confirm: hand the reading back for the meter this screen was opened for.
                if (activity.readingValue != null) {
                    Intent data = new Intent();
                    data.putExtra("id", activity.meterId);
                    data.putExtra("counterNumber", activity.readingValue);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
                break;
        }
    }
}
