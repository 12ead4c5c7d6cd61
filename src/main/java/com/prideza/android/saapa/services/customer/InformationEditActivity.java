/*
 * Builds the screen on which a customer asks to change the details recorded for a branch, with
 * help text for a name change or an information edit. onCreate inflates the layout, checks that
 * every required child view exists, builds InformationEditBinding and reads the request details
 * from the launching intent. It then shows the help dialog on a fresh start, picks the layout for
 * the customer type and fills the branch summary card. onTakePhotoRequested calls launchTakePhoto,
 * which opens TakePhotoActivity2 with request code 4, and onActivityResult stores the returned
 * photo list on the newBranch object that both methods share.
 */
package com.prideza.android.saapa.services.customer;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import views.ViewFinder;

import T1.RecyclerViewUtils;

import T1.TakePhotoCallback;


import Z1.BranchInfoBinding;

import databinding.InformationEditBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;

import java.util.ArrayList;

import listener.InfoClickListener;

import base.BaseActivity;

/**
 * تغییر در اطلاعات کاربر
 */
public class InformationEditActivity extends BaseActivity implements TakePhotoCallback {

    /**
     * Assigned only once onCreate has found every required view; it is null before that.
     */
    public InformationEditBinding binding;
    /**
     * Points at this instance from the constructor on, and serves as the Context for the theme and
     * resource lookups below.
     */
    public InformationEditActivity activity;
    public String title;
    /**
     * Read from the intent under BASIC_BRANCHDATA_DATA and used without a null check, so the
     * launching intent must carry it.
     */
    public BasicBranchData_Data branchData;
    public int requestCode;
    /**
     * isType1Customer starts true and turns false only when branchData reports customer type 2;
     * documentRequired is handed to HelpFragment as it stands.
     */
    public boolean documentRequired, isType1Customer;
    /**
     * Created anew in each onCreate; launchTakePhoto reads its photo list and onActivityResult
     * replaces it.
     */
    public NewBranch newBranch;
    public String coCode;
    public ArrayList attachmentList;
    /**
     * The back button's listener mode; the submit, help and attach views get modes 1, 2 and 3
     * instead.
     */
    public static final int DEFAULT_MODE = 0;
    public int attachmentNeedFlag = 0;
    public String documentNeed = "";
    /**
     * Handed on to TakePhotoActivity2 unchanged by launchTakePhoto.
     */
    public ArrayList documentsNotAppend;

