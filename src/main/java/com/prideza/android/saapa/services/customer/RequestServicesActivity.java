/*
 * Builds the screen for a customer service request on a branch, whose help text is chosen from
 * nine request titles such as reconnection, meter test or temporary collection. onCreate inflates
 * the layout, checks the required child views and builds RequestServicesBinding. It puts any saved
 * photo list into a new OrderAfterSaleBO, reads the request details from the intent, shows the
 * help dialog on a fresh start, and fills the title and the branch summary card.
 * onTakePhotoRequested calls launchTakePhoto, which opens TakePhotoActivity2 with request code 4.
 * onActivityResult stores the returned list on orderAfterSale, and onSaveInstanceState writes it
 * out so that onCreate can restore it after the activity is recreated.
 */
package com.prideza.android.saapa.services.customer;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import views.ViewFinder;

import databinding.RequestServicesBinding;

import T1.RecyclerViewUtils;

import T1.TakePhotoCallback;


import Z1.BranchInfoBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import c2.HelpCallback;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import listeners.RequestClickListener;

import base.BaseActivity;

/**
 * درخواست خدمات مشترک
 */
public class RequestServicesActivity extends BaseActivity implements TakePhotoCallback {

    public RequestServicesBinding binding;
    public RequestServicesActivity activity;
    public String title;
    public BasicBranchData_Data branchData;
    public int requestCode;
    public boolean documentRequired;
    public String coCode;
    /**
     * Holds the photo list across the photo screen round trip and across recreation through the
     * saved state.
     */
    public OrderAfterSaleBO orderAfterSale;
    public static final int DEFAULT_MODE = 0;
    public int attachmentNeedFlag = 0;
    public String documentNeed = "";
    /**
     * Read from the intent and handed unchanged to TakePhotoActivity2.
     */
    public ArrayList documentsNotAppend;

