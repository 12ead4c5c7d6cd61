package common;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The two options of the beneficiary sheet; the sheet sets them itself after it has found them.
 */
public class BeneficiaryBottomSheetBinding {
    public ConstraintLayout firstOption;
    public ConstraintLayout secondOption;

    public BeneficiaryBottomSheetBinding(int kind) {
    }
}
