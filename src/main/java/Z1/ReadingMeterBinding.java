/*
 * Inflates the self-declared reading layout and looks up each view once by id in the private
 * constructor, so inflate() is the only way to get an instance. Callers then read the public
 * fields and use getRoot() as the screen's content view.
 */
package Z1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prideza.android.saapa.R;

/**
 * Views of the self-declared reading screen (activity_reading_meter): toolbar icons, the bill's
 * QR check, the branch header, one field and camera button per rate (normal, peak, low), the
 * total, and the send and scanner-app buttons.
 */
public final class ReadingMeterBinding {
    /**
     * root is private and reached only through getRoot(), unlike the other views, which are public
     * final fields.
     */
    private final View root;
    public final View startIcon, endIcon, actionLayout, primaryButton, secondaryButton;
    public final View normalCameraButton, peakCameraButton, lowCameraButton, totalLabelLayout, totalInputLayout;
    public final TextView branchTitleText, branchDetailText, meterSerialText;
    public final EditText peakReadingEdit, normalReadingEdit, lowReadingEdit, totalReadingEdit;

    private ReadingMeterBinding(View root) {
        this.root = root;
        // Several field names differ from their ids: startIcon is backButton, endIcon is
        // helpImage, actionLayout is qrCheckLayout, and branchTitleText is billIdText. A missing
        // id leaves the field null, and the failure only shows when the caller uses it.
        startIcon = root.findViewById(R.id.backButton);
        endIcon = root.findViewById(R.id.helpImage);
        actionLayout = root.findViewById(R.id.qrCheckLayout);
        primaryButton = root.findViewById(R.id.submitButton);
        secondaryButton = root.findViewById(R.id.scannerAppButton);
        normalCameraButton = root.findViewById(R.id.normalCameraButton);
        peakCameraButton = root.findViewById(R.id.peakCameraButton);
        lowCameraButton = root.findViewById(R.id.lowCameraButton);
        totalLabelLayout = root.findViewById(R.id.totalLabelLayout);
        totalInputLayout = root.findViewById(R.id.totalInputLayout);
        // The text fields are typed through findViewById's inferred type, so a view of another
        // class under these ids throws ClassCastException at assignment.
        branchTitleText = root.findViewById(R.id.billIdText);
        branchDetailText = root.findViewById(R.id.txt_name);
        meterSerialText = root.findViewById(R.id.txt_serial_number);
        peakReadingEdit = root.findViewById(R.id.peakReadingEdit);
        normalReadingEdit = root.findViewById(R.id.normalReadingEdit);
        lowReadingEdit = root.findViewById(R.id.lowReadingEdit);
        totalReadingEdit = root.findViewById(R.id.totalReadingEdit);
    }

    public static ReadingMeterBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the root's layout
        // params are not resolved against a parent. The view comes back detached, for the caller
        // to set as content.
        return new ReadingMeterBinding(inflater.inflate(R.layout.activity_reading_meter, null, false));
    }

    public View getRoot() {
        return root;
    }
}
