/*
 * Stores the add-branch sheet's root and its twenty views, all passed in by one constructor, in
 * Object fields that callers cast back to CustomSpinner, EditText or Button.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.util.CustomSpinner;

/**
 * AddBranchBottomSheetFragment's layout: the six choice spinners and the tariff spinner, the
 * branch count, amount, detail, note and extra fields, and the hidden fields that carry each
 * spinner's error message.
 */
public class AddBranchBinding {
    public Object root;
    public Object thirdSpinner, firstSpinner, submitButton, sixthSpinner, tariffSpinner;
    /**
     * There are six error fields, one for each numbered spinner and matched by number, such as
     * thirdSpinnerError with thirdSpinner. None is named for the tariff spinner.
     */
    public Object detailField, thirdSpinnerError, branchNumberField, firstSpinnerError, sixthSpinnerError, tariffField,
            amountField, extraField, secondSpinnerError, noteField, fifthSpinnerError, fourthSpinnerError;
    public Object secondSpinner, fifthSpinner, fourthSpinner;

    /**
     * The parameters follow neither the spinner numbers nor their types: third, first and sixth
     * come first, then tariff, and second, fifth and fourth come last, after the EditTexts. All
     * seven spinners share CustomSpinner and all twelve fields share EditText. Passing
     * firstSpinner in thirdSpinner's slot therefore compiles, and it silently swaps the two
     * fields.
     */
    public AddBranchBinding(ConstraintLayout root, CustomSpinner thirdSpinner, CustomSpinner firstSpinner, Button submitButton,
                            CustomSpinner sixthSpinner, CustomSpinner tariffSpinner, EditText detailField,
                            EditText thirdSpinnerError, EditText branchNumberField, EditText firstSpinnerError,
                            EditText sixthSpinnerError, EditText tariffField, EditText amountField, EditText extraField,
                            EditText secondSpinnerError, EditText noteField, EditText fifthSpinnerError,
                            EditText fourthSpinnerError, CustomSpinner secondSpinner, CustomSpinner fifthSpinner,
                            CustomSpinner fourthSpinner) {
        this.root = root;
        this.thirdSpinner = thirdSpinner;
        this.firstSpinner = firstSpinner;
        this.submitButton = submitButton;
        this.sixthSpinner = sixthSpinner;
        this.tariffSpinner = tariffSpinner;
        this.detailField = detailField;
        this.thirdSpinnerError = thirdSpinnerError;
        this.branchNumberField = branchNumberField;
        this.firstSpinnerError = firstSpinnerError;
        this.sixthSpinnerError = sixthSpinnerError;
        this.tariffField = tariffField;
        this.amountField = amountField;
        this.extraField = extraField;
        this.secondSpinnerError = secondSpinnerError;
        this.noteField = noteField;
        this.fifthSpinnerError = fifthSpinnerError;
        this.fourthSpinnerError = fourthSpinnerError;
        this.secondSpinner = secondSpinner;
        this.fifthSpinner = fifthSpinner;
        this.fourthSpinner = fourthSpinner;
    }
}