    public RequestServicesActivity() {
        // The self-reference is ready before onCreate, where it serves as the Context for the
        // theme lookup.
        activity = this;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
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
        // Inflated only after setTheme so the views use the chosen theme; it is attached later by
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_request_services, null, false);
        // Every required child view must be present; otherwise the missing id is reported
        int id;
        // Before each lookup the id is stored in id, so a break jumps to the throw below naming
        // the first missing view; the success path returns inside the block.
        missingId:
        {
            id = R.id.submitButton;
            Button buttonSubmit = (Button) ViewFinder.findChildViewById(id, rootView);
            if (buttonSubmit == null) break missingId;
            id = R.id.customerInfo;
            View branchInfoView = ViewFinder.findChildViewById(id, rootView);
            if (branchInfoView == null) break missingId;
            BranchInfoBinding branchInfo = BranchInfoBinding.bind(branchInfoView);
            id = R.id.mobileInput;
            EditText editText1 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText1 == null) break missingId;
            id = R.id.commentInput;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText2 == null) break missingId;
            id = R.id.nationalCodeInput;
            EditText editText3 = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (editText3 == null) break missingId;
            id = R.id.attachImage;
            ImageView imageAttach = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageAttach == null) break missingId;
            id = R.id.backButton;
            ImageView imageBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageBack == null) break missingId;
            id = R.id.helpImage;
            ImageView imageHelp = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageHelp == null) break missingId;
            // The toolbar is only checked for presence, while titleView is kept because onCreate
            // later writes the request title into it.
            id = R.id.requestToolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = R.id.titleView;
            TextView textTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textTitle == null) break missingId;

            CoordinatorLayout root = (CoordinatorLayout) rootView;
            // Arguments are positional and must match the RequestServicesBinding constructor
            // order.
            binding = new RequestServicesBinding(root, buttonSubmit, branchInfo, editText1, editText2, editText3,
                    imageAttach, imageBack, imageHelp, textTitle);
            setContentView(root);
            activity = this;
            ((ImageView) binding.imageBack).setOnClickListener(new RequestClickListener(this, DEFAULT_MODE));

            // Created before the saved-state check so that a restored list has an object to go
            // into; the key matches the one onSaveInstanceState writes.
            orderAfterSale = new OrderAfterSaleBO();
            if (savedInstanceState != null && savedInstanceState.containsKey("TakePhotoEntityList")) {
                ArrayList savedTakePhotoEntityList = savedInstanceState.getParcelableArrayList("TakePhotoEntityList");
                orderAfterSale.setTakePhotoEntityList(savedTakePhotoEntityList);
            }
            // getExtras() is null for an intent without extras, and then every read here throws;
            // missing keys give null or 0.
            title = getIntent().getExtras().getString("key_title1");
            requestCode = getIntent().getExtras().getInt("key_request_code");
            branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
            documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
            documentsNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
            attachmentNeedFlag = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
            coCode = getIntent().getExtras().getString("CO_CODE");
            // Runs after the reads above because showHelpDialog needs title and documentNeed, and
            // it is skipped when the activity is rebuilt from saved state.
            if (savedInstanceState == null) {
                showHelpDialog();
            }

            ((TextView) binding.textTitle).setText(title);
            // The title and subtitle go through helper methods; the other card fields are copied
            // from branchData, with String.valueOf so that numbers are not taken as resource ids.
            BranchDisplayUtils.showBranchTitle(branchData, ((BranchInfoBinding) binding.branchInfo).branchTitleText);
            RecyclerViewUtils.showBranchDetail(branchData, ((BranchInfoBinding) binding.branchInfo).branchSubtitleText);
            ((BranchInfoBinding) binding.branchInfo).totalBillDebtText.setText(String.valueOf(branchData.getTotalBillDebt()));
            ((BranchInfoBinding) binding.branchInfo).phaseNameText.setText(branchData.getPhaseName());
            ((BranchInfoBinding) binding.branchInfo).voltageNameText.setText(branchData.getVoltageName());
            ((BranchInfoBinding) binding.branchInfo).amperText.setText(String.valueOf(branchData.getAmper()));
            ((BranchInfoBinding) binding.branchInfo).contractDemandText.setText(String.valueOf(branchData.getContractDemand()));
            ((BranchInfoBinding) binding.branchInfo).tariffTypeNameText.setText(branchData.getTariffTypeName());
            ((BranchInfoBinding) binding.branchInfo).meterSerialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
            ((BranchInfoBinding) binding.branchInfo).mobileNumberText.setText(branchData.getMobileNumber());
            ((BranchInfoBinding) binding.branchInfo).cityText.setText(branchData.getCity());
            ((BranchInfoBinding) binding.branchInfo).answeringPhoneText.setText(branchData.getAnsweringPhone());
            ((BranchInfoBinding) binding.branchInfo).companyNameText.setText(branchData.getCompanyName());
            ((BranchInfoBinding) binding.branchInfo).serviceAddressText.setText(branchData.getServiceAddress());

            ((Button) binding.buttonSubmit).setOnClickListener(new RequestClickListener(this, 1));
            ((ImageView) binding.imageHelp).setOnClickListener(new RequestClickListener(this, 2));
            ((ImageView) binding.imageAttach).setOnClickListener(new RequestClickListener(this, 3));
            // Leaving here skips the throw, which only a break can reach.
            return;
        }
        // getResourceName turns the last stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Checks the nine titles in order and the first match picks its description; with no match the
     * message stays empty, and a null title throws at the first equals.
     */
    public final void showHelpDialog() {
        HelpCallback helpCallback = new HelpCallback(this, 17);
        String helpMessage = "";
        // Pick the help text that belongs to the request title
        if (title.equals(activity.getResources().getString(R.string.branch_service_correction))) {
            helpMessage = activity.getResources().getString(R.string.branchServiceCorrectionDesc);
        } else if (title.equals(activity.getResources().getString(R.string.branch_reconnect))) {
            helpMessage = activity.getResources().getString(R.string.branchReconnectDesc);
        } else if (title.equals(activity.getResources().getString(R.string.branch_interrupted))) {
            helpMessage = activity.getResources().getString(R.string.branchInterruptedDesc);
        } else if (title.equals(activity.getResources().getString(R.string.internal_interior_change))) {
            helpMessage = activity.getResources().getString(R.string.internalInteriorChangeDesc);
        } else if (title.equals(activity.getResources().getString(R.string.reinstall_split))) {
            helpMessage = activity.getResources().getString(R.string.reinstallSplitDesc);
        } else if (title.equals(activity.getResources().getString(R.string.branch_temporary_collection))) {
            helpMessage = activity.getResources().getString(R.string.branchTemporaryCollectionDesc);
        } else if (title.equals(activity.getResources().getString(R.string.branch_permanent_collection))) {
            helpMessage = activity.getResources().getString(R.string.branchPermanentCollectionDesc);
        } else if (title.equals(activity.getResources().getString(R.string.counter_test))) {
            helpMessage = activity.getResources().getString(R.string.counterTestDesc);
        } else if (title.equals(activity.getResources().getString(R.string.buyMeterForChange))) {
            helpMessage = activity.getResources().getString(R.string.buyMeterChangeDes);
        }
        FragmentManager fm = getSupportFragmentManager();
        HelpFragment helpDialog = new HelpFragment(title, helpMessage, documentNeed, true, true, helpCallback, documentRequired);
        helpDialog.setCancelable(false);
        helpDialog.show(fm, "dialog");
    }

    /**
     * Passes the documents not yet attached and the current photo list, whose elements must be
     * Parcelable; the result returns under request code 4.
     */
    public final void launchTakePhoto() {
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentsNotAppend);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList<? extends Parcelable>) orderAfterSale.getTakePhotoEntityList());
        startActivityForResult(intent, 4);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with RESULT_OK replaces the list; a null data intent leaves it as it
        // was.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList takePhotoEntityArrayList = data.getParcelableArrayListExtra("takePhotoEntityList");
                orderAfterSale.setTakePhotoEntityList(takePhotoEntityArrayList);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // orderAfterSale is null until onCreate gets past the view checks, and this guard skips
        // saving in that case.
        if (orderAfterSale != null) {
            outState.putParcelableArrayList("TakePhotoEntityList", (ArrayList<? extends Parcelable>) orderAfterSale.getTakePhotoEntityList());
        }
    }

    @Override
    public final void onTakePhotoRequested() {
        // TakePhotoCallback entry point; it simply opens the photo screen.
        launchTakePhoto();
    }
}
