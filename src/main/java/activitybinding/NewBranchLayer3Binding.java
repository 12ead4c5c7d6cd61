package activitybinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.prideza.android.saapa.util.searchable_spinner.SearchableSpinner;

/**
 * addbillidentifier/InsertBillIdentifierActivity's views. First page (scanPage): the scanned or
 * typed bill id and its title; second page (searchPage): the company, the meter serial and file
 * numbers to search by, and the bill id chosen from the results with its title.
 */
public class NewBranchLayer3Binding {
    public CoordinatorLayout root;
    public Button addButton;
    public Button cameraView;
    public Button scanButton;
    public Button cancelButton;
    public Button confirmButton;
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
}
