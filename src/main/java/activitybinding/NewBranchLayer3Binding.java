/*
 * One class serves two screens. The public constructor fills the bill-identifier fields and leaves
 * the layer-3 fields null. bind(View) goes through the private constructor and findViewById to
 * fill the layer-3 fields, leaving the bill-identifier fields null. root and nextButton are set on
 * both paths. Callers must read only the fields their own path filled, and getRoot returns root
 * either way.
 */
package activitybinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.util.searchable_spinner.SearchableSpinner;

/**
 * addbillidentifier/InsertBillIdentifierActivity's views. First page (scanPage): the scanned or
 * typed bill id and its title; second page (searchPage): the company, the meter serial and file
 * numbers to search by, and the bill id chosen from the results with its title.
 * bind(View): step 3 of a new-branch request (layout new_branch_layer_3): the contact and address
 * fields, the neighbouring bill id, the other-branch question with its branch id, and the toolbar,
 * map and documents icons.
 */
public class NewBranchLayer3Binding {
    /**
     * root is the one field both construction paths set from their input: the constructor
     * argument, or the view cast in bind.
     */
    public CoordinatorLayout root;
    public Button addButton;
    public Button cameraView;
    public Button scanButton;
    public Button cancelButton;
    public Button confirmButton;
    /**
     * The constructor and bind both set nextButton. In bind, the field's Button type fixes
     * findViewById's result type, so layer3_next must be a Button or the assignment throws
     * ClassCastException.
     */
    public Button nextButton;
    public ConstraintLayout helpLayout;
    public EditText billIdentifierInput;
    public EditText manualBillIdentifierInput;
    public EditText billTitleInput;
    public EditText manualBillTitleInput;
    public EditText serialNumberInput;
    public EditText fileNumberInput;
    public ImageView backView;
    public NestedScrollView scanPage;
    public NestedScrollView searchPage;
    public SearchableSpinner spinner;
    /**
     * The layer-3 toolbar, map and attach views are set only by bind and stay null after the
     * public constructor.
     */
    public View helpImageView, backButton, mapImageView, documentsImageView;
    public CustomSpinner existingBranchSpinner;
    public TextView titleTextView;
    /**
     * The eleven layer-3 text fields are filled only by bind. A missing id leaves its field null.
     */
    public EditText telNumberEditText, cellPhoneNumberEditText, addressLocationEditText, addressNoEditText,
            zipCodeEditText, addressCorrespondenceEditText, zipCodeCorrespondenceEditText, emailEditText,
            explanationsEditText, neighboringBillIdEditText, existingBranchIdEditText;

    /**
     * Stores the bill-identifier screen's views in their same-named fields. The layer-3 fields are
     * not touched and stay null.
     */
    public NewBranchLayer3Binding(CoordinatorLayout root, Button addButton, Button cameraView, Button scanButton,
                                  Button cancelButton, Button confirmButton, Button nextButton,
                                  ConstraintLayout helpLayout, EditText billIdentifierInput,
                                  EditText manualBillIdentifierInput, EditText billTitleInput,
                                  EditText manualBillTitleInput, EditText serialNumberInput, EditText fileNumberInput,
                                  ImageView backView, NestedScrollView scanPage, NestedScrollView searchPage,
                                  SearchableSpinner spinner, TextView scanTitle, TextView searchTitle) {
        this.root = root;
        this.addButton = addButton;
        this.cameraView = cameraView;
        this.scanButton = scanButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nextButton = nextButton;
        this.helpLayout = helpLayout;
        this.billIdentifierInput = billIdentifierInput;
        this.manualBillIdentifierInput = manualBillIdentifierInput;
        this.billTitleInput = billTitleInput;
        this.manualBillTitleInput = manualBillTitleInput;
        this.serialNumberInput = serialNumberInput;
        this.fileNumberInput = fileNumberInput;
        this.backView = backView;
        this.scanPage = scanPage;
        this.searchPage = searchPage;
        this.spinner = spinner;
    }

    /**
     * Private and used only by bind. It starts every field at null so that bind can fill the
     * layer-3 ones.
     */
    private NewBranchLayer3Binding() {
    }

    public static NewBranchLayer3Binding bind(View view) {
        NewBranchLayer3Binding b = new NewBranchLayer3Binding();
        // The view passed in must be a CoordinatorLayout, normally the inflated root of
        // new_branch_layer_3. Any other class throws ClassCastException here, before any lookup.
        b.root = (CoordinatorLayout) view;
        b.helpImageView = view.findViewById(R.id.layer3_help);
        // Each lookup searches the whole tree under view. A missing id yields null, and a view
        // whose class does not match its field throws at assignment.
        b.nextButton = view.findViewById(R.id.layer3_next);
        b.backButton = view.findViewById(R.id.layer3_back);
        b.mapImageView = view.findViewById(R.id.layer3_map);
        b.documentsImageView = view.findViewById(R.id.layer3_attach);
        // existingBranchSpinner is a CustomSpinner, so the layer3_existing_branch view must be
        // that class, not a plain Spinner.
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

    /**
     * Returns the CoordinatorLayout root as a View. It is non-null after bind, and null only if
     * the constructor was given null.
     */
    public View getRoot() {
        return root;
    }
}
