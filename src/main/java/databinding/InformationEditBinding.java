/*
 * An immutable holder for one screen's views: every field is final and set exactly once by the
 * single constructor, so each view must already exist when the holder is built, and none can be
 * replaced later. Unlike the shared holders, each field keeps its concrete type, so callers read
 * it without a cast. The person fields and the legal-entity fields sit side by side with the two
 * block layouts that contain them. The contact and address fields serve both customer types.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import Z1.BranchInfoBinding;

/**
 * Views of InformationEditActivity's layout: the branch card, the person (customer type 1) and
 * legal-entity (type 2) blocks, the contact fields shared by both, and the toolbar icons.
 */
public final class InformationEditBinding {
    /**
     * The top view of the screen; every other view is a descendant of it.
     */
    public final CoordinatorLayout root;
    public final Button buttonSubmit;
    /**
     * A nested binding rather than a View, so it gives access to the branch card's own views.
     */
    public final BranchInfoBinding branchInfo;
    /**
     * Person-only identity fields; they sit in layoutCustomerType1.
     */
    public final EditText birthCertificateIdEditText;
    public final EditText nationalCardIdEditText;
    public final EditText nationalIdEditText;
    /**
     * The newspaper and registration fields describe a legal entity and belong to the type 2
     * block.
     */
    public final EditText newspaperDateEditText;
    public final EditText newspaperNoEditText;
    public final EditText registrationIdEditText;
    public final EditText surNameEditText;
    public final EditText firstNameEditText;
    public final EditText fatherNameEditText;
    public final EditText issuePlaceEditText;
    public final EditText companyNameEditText;
    /**
     * From here on, the address, phone, email, zip code and explanation fields serve both customer
     * types.
     */
    public final EditText addressLocationEditText;
    public final EditText cellPhoneNumberEditText;
    public final EditText emailEditText;
    public final EditText addressCorrespondenceEditText;
    public final EditText explanationsEditText;
    public final EditText zipCodeCorrespondenceEditText;
    public final EditText telNumberEditText;
    public final EditText zipCodeEditText;
    /**
     * The three toolbar icons are plain ImageViews; the class attaches no behaviour to them.
     */
    public final ImageView imageAttach;
    public final ImageView imageBack;
    public final ImageView imageHelp;
    /**
     * Together with layoutCustomerType2, the block whose visibility picks which set of identity
     * fields the user fills in.
     */
    public final LinearLayout layoutCustomerType1;
    public final LinearLayout layoutCustomerType2;

    /**
     * Takes 25 positional arguments, 20 of them EditTexts, so exchanging two EditText arguments at
     * the call site compiles without complaint and binds the wrong field; the call must follow
     * this exact order.
     */
    public InformationEditBinding(CoordinatorLayout root, Button buttonSubmit, BranchInfoBinding branchInfo,
                                 EditText birthCertificateIdEditText,
                                 EditText nationalCardIdEditText,
                                 EditText nationalIdEditText,
                                 EditText newspaperDateEditText,
                                 EditText newspaperNoEditText,
                                 EditText registrationIdEditText,
                                 EditText surNameEditText,
                                 EditText firstNameEditText,
                                 EditText fatherNameEditText,
                                 EditText issuePlaceEditText,
                                 EditText companyNameEditText,
                                 EditText addressLocationEditText,
                                 EditText cellPhoneNumberEditText,
                                 EditText emailEditText,
                                 EditText addressCorrespondenceEditText,
                                 EditText explanationsEditText,
                                 EditText zipCodeCorrespondenceEditText,
                                 EditText telNumberEditText,
                                 EditText zipCodeEditText,
                                 ImageView imageAttach, ImageView imageBack, ImageView imageHelp,
                                 LinearLayout layoutCustomerType1, LinearLayout layoutCustomerType2) {
        // Each field is final, so every one of them must be assigned here and nowhere else.
        this.root = root;
        this.buttonSubmit = buttonSubmit;
        this.branchInfo = branchInfo;
        this.birthCertificateIdEditText = birthCertificateIdEditText;
        this.nationalCardIdEditText = nationalCardIdEditText;
        this.nationalIdEditText = nationalIdEditText;
        this.newspaperDateEditText = newspaperDateEditText;
        this.newspaperNoEditText = newspaperNoEditText;
        this.registrationIdEditText = registrationIdEditText;
        this.surNameEditText = surNameEditText;
        this.firstNameEditText = firstNameEditText;
        this.fatherNameEditText = fatherNameEditText;
        this.issuePlaceEditText = issuePlaceEditText;
        this.companyNameEditText = companyNameEditText;
        this.addressLocationEditText = addressLocationEditText;
        this.cellPhoneNumberEditText = cellPhoneNumberEditText;
        this.emailEditText = emailEditText;
        this.addressCorrespondenceEditText = addressCorrespondenceEditText;
        this.explanationsEditText = explanationsEditText;
        this.zipCodeCorrespondenceEditText = zipCodeCorrespondenceEditText;
        this.telNumberEditText = telNumberEditText;
        this.zipCodeEditText = zipCodeEditText;
        this.imageAttach = imageAttach;
        this.imageBack = imageBack;
        this.imageHelp = imageHelp;
        this.layoutCustomerType1 = layoutCustomerType1;
        this.layoutCustomerType2 = layoutCustomerType2;
    }
}
