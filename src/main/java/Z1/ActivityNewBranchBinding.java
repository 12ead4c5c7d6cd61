/*
 * Inflates the second step of a new-branch request and keeps a reference to each of its views, so
 * the activity can read fields and switch panes without looking views up again. inflate creates an
 * instance and fills every field at once, and getRoot returns the inflated view to show.
 */
package Z1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.CustomSpinner;

/**
 * Step 2 of a new-branch request (layout new_branch_layer_2): the person and legal-entity tabs
 * and panes with the applicant's fields, the gender spinner and the toolbar icons.
 */
public class ActivityNewBranchBinding {
    private View root;
    /**
     * These toolbar and footer icons are bound as plain View, so without a cast only click and
     * visibility handling is available.
     */
    public View helpButton, nextButton, addPhotoButton, backButton;
    /**
     * These tab buttons are paired with actualContent and legalContent, the person and
     * legal-entity panes.
     */
    public Button actualButton, legalButton;
    public CustomSpinner genderSpinner;
    public TextView titleText;
    public EditText firstName, surName, birthCertificateId, nationalCardId, birthDate, fatherName, issuePlace;
    public EditText companyName, nationalId, registrationId, businessCode, companyCode;
    /**
     * These are the representative's and newspaper notice's fields. representativeFatherNameSecond
     * is bound to the view with id layer2_representative_first_name.
     */
    public EditText representativeFatherNameSecond, representativeSurname, representativeNationalId,
            representativeFatherName, representativeLetterDate, representativeLetterNo, newspaperDate, newspaperNo;
    public View actualContent, legalContent;

    public static ActivityNewBranchBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so its root's XML layout
        // parameters are not applied until the view is placed, for example by setContentView.
        View view = inflater.inflate(R.layout.new_branch_layer_2, null, false);
        ActivityNewBranchBinding b = new ActivityNewBranchBinding();
        b.root = view;
        // findViewById returns null for any id missing from new_branch_layer_2. Each field is
        // assigned directly, so a null shows up only when that field is first used.
        b.helpButton = view.findViewById(R.id.layer2_help);
        b.nextButton = view.findViewById(R.id.layer2_next);
        b.addPhotoButton = view.findViewById(R.id.layer2_attach);
        b.backButton = view.findViewById(R.id.layer2_back);
        b.actualButton = view.findViewById(R.id.layer2_actual);
        b.legalButton = view.findViewById(R.id.layer2_legal);
        // In the layout this view must be a CustomSpinner, or this assignment throws a
        // ClassCastException.
        b.genderSpinner = view.findViewById(R.id.layer2_gender);
        b.titleText = view.findViewById(R.id.layer2_title);
        b.firstName = view.findViewById(R.id.layer2_first_name);
        b.surName = view.findViewById(R.id.layer2_surname);
        b.birthCertificateId = view.findViewById(R.id.layer2_birth_certificate_id);
        b.nationalCardId = view.findViewById(R.id.layer2_national_card_id);
        b.birthDate = view.findViewById(R.id.layer2_birth_date);
        b.fatherName = view.findViewById(R.id.layer2_father_name);
        b.issuePlace = view.findViewById(R.id.layer2_issue_place);
        b.companyName = view.findViewById(R.id.layer2_company_name);
        b.nationalId = view.findViewById(R.id.layer2_national_id);
        b.registrationId = view.findViewById(R.id.layer2_registration_id);
        b.businessCode = view.findViewById(R.id.layer2_business_code);
        b.companyCode = view.findViewById(R.id.layer2_company_code);
        b.representativeFatherNameSecond = view.findViewById(R.id.layer2_representative_first_name);
        b.representativeSurname = view.findViewById(R.id.layer2_representative_surname);
        b.representativeNationalId = view.findViewById(R.id.layer2_representative_national_id);
        b.representativeFatherName = view.findViewById(R.id.layer2_representative_father_name);
        b.representativeLetterDate = view.findViewById(R.id.layer2_representative_letter_date);
        b.representativeLetterNo = view.findViewById(R.id.layer2_representative_letter_no);
        b.newspaperDate = view.findViewById(R.id.layer2_newspaper_date);
        b.newspaperNo = view.findViewById(R.id.layer2_newspaper_no);
        b.actualContent = view.findViewById(R.id.layer2_actual_content);
        b.legalContent = view.findViewById(R.id.layer2_legal_content);
        return b;
    }

    /**
     * This is null when the instance was made with the default constructor instead of inflate.
     */
    public View getRoot() {
        return root;
    }
}
