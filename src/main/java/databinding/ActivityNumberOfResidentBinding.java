/*
 * Inflates the resident count layout, sets its title and keeps final references to the back and
 * submit buttons, the national code and family size inputs, and the resident check box.
 * Construction runs only through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prideza.android.saapa.R;

/**
 * Views of omid/NumberOfResidentActivity's layout: the national code, the family size, the
 * resident check box and the buttons.
 */
public final class ActivityNumberOfResidentBinding {
    private final View root;
    public final View backButton;
    public final View submitButton;
    public final EditText nationalCodeInput;
    public final EditText familyNumberInput;
    public final CheckBox residentCheckBox;

    /**
     * The title is written once from resident_title and its view is not stored. The remaining
     * lookups run once, so each field points at the view present at inflation.
     */
    private ActivityNumberOfResidentBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        ((TextView) root.findViewById(R.id.screenTitleText)).setText(R.string.resident_title);
        submitButton = root.findViewById(R.id.residentSubmitButton);
        // findViewById returns null for an id the layout lacks. Since the field is final, it stays
        // null for the binding's whole life.
        nationalCodeInput = root.findViewById(R.id.residentNationalCodeInput);
        familyNumberInput = root.findViewById(R.id.residentFamilyNumberInput);
        residentCheckBox = root.findViewById(R.id.residentCheckBox);
    }

    public static ActivityNumberOfResidentBinding inflate(LayoutInflater inflater) {
        return new ActivityNumberOfResidentBinding(inflater.inflate(R.layout.activity_number_of_resident, null, false));
    }

    public View getRoot() {
        return root;
    }
}
