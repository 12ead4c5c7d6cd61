package activitybinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.CustomSpinner;

/**
 * Step 3 of a new-branch request (layout new_branch_layer_3): the contact and address fields, the
 * neighbouring bill id, the other-branch question with its branch id, and the toolbar, map and
 * documents icons.
 */
public class NewBranchLayer3Binding {
    private View root;
    public View helpImageView, nextButton, backButton, mapImageView, documentsImageView;
    public CustomSpinner existingBranchSpinner;
    public TextView titleTextView;
    public EditText telNumberEditText, cellPhoneNumberEditText, addressLocationEditText, addressNoEditText,
            zipCodeEditText, addressCorrespondenceEditText, zipCodeCorrespondenceEditText, emailEditText,
            explanationsEditText, neighboringBillIdEditText, existingBranchIdEditText;

    public static NewBranchLayer3Binding bind(View view) {
        NewBranchLayer3Binding b = new NewBranchLayer3Binding();
        b.root = view;
        b.helpImageView = view.findViewById(R.id.layer3_help);
        b.nextButton = view.findViewById(R.id.layer3_next);
        b.backButton = view.findViewById(R.id.layer3_back);
        b.mapImageView = view.findViewById(R.id.layer3_map);
        b.documentsImageView = view.findViewById(R.id.layer3_attach);
        b.existingBranchSpinner = view.findViewById(R.id.layer3_existing_branch);
        b.titleTextView = view.findViewById(R.id.layer3_title);
        b.telNumberEditText = view.findViewById(R.id.layer3_tel_number);
        b.cellPhoneNumberEditText = view.findViewById(R.id.layer3_cell_phone_number);
        b.addressLocationEditText = view.findViewById(R.id.layer3_address);
        b.addressNoEditText = view.findViewById(R.id.layer3_address_no);
        b.zipCodeEditText = view.findViewById(R.id.layer3_zip_code);
        b.addressCorrespondenceEditText = view.findViewById(R.id.layer3_correspondence_address);
        b.zipCodeCorrespondenceEditText = view.findViewById(R.id.layer3_correspondence_zip_code);
        b.emailEditText = view.findViewById(R.id.layer3_email);
        b.explanationsEditText = view.findViewById(R.id.layer3_explanations);
        b.neighboringBillIdEditText = view.findViewById(R.id.layer3_neighboring_bill_id);
        b.existingBranchIdEditText = view.findViewById(R.id.layer3_existing_branch_id);
        return b;
    }

    public View getRoot() {
        return root;
    }
}
