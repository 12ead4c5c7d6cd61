/*
 * Dispatches each click on the self-declared reading screen by the kind fixed at construction,
 * mostly straight to the activity. Only sending does its work here: it checks the reading fields
 * through filled before calling submitReading.
 */
package r2;

import android.view.View;
import android.widget.EditText;

import com.google.zxing.integration.android.IntentIntegrator;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.self_declaration.ReadingMeterActivity;
import com.prideza.android.saapa.services.self_declaration.SelfDeclarationBottomSheetFragment;

import B.ActivityOptionsHelper;

/**
 * Clicks of the self-declared reading screen, by kind: 0 back, 1 help, 2 scan the bill's QR code,
 * 3 check the readings and send them, 4 offer the meter-reader app (bottom sheet), 5/6/7 read the
 * normal/peak/low counter with the camera.
 */
public class ReadingMeterClickListener implements View.OnClickListener {
    private final ReadingMeterActivity activity;
    private final int kind;

    public ReadingMeterClickListener(ReadingMeterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The counter type is read on every click, before the switch, though only kinds 5 to 7 use
        // it; the long code is narrowed to int.
        int counterType = (int) activity.basicBranchData.getReadingClockCode();
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.showHelpDialog();
                break;
            case 2:
                // ZXing's IntentIntegrator starts the scanner for QR codes only, without a beep,
                // and its result comes back to the activity's onActivityResult.
                new IntentIntegrator(activity).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).setBeepEnabled(false).initiateScan();
                break;
            case 3:
                // Fields are checked in order with short-circuit, so only the first empty one gets
                // its error and message; the total field is required only while it is visible.
                if (filled(activity.binding.normalReadingEdit) && filled(activity.binding.peakReadingEdit)
                        && filled(activity.binding.lowReadingEdit)
                        && (activity.binding.totalReadingEdit.getVisibility() != View.VISIBLE || filled(activity.binding.totalReadingEdit))) {
                    activity.submitReading();
                }
                break;
            case 4:
                // The sheet's choice reaches a ReadingMeterDialogListener of kind 5, where option
                // 0 launches the meter scanner with this branch's counter type.
                new SelfDeclarationBottomSheetFragment(new ReadingMeterDialogListener(activity, 5))
                        .show(activity.getSupportFragmentManager(), "sheet");
                break;
            case 5:
                // The counter type goes with a code 10, 11 or 12 that tells apart the normal, peak
                // and low counter.
                activity.openCameraForCounter(counterType, 10);
                break;
            case 6:
                activity.openCameraForCounter(counterType, 11);
                break;
            case 7:
                activity.openCameraForCounter(counterType, 12);
                break;
        }
    }

    /**
     * Returns false for empty or whitespace-only text, after marking the field and showing the
     * same text as a message.
     */
    private boolean filled(EditText field) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(activity.getString(R.string.reading_required));
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.reading_required));
            return false;
        }
        return true;
    }
}