    public InformationEditActivity() {
        activity = this;
        isType1Customer = true;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The activity attaches to the context returned by LocaleContextWrapper rather than to
        // newBase, so its resources come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {
        // TakePhotoCallback entry point; it simply opens the photo screen.
        launchTakePhoto();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the one launchTakePhoto uses; other codes and cancelled results leave
        // newBranch untouched.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList takePhotoEntityArrayList = data.getParcelableArrayListExtra("takePhotoEntityList");
                // Replaces the whole list rather than appending to it; if the extra is absent,
                // getParcelableArrayListExtra returns null and null is stored.
                newBranch.setTakePhotoEntities(takePhotoEntityArrayList);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R.style.Theme_Orange_Dark is the night theme, R.style.Theme_Orange_Light the default one
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }
        // Inflated only after setTheme so the views pick up the chosen theme; the null parent with
        // attachToRoot false defers attaching until setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_information_edit, null, false);
        // Every required child view must be present; otherwise the missing id is reported
        int id;
        // Before each lookup the id is stored in id, so a failed check breaks out of this labeled
        // block to the throw below with the id of the first missing view; the success path ends
        // with the return inside the block.
        missingId:
        {
            id = R.id.submitButton;
            Button buttonSubmit = (Button) ViewFinder.findChildViewById(id, rootView);
            if (buttonSubmit == null) break missingId;
            id = R.id.customerInfo;
            View branchInfoView = ViewFinder.findChildViewById(id, rootView);
            if (branchInfoView == null) break missingId;
            // The customerInfo child is itself bound as a BranchInfoBinding, and its text views
            // are filled further down.
            BranchInfoBinding branchInfo = BranchInfoBinding.bind(branchInfoView);
            id = R.id.edtBirthCertificateId;
            EditText editText1 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText1 == null) break missingId;
            id = R.id.mobileInput;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText2 == null) break missingId;
            id = R.id.edtNationalId;
            EditText editText3 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText3 == null) break missingId;
            id = R.id.edtNewspaperDate;
            EditText editText4 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText4 == null) break missingId;
            id = R.id.edtNewspaperNo;
            EditText editText5 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText5 == null) break missingId;
            id = R.id.edtRegistrationId;
            EditText editText6 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText6 == null) break missingId;
            id = R.id.edtSurName;
            EditText editText7 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText7 == null) break missingId;
            id = R.id.edtFirstName;
            EditText editText8 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText8 == null) break missingId;
            id = R.id.edtFatherName;
            EditText editText9 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText9 == null) break missingId;
            id = R.id.edtIssuePlace;
            EditText editText10 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText10 == null) break missingId;
            id = R.id.edtCompanyName;
            EditText editText11 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText11 == null) break missingId;
            id = R.id.edt_address_location;
            EditText editText12 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText12 == null) break missingId;
            id = R.id.commentInput;
            EditText editText13 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText13 == null) break missingId;
            id = R.id.edt_email;
            EditText editText14 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText14 == null) break missingId;
            id = R.id.edt_adress_correspondence;
            EditText editText15 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText15 == null) break missingId;
            id = R.id.nationalCodeInput;
            EditText editText16 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText16 == null) break missingId;
            id = R.id.edt_zip_code_correspondence;
            EditText editText17 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText17 == null) break missingId;
            id = R.id.edt_tel_number;
            EditText editText18 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText18 == null) break missingId;
            id = R.id.editExplanations;
            EditText editText19 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText19 == null) break missingId;
            id = R.id.guideline;
            // The guideline, contactLayout, toolbar and titleView are only checked for presence;
            // none of them is kept in the binding.
            if ((Guideline) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = R.id.attachImage;
            ImageView imageAttach = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageAttach == null) break missingId;
            id = R.id.backButton;
            ImageView imageBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageBack == null) break missingId;
            id = R.id.helpImage;
            ImageView imageHelp = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageHelp == null) break missingId;
            id = R.id.layoutCustomerType1;
            LinearLayout layoutCustomerType1 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutCustomerType1 == null) break missingId;
            id = R.id.layoutCustomerType2;
            LinearLayout layoutCustomerType2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutCustomerType2 == null) break missingId;
            id = R.id.contactLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = R.id.titleView;
            if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;

            // The layout's root must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            // Arguments are positional and must follow the InformationEditBinding constructor
            // order; two EditTexts swapped here would still compile but bind the wrong fields.
            binding = new InformationEditBinding(root, buttonSubmit, branchInfo, editText1, editText2,
                    editText3, editText4, editText5, editText6, editText7,
                    editText8, editText9, editText10, editText11, editText12,
                    editText13, editText14, editText15, editText16, editText17,
                    editText18, editText19, imageAttach, imageBack, imageHelp,
                    layoutCustomerType1, layoutCustomerType2);
            // Content is set only after every check has passed, so a missing view throws before
            // anything is shown.
            setContentView(root);
            activity = this;
            binding.imageBack.setOnClickListener(new InfoClickListener(this, DEFAULT_MODE));

            // getExtras() is null for an intent without extras, and then each of these reads
            // throws; a bundle without a given key yields null for strings and lists and 0 for
            // ints.
            title = getIntent().getExtras().getString("key_title1");
            requestCode = getIntent().getExtras().getInt("key_request_code");
            branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
            documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
            documentsNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
            attachmentNeedFlag = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
            coCode = getIntent().getExtras().getString("CO_CODE");
            // The help dialog opens only on a fresh start, not when the activity is rebuilt from
            // saved state; it reads title and documentNeed, so it must follow the reads above.
            if (savedInstanceState == null) {
                showHelpDialog();
            }
            newBranch = new NewBranch();
            // Type 1 shows layoutCustomerType1 and type 2 shows layoutCustomerType2; any other
            // value leaves both layouts as inflated and isType1Customer unchanged.
            if (branchData.getCustomerType() == 1) {
                binding.layoutCustomerType1.setVisibility(View.VISIBLE);
                binding.layoutCustomerType2.setVisibility(View.GONE);
                isType1Customer = true;
            } else if (branchData.getCustomerType() == 2) {
                binding.layoutCustomerType1.setVisibility(View.GONE);
                binding.layoutCustomerType2.setVisibility(View.VISIBLE);
                isType1Customer = false;
            }

            // The title and subtitle are formatted by helper methods, while the remaining card
            // fields are copied straight from branchData.
            BranchDisplayUtils.showBranchTitle(branchData, binding.branchInfo.branchTitleText);
            RecyclerViewUtils.showBranchDetail(branchData, binding.branchInfo.branchSubtitleText);
            // String.valueOf turns the value into text; an int passed straight to setText would be
            // looked up as a string resource id.
            binding.branchInfo.totalBillDebtText.setText(String.valueOf(branchData.getTotalBillDebt()));
            binding.branchInfo.phaseNameText.setText(branchData.getPhaseName());
            binding.branchInfo.voltageNameText.setText(branchData.getVoltageName());
            binding.branchInfo.amperText.setText(String.valueOf(branchData.getAmper()));
            binding.branchInfo.contractDemandText.setText(String.valueOf(branchData.getContractDemand()));
            binding.branchInfo.tariffTypeNameText.setText(branchData.getTariffTypeName());
            binding.branchInfo.meterSerialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
            binding.branchInfo.mobileNumberText.setText(branchData.getMobileNumber());
            binding.branchInfo.cityText.setText(branchData.getCity());
            binding.branchInfo.answeringPhoneText.setText(branchData.getAnsweringPhone());
            binding.branchInfo.companyNameText.setText(branchData.getCompanyName());
            binding.branchInfo.serviceAddressText.setText(branchData.getServiceAddress());

            // One listener class tells the submit, help and attach views apart by the mode numbers
            // 1, 2 and 3.
            binding.buttonSubmit.setOnClickListener(new InfoClickListener(this, 1));
            binding.imageHelp.setOnClickListener(new InfoClickListener(this, 2));
            binding.imageAttach.setOnClickListener(new InfoClickListener(this, 3));
            return;
        }
        // Reached only through a break above; getResourceName turns the stored id into its
        // resource name, for example the name of edtEmail's id if that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Calls title.equals, so title must be non-null; a title matching neither string leaves the
     * message empty, and setCancelable(false) keeps back presses and outside touches from
     * dismissing the dialog.
     */
    public final void showHelpDialog() {
        String helpMessage = "";
        HelpDialogListener helpDialogListener = new HelpDialogListener(this, 7);
        // Pick the help text that belongs to the request title
        if (title.equals(activity.getResources().getString(R.string.name_change))) {
            helpMessage = activity.getResources().getString(R.string.nameChangeDesc);
        } else if (title.equals(activity.getResources().getString(R.string.information_edit))) {
            helpMessage = activity.getResources().getString(R.string.InformationEditDesc);
        }
        FragmentManager fm = getSupportFragmentManager();
        HelpFragment helpDialog = new HelpFragment(title, helpMessage, documentNeed, true, true, helpDialogListener, documentRequired);
        helpDialog.setCancelable(false);
        helpDialog.show(fm, "dialog");
    }

    /**
     * Passes the documents not yet attached and the photos newBranch already holds; the result
     * comes back to onActivityResult under request code 4.
     */
    public final void launchTakePhoto() {
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentsNotAppend);
        // The cast needs every element to be Parcelable, or writing the extra into the intent
        // fails.
        intent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList<? extends Parcelable>) newBranch.getTakePhotoEntities());
        startActivityForResult(intent, 4);
    }
}
