/*
 * Builds a settlement form screen. onCreate inflates the layout, checks that each required child
 * view exists and wraps them in a binding, then fills the branch-info block from the
 * BasicBranchData_Data passed in the intent extras. Values from that branch data set input length
 * limits and decide which reading inputs become visible. The back, submit, help and attach views
 * get a SettlementClickListener with codes 0, 1, 2 and 3. The photo path, through
 * onTakePhotoRequested or startTakePhoto, opens TakePhotoActivity2 with request code 4, and
 * onActivityResult stores the returned list in settlementBO, so settlementBO carries the photos
 * between the two screens.
 */
package com.prideza.android.saapa.services.billing;

import A.BranchDisplayUtils;

import B.ActivityOptionsHelper;

import databinding.ActivityAdditionReductionBinding;
import views.ViewFinder;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;

import U1.ActivityHelper;

import Z1.BranchInfoBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.SettlementBO;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import settlement.SettlementClickListener;

import java.util.ArrayList;

import base.BaseActivity;

/**
 * Settlement form
 */
public class SettlementActivity extends BaseActivity implements TakePhotoCallback {
    /**
     * Self-reference handed to helpers and listeners; onCreate assigns it again after
     * setContentView, to the same object.
     */
    public SettlementActivity activity = this;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code that onActivityResult matches to pick out results coming back from
     * TakePhotoActivity2.
     */
    private static final int REQUEST_TAKE_PHOTO_SERVICE = 4;
    public ActivityAdditionReductionBinding binding;
    public BasicBranchData_Data branchData;
    public SettlementBO settlementBO;
    /**
     * Replaced in onCreate by the ATTACHMENT_NEED_FORTHISREQUEST extra, and Bundle.getInt gives 0
     * when that key is absent.
     */
    public int attachmentNeed = DEFAULT_VALUE;
    /**
     * Extra text shown in the help dialog, replaced in onCreate by the DOCUMENT_NEED extra.
     */
    public String documentNeed = "";
    /**
     * Read from the intent and forwarded as is to the photo screen in startTakePhoto.
     */
    public ArrayList documentNeedNotAppend;
    public String coCode;
    /**
     * Checkbox state of the help dialog: the dialog's callback writes it, and its current value is
     * passed in whenever the dialog is built.
     */
    public boolean checkState;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context before super is called means resources loaded by this activity
        // come from the locale-wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before the layout is inflated below, or the views would be built
        // with the previous theme; any name other than "dark" gives the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.AppTheme_Dark);
        else
            setTheme(R.style.AppTheme_Light);
        // Inflated without a parent and attached with setContentView only after the required views
        // have been found.
        View root = getLayoutInflater().inflate(R.layout.activity_settlement, null, false);
        // id of the view being looked up, named in the error if it is missing
        int missingId = R.id.submitButton;
        // Stays null unless every lookup in the nested chain succeeds. Each level first records
        // the id it is about to look for, so on failure missingId names the first absent view.
        // Example: if submitButton is found but customerInfo is not, the chain stops with
        // missingId equal to R.id.customerInfo.
        ActivityAdditionReductionBinding viewBinding = null;
        Button submitButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, root);
        if (submitButton != null) {
            missingId = R.id.customerInfo;
            View branchInfoView = ViewFinder.findChildViewById(R.id.customerInfo, root);
            if (branchInfoView != null) {
                BranchInfoBinding branchInfo = BranchInfoBinding.bind(branchInfoView);
                missingId = R.id.mobileInput;
                EditText noteInput = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, root);
                if (noteInput != null) {
                    missingId = R.id.demandInput;
                    EditText demandInput = (EditText) ViewFinder.findChildViewById(R.id.demandInput, root);
                    if (demandInput != null) {
                        missingId = R.id.commentInput;
                        EditText remarkInput = (EditText) ViewFinder.findChildViewById(R.id.commentInput, root);
                        if (remarkInput != null) {
                            missingId = R.id.fridayInput;
                            EditText reactiveInput = (EditText) ViewFinder.findChildViewById(R.id.fridayInput, root);
                            if (reactiveInput != null) {
                                missingId = R.id.lowReadingInput;
                                EditText lowRateInput = (EditText) ViewFinder.findChildViewById(R.id.lowReadingInput, root);
                                if (lowRateInput != null) {
                                    missingId = R.id.nationalCodeInput;
                                    EditText normalRateInput = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, root);
                                    if (normalRateInput != null) {
                                        missingId = R.id.normalReadingInput;
                                        EditText readingInput = (EditText) ViewFinder.findChildViewById(R.id.normalReadingInput, root);
                                        if (readingInput != null) {
                                            missingId = R.id.peakReadingInput;
                                            EditText peakRateInput = (EditText) ViewFinder.findChildViewById(R.id.peakReadingInput, root);
                                            if (peakRateInput != null) {
                                                missingId = R.id.reactiveInput;
                                                EditText reactiveLowRateInput = (EditText) ViewFinder.findChildViewById(R.id.reactiveInput, root);
                                                if (reactiveLowRateInput != null) {
                                                    missingId = R.id.readingDateInput;
                                                    EditText descriptionInput = (EditText) ViewFinder.findChildViewById(R.id.readingDateInput, root);
                                                    if (descriptionInput != null) {
                                                        missingId = R.id.attachImage;
                                                        ImageView attachImage = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, root);
                                                        if (attachImage != null) {
                                                            missingId = R.id.backButton;
                                                            ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, root);
                                                            if (backImage != null) {
                                                                missingId = R.id.helpImage;
                                                                ImageView helpImage = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, root);
                                                                if (helpImage != null) {
                                                                    missingId = R.id.toolbar;
                                                                    // The toolbar and the title view are only checked
                                                                    // for presence and are not passed into the binding.
                                                                    if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, root) != null) {
                                                                        missingId = R.id.titleView;
                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.titleView, root) != null) {
                                                                            viewBinding = new ActivityAdditionReductionBinding(
                                                                                    (CoordinatorLayout) root, submitButton, branchInfo,
                                                                                    noteInput, demandInput, remarkInput, reactiveInput,
                                                                                    lowRateInput, normalRateInput, readingInput,
                                                                                    peakRateInput, reactiveLowRateInput, descriptionInput,
                                                                                    attachImage, backImage, helpImage);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails at once with the resource name of the missing view instead of letting later
        // binding field accesses hit null.
        if (viewBinding == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        binding = viewBinding;
        setContentView(root);
        activity = this;
        ActivityHelper activityHelper = new ActivityHelper(activity);
        settlementBO = new SettlementBO();
        ((ImageView) binding.backImage).setOnClickListener(new SettlementClickListener(activity, 0));
        // Every extra comes from the starting intent's bundle, so the caller must supply it; if
        // getExtras returns null these lines throw.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
        documentNeedNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // Shows the help dialog only on a fresh start, so recreating the activity with a saved
        // state does not add a second one.
        if (savedInstanceState == null)
            showHelpDialog();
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
        // A positive digit count caps the length of the five reading inputs, and 0 or a negative
        // value leaves them unfiltered. Example: getDigitNumber() of 6 lets each of those fields
        // hold at most 6 characters. The same LengthFilter array is shared by all five fields.
        if (branchData.getDigitNumber() > 0) {
            EditText edt = new EditText(this);
            int max = branchData.getDigitNumber();
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(max);
            ((EditText) binding.peakRateInput).setFilters(fArray);
            ((EditText) binding.readingInput).setFilters(fArray);
            ((EditText) binding.lowRateInput).setFilters(fArray);
            ((EditText) binding.reactiveLowRateInput).setFilters(fArray);
            ((EditText) binding.reactiveInput).setFilters(fArray);
        }
        // A meter model above 1 shows the peak and low inputs; they are only ever made visible
        // here, so otherwise their layout visibility stays.
        if (branchData.getMeterModelFk() > 1) {
            ((EditText) binding.peakRateInput).setVisibility(View.VISIBLE);
            ((EditText) binding.lowRateInput).setVisibility(View.VISIBLE);
        }
        // Contract demand above 30 shows the reactive and demand inputs; at exactly 30 they keep
        // their layout visibility.
        if (branchData.getContractDemand() > 30) {
            ((EditText) binding.reactiveInput).setVisibility(View.VISIBLE);
            ((EditText) binding.reactiveLowRateInput).setVisibility(View.VISIBLE);
            ((EditText) binding.demandInput).setVisibility(View.VISIBLE);
        }
        ((Button) binding.submitButton).setOnClickListener(new SettlementClickListener(activity, 1));

        ((ImageView) binding.helpImage).setOnClickListener(new SettlementClickListener(activity, 2));

        ((ImageView) binding.attachImage).setOnClickListener(new SettlementClickListener(activity, 3));

        // Last setup step: the description input gets its filter from ActivityOptionsHelper rather
        // than from the digit count above.
        ActivityOptionsHelper.setupInputFilter(activity, (EditText) binding.descriptionInput);
    }

    // opens the photo screen with the documents that still have to be attached
    public final void startTakePhoto() {
        Intent intent = new Intent(activity, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentNeedNotAppend);
        // The photos collected so far are sent along, so the photo screen starts from the current
        // list rather than an empty one.
        intent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList) settlementBO.getTakePhotoEntityList());
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_SERVICE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4 that carries data replaces the list; a
        // cancel or a null intent keeps the earlier photos.
        if (requestCode == REQUEST_TAKE_PHOTO_SERVICE && resultCode == RESULT_OK && data != null) {
            ArrayList list = data.getParcelableArrayListExtra("takePhotoEntityList");
            settlementBO.setTakePhotoEntityList(list);
        }
    }

    /**
     * Builds the help dialog from two string resources plus documentNeed, with checkState as its
     * starting checkbox value.
     */
    public final void showHelpDialog() {
        String title = activity.getResources().getString(R.string.attachDocumentTitle);
        String content = activity.getResources().getString(R.string.attachDocumentNeed);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The lambda copies the dialog's checkbox result into checkState, so the next dialog built
        // here starts from the user's last choice.
        DialogFragment helpFragment =
                new HelpFragment(title, content, documentNeed, true, true,
                        checked -> checkState = checked, checkState);
        // Non-cancelable, so a back press or a tap outside does not dismiss it.
        helpFragment.setCancelable(false);
        helpFragment.show(fragmentManager, "dialog");

    }

    /**
     * TakePhotoCallback entry point; it delegates to startTakePhoto so both routes open the photo
     * screen the same way.
     */
    @Override
    public final void onTakePhotoRequested() {
        startTakePhoto();
    }
}
