package dialogs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.prideza.android.saapa.Model.register_call_number.RegisterCallNumberResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.billing.ChangeTariffActivity;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer1;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer3;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.services.billing.RegisterMobileActivity;
import com.prideza.android.saapa.services.customer.InformationEditActivity;
import com.prideza.android.saapa.util.reading_meter_camera.ReadingMeterCameraActivity;

import B.ActivityOptionsHelper;
import T1.CheckListener;
import base.SpinnerEventsListener;
import common.ApiCallback;

/**
 * Listener whose kind picks its job. Kind 26: ReadingMeterCameraActivity's frame analyzer, which
 * reads the meter's counter from the frame after the picture button was pressed.
 * Kind 1: ChangeTariffActivity's help checkbox, whose state is kept for the next help dialog.
 * Kind 7: InformationEditActivity keeps the help dialog's checkbox.
 * Kind 2: RegisterMobileActivity's call number registered: the code was sent, so the code section
 * opens and the countdown until a new code may be asked for starts.
 * 10 AddBranchBottomSheetFragment's building-type spinner: keeps the choice.
 * 13 NewBranchActivityLayer1's help dialog: the agreement checkbox.
 * 14 NewBranchActivityLayer3's other-branch question: its branch id field is shown for "yes".
 */
public final class HelpDialogListener implements ImageAnalysis.Analyzer, CheckListener, ApiCallback.Listener, SpinnerEventsListener {

    /**
     * The counter must fill the on-screen frame: the band 10-90% across and 40-60% down the
     * picture, split into one cell per digit.
     */
    private static final float FRAME_LEFT = 0.1f, FRAME_TOP = 0.4f, FRAME_WIDTH = 0.8f, FRAME_HEIGHT = 0.2f;
    /** Where each seven-segment stroke a-g lies in a digit cell (x, y as fractions of the cell). */
    private static final float[][] SEGMENT_POINTS = {
            {0.5f, 0.075f}, {0.775f, 0.275f}, {0.775f, 0.725f}, {0.5f, 0.925f},
            {0.225f, 0.725f}, {0.225f, 0.275f}, {0.5f, 0.5f}};
    /** Lit strokes of the digits 0-9 (bit 0 = a, top; clockwise; bit 6 = g, middle). */
    private static final int[] DIGIT_SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private final Object host;
    private final int kind;

    public HelpDialogListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        switch (kind) {
            case 1:
                ((ChangeTariffActivity) host).dismissable = checked;
                break;
            case 7:
                ((InformationEditActivity) host).documentRequired = checked;
                break;
            case 13:
                ((NewBranchActivityLayer1) host).areAgreementsAccepted = checked;
                break;
        }
    }

    @Override
    public void onSpinnerOpened() {
        if (kind == 10) {
            AddBranchBottomSheetFragment sheet = (AddBranchBottomSheetFragment) host;
            ((CustomSpinner) sheet.binding.thirdSpinner).setSelected(true);
            AddBranchBottomSheetFragment.clearAllFocus(sheet);
        } else {
            ((NewBranchActivityLayer3) host).binding.existingBranchSpinner.setSelected(true);
        }
    }

    @Override
    public void onSpinnerClosed() {
        if (kind == 10) {
            AddBranchBottomSheetFragment sheet = (AddBranchBottomSheetFragment) host;
            CustomSpinner spinner = (CustomSpinner) sheet.binding.thirdSpinner;
            spinner.setSelected(false);
            sheet.savedBranch.typeValue = sheet.typeValues[spinner.getSelectedItemPosition()];
        } else {
            NewBranchActivityLayer3 activity = (NewBranchActivityLayer3) host;
            activity.binding.existingBranchSpinner.setSelected(false);
            if (activity.binding.existingBranchSpinner.getSelectedItemPosition() == 1) {
                activity.binding.existingBranchIdEditText.setVisibility(View.VISIBLE);
            } else {
                activity.binding.existingBranchIdEditText.setVisibility(View.GONE);
                activity.binding.existingBranchIdEditText.setText("");
            }
        }
    }

    @Override
    public void onResult(Object body) {
        switch (kind) {
            case 2: {
                RegisterMobileActivity activity = (RegisterMobileActivity) host;
                ActivityOptionsHelper.showMessage(activity, ((RegisterCallNumberResponse) body).getMessage());
                activity.binding.expandableLayout.expand();
                activity.binding.dontReceiveSmsButton.setEnabled(false);
                activity.binding.countDownTimer.finishListener = () -> activity.binding.dontReceiveSmsButton.setEnabled(true);
                activity.binding.countDownTimer.setTime(2, 0);
                activity.binding.countDownTimer.startTimer();
                break;
            }
        }
    }

    @Override
    public void analyze(ImageProxy image) {
        ReadingMeterCameraActivity activity = (ReadingMeterCameraActivity) host;
        if (activity.isProcessing) {
            Bitmap frame = image.toBitmap();
            activity.frameWidth = frame.getWidth();
            activity.frameHeight = frame.getHeight();
            activity.capturedBitmap = frame;
            String reading = readCounter(frame, activity.digitNumber);
            activity.isProcessing = false;
            activity.runOnUiThread(() -> {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.capturedImage.setImageBitmap(frame);
                activity.readingValue = reading;
                if (reading != null) {
                    activity.binding.messageText.setText(reading);
                } else {
                    activity.binding.messageText.setText(R.string.reading_meter_unreadable);
                }
            });
        }
        image.close();
    }

    /** The digits of the counter in the frame, or null when a cell shows no digit. */
    private static String readCounter(Bitmap frame, int digits) {
        float cellWidth = frame.getWidth() * FRAME_WIDTH / digits;
        float cellHeight = frame.getHeight() * FRAME_HEIGHT;
        StringBuilder reading = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            int lit = 0;
            for (int s = 0; s < SEGMENT_POINTS.length; s++) {
                int x = (int) (frame.getWidth() * FRAME_LEFT + (i + SEGMENT_POINTS[s][0]) * cellWidth);
                int y = (int) (frame.getHeight() * FRAME_TOP + SEGMENT_POINTS[s][1] * cellHeight);
                int pixel = frame.getPixel(x, y);
                if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 128) {
                    lit |= 1 << s;
                }
            }
            int digit = -1;
            for (int d = 0; d < DIGIT_SEGMENTS.length; d++) {
                if (DIGIT_SEGMENTS[d] == lit) {
                    digit = d;
                }
            }
            if (digit < 0) {
                return null;
            }
            reading.append(digit);
        }
        return reading.toString();
    }
}
