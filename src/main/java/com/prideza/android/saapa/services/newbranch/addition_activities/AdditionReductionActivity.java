/*
 * Runs a themed, localized screen that shows one branch's stored details and a form with two
 * option tabs, a register-request button, a submit button, help and photo-attachment icons.
 * onCreate inflates the layout, checks and binds every required view, then fills the branch panel
 * from intent extras and wires click listeners by integer code. bindRequestDetails switches the
 * screen between the register button and a filled request-details block, depending on whether a
 * request number exists. Photo capture goes out with request code 4; a successful result replaces
 * takePhotoEntities, and that list is sent back on the next launch together with
 * documentsNotAppended.
 */
package com.prideza.android.saapa.services.newbranch.addition_activities;

import A.BranchDisplayUtils;

import B.ActivityOptionsHelper;

import databinding.ActivityAdditionReductionBinding;
import views.ViewFinder;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;


import Z1.BranchInfoBinding;
import Z1.RequestDetailsBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import java.util.ArrayList;

import listeners.ActivityClickListener;

import branches.BranchData;

import base.BaseActivity;

import callbacks.ActionCallback;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

/**
 * Implements TakePhotoCallback so other code can ask this screen to open photo capture through
 * onTakePhotoRequested.
 */
public class AdditionReductionActivity extends BaseActivity implements TakePhotoCallback {

    public AdditionReductionActivity context = this;
    /**
     * Starts empty but is overwritten in onCreate by the DOCUMENT_NEED extra; Bundle.getString
     * yields null if that extra is absent.
     */
    public String documentNeed ="";
    /**
     * Read from the launching intent and forwarded unchanged to the photo activity in
     * launchTakePhoto.
     */
    public ArrayList documentsNotAppended;
    /**
     * Replaced on each successful result for request code 4; it is null until the first such
     * result arrives.
     */
    public ArrayList takePhotoEntities;
    public BasicBranchData_Data branchData;
    /**
     * Bundle.getInt returns 0 when the ATTACHMENT_NEED_FORTHISREQUEST extra is missing.
     */
    public int attachmentNeedForRequest;

    public static final int UNSET_CODE = 0;
    public String coCode;
    /**
     * Set to 1 by applyButtonStyles, the call that styles the first option button as the selected
     * tab.
     */
    public int state;
    /**
     * Passed to HelpFragment; the shown code never assigns it, so it stays false unless set from
     * outside the class.
     */
    public boolean helpFlag;

    /**
     * Created only in onCreate, after every required view is found; methods that read it must run
     * after that.
     */
    public ActivityAdditionReductionBinding binding;
    /**
     * Assigned by bindRequestDetails before any view is updated, so it holds the latest data even
     * when number is zero.
     */
    public BranchData requestDetails;

    /**
     * Static and given the activity explicitly; it dereferences activity.binding, so it needs
     * onCreate to have completed first.
     */
    public static void bindRequestDetails(AdditionReductionActivity activity, BranchData requestDetails) {
        activity.requestDetails = requestDetails;
        // A request id of zero means no request has been registered yet.
        if (requestDetails.number != 0L) {
            // The details block is the RequestDetailsBinding built in onCreate from the
            // requestDetailsBlock view.
            RequestDetailsBinding details = (RequestDetailsBinding) activity.binding.requestDetailsLayout;

            ((Button) activity.binding.registerRequestButton).setVisibility(View.GONE);
            // The register button and the details container are exclusive: one is shown and the
            // other hidden in both branches.
            details.requestContainer.setVisibility(View.VISIBLE);
            // The number becomes decimal text, so a request number of 1024 shows as "1024".
            details.requestIdText.setText(String.valueOf(requestDetails.number));
            // When the description is null or empty the view is left alone, keeping whatever text
            // it already had.
            if (requestDetails.firstValue != null && !requestDetails.firstValue.isEmpty())
                details.requestDescriptionText.setText(requestDetails.firstValue);

            // Ten values map in order to the first through tenth detail rows; for example, a null
            // typeValue hides the whole second row, and a non-empty amount fills and shows the
            // third.
            setFieldOrHide(requestDetails.statusValue, details.firstDetailValue, details.firstDetailTitle, details.firstDetailLayout);
            setFieldOrHide(requestDetails.typeValue, details.secondDetailValue, details.secondDetailTitle, details.secondDetailLayout);
            setFieldOrHide(requestDetails.amount, details.thirdDetailValue, details.thirdDetailTitle, details.thirdDetailLayout);
            setFieldOrHide(requestDetails.detail, details.fourthDetailValue, details.fourthDetailTitle, details.fourthDetailLayout);
            setFieldOrHide(requestDetails.subType, details.fifthDetailValue, details.fifthDetailTitle, details.fifthDetailLayout);
            setFieldOrHide(requestDetails.tariff, details.sixthDetailValue, details.sixthDetailTitle, details.sixthDetailLayout);
            setFieldOrHide(requestDetails.phase, details.seventhDetailValue, details.seventhDetailTitle, details.seventhDetailLayout);
            setFieldOrHide(requestDetails.connection, details.eighthDetailValue, details.eighthDetailTitle, details.eighthDetailLayout);
            setFieldOrHide(requestDetails.note, details.ninthDetailValue, details.ninthDetailTitle, details.ninthDetailLayout);
            setFieldOrHide(requestDetails.extra, details.tenthDetailValue, details.tenthDetailTitle, details.tenthDetailLayout);
            // The detail actions use codes 7 and 8, distinct from codes 0 to 6 used by the
            // listeners set in onCreate.
            details.primaryActionView.setOnClickListener(new ActivityClickListener(activity, 7));
            details.secondaryActionView.setOnClickListener(new ActivityClickListener(activity, 8));
        } else {
            ((Button) activity.binding.registerRequestButton).setVisibility(View.VISIBLE);
            ((RequestDetailsBinding) activity.binding.requestDetailsLayout).requestContainer.setVisibility(View.GONE);
        }
    }

    // Shows the value together with its title and row, or hides all three when the value is empty.
    public static void setFieldOrHide(String value, TextView valueView, TextView titleView, View layout) {
        // A null value counts as empty; "" hides the row, while " " is not empty and is shown.
        if (value == null || value.isEmpty()) {
            layout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            valueView.setVisibility(View.GONE);
            return;
        }
        valueView.setText(value);
        layout.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        valueView.setVisibility(View.VISIBLE);
    }


    /**
     * The base context is wrapped before super so that resources the activity builds use the
     * wrapped locale context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Delegates straight to launchTakePhoto, so callers get the same extras and request code as
     * the attach icon.
     */
    @Override
    public final void onTakePhotoRequested() {
        launchTakePhoto();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a result for request code 4 with RESULT_OK and a non-null intent is used; a
        // cancelled capture leaves the previous list in place.
        if (i == 4 && i2 == RESULT_OK && intent != null) {
            this.takePhotoEntities = intent.getParcelableArrayListExtra("takePhotoEntityList");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before the layout is inflated below, so the inflated views take the dark
        // or light theme; any name other than "dark" selects light.
        boolean theme = ThemePreferences.getThemeName(context).equals("dark");
        if (theme) {
            setTheme(R.style.Theme_Orange_Dark);
        } else if (!theme) {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent; the root is set as content only after every required view is
        // confirmed.
        View view = getLayoutInflater().inflate(R.layout.activity_addition_reduction, null, false);
        // Each required view is looked up in turn; missingId holds the one that was not found.
        int missingId;
        // Labeled block: each failed lookup breaks out to the throw below, and the success path
        // returns before reaching it. missingId is updated before each lookup so it names the view
        // that failed.
        bindViews:
        {
            missingId = R.id.additionButton;
            Button firstOptionButton = (Button) ViewFinder.findChildViewById(R.id.additionButton, view);
            if (firstOptionButton == null) break bindViews;
            missingId = R.id.registerRequestButton;
            Button registerRequestButton = (Button) ViewFinder.findChildViewById(R.id.registerRequestButton, view);
            if (registerRequestButton == null) break bindViews;
            missingId = R.id.reductionButton;
            Button secondOptionButton = (Button) ViewFinder.findChildViewById(R.id.reductionButton, view);
            if (secondOptionButton == null) break bindViews;
            missingId = R.id.submitButton;
            Button confirmButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (confirmButton == null) break bindViews;
            missingId = R.id.tabsLayout;
            // The tab layout, guidelines, option and field layouts, toolbar and labels are only
            // checked for presence; they are not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.tabsLayout, view) == null) break bindViews;
            missingId = R.id.customerInfo;
            View branchInfoView = ViewFinder.findChildViewById(R.id.customerInfo, view);
            if (branchInfoView == null) break bindViews;
            // The included branch-info layout gets its own binding, whose text views are filled
            // further down.
            BranchInfoBinding branchInfo = BranchInfoBinding.bind(branchInfoView);
            missingId = R.id.editAmper;
            EditText inputEditText = (EditText) ViewFinder.findChildViewById(R.id.editAmper, view);
            if (inputEditText == null) break bindViews;
            missingId = R.id.mobileInput;
            EditText secondInputEditText = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
            if (secondInputEditText == null) break bindViews;
            missingId = R.id.editContractDemand;
            EditText thirdInputEditText = (EditText) ViewFinder.findChildViewById(R.id.editContractDemand, view);
            if (thirdInputEditText == null) break bindViews;
            missingId = R.id.editTelNumber;
            EditText fourthInputEditText = (EditText) ViewFinder.findChildViewById(R.id.editTelNumber, view);
            if (fourthInputEditText == null) break bindViews;
            missingId = R.id.nationalCodeInput;
            EditText fifthInputEditText = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
            if (fifthInputEditText == null) break bindViews;
            missingId = R.id.editExplanations;
            EditText sixthInputEditText = (EditText) ViewFinder.findChildViewById(R.id.editExplanations, view);
            if (sixthInputEditText == null) break bindViews;
            missingId = R.id.guideline;
            if ((Guideline) ViewFinder.findChildViewById(R.id.guideline, view) == null) break bindViews;
            missingId = R.id.registerGuidelineStart;
            if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineStart, view) == null) break bindViews;
            missingId = R.id.guidelineFormMiddle;
            if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineFormMiddle, view) == null) break bindViews;
            missingId = R.id.guidelineFormEnd;
            if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineFormEnd, view) == null) break bindViews;
            missingId = R.id.attachImage;
            ImageView attachImageView = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
            if (attachImageView == null) break bindViews;
            missingId = R.id.backButton;
            ImageView backImageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
            if (backImageView == null) break bindViews;
            missingId = R.id.helpImage;
            ImageView helpImageView = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, view);
            if (helpImageView == null) break bindViews;
            missingId = R.id.optionsLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.optionsLayout, view) == null) break bindViews;
            missingId = R.id.fieldsLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.fieldsLayout, view) == null) break bindViews;
            missingId = R.id.requestDetailsBlock;
            View requestDetailsView = ViewFinder.findChildViewById(R.id.requestDetailsBlock, view);
            if (requestDetailsView == null) break bindViews;
            // The request-details include is bound the same way and later shown or hidden by
            // bindRequestDetails.
            RequestDetailsBinding requestDetailsLayout = RequestDetailsBinding.bind(requestDetailsView);
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) == null) break bindViews;
            missingId = R.id.branchInfoLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.branchInfoLabel, view) == null) break bindViews;
            missingId = R.id.requestLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.requestLabel, view) == null) break bindViews;

            // The cast requires the layout root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new ActivityAdditionReductionBinding(root, firstOptionButton, registerRequestButton, secondOptionButton,
                    confirmButton, branchInfo, inputEditText, secondInputEditText, thirdInputEditText, fourthInputEditText,
                    fifthInputEditText, sixthInputEditText, attachImageView, backImageView, helpImageView, requestDetailsLayout);
            setContentView(root);

            context = this;


            ((ImageView) binding.backImageView).setOnClickListener(new ActivityClickListener(this, 0));

            // Every extra below is read from getExtras(), so the launching intent must carry a
            // bundle, and branchData is dereferenced just after, so that extra is required too.
            branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
            documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
            documentsNotAppended = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
            attachmentNeedForRequest = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
            coCode = getIntent().getExtras().getString("CO_CODE");
            // The title and subtitle text come from the helper calls; the remaining fields are
            // copied directly, with numbers turned into text by String.valueOf.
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
            // Styling runs before the listeners are attached, so the first option starts out shown
            // as selected with state 1.
            applyButtonStyles();
            // The help dialog opens only on a fresh start, not when the activity is recreated with
            // saved state.
            if (savedInstanceState == null) {
                showHelpDialog();
            }

            ((Button) binding.firstOptionButton).setOnClickListener(new ActivityClickListener(this, 1));
            ((Button) binding.secondOptionButton).setOnClickListener(new ActivityClickListener(this, 2));
            ((Button) binding.registerRequestButton).setOnClickListener(new ActivityClickListener(this, 3));
            ((Button) binding.confirmButton).setOnClickListener(new ActivityClickListener(this, 4));

            ((ImageView) binding.helpImageView).setOnClickListener(new ActivityClickListener(this, 5));
            ((ImageView) binding.attachImageView).setOnClickListener(new ActivityClickListener(this, 6));

            // Only the editAmper field gets this input filter; the other five fields keep their
            // default input handling.
            ActivityOptionsHelper.setupInputFilter(context, (EditText) binding.inputEditText);
            // Returning here skips the throw, which is reachable only through a break out of
            // bindViews.
            return;
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The first button gets the selected drawable and text color, and the second gets the
     * unselected background color plus a text color resolved from the theme attribute
     * color_bg_btn_1.
     */
    public final void applyButtonStyles() {
        ((Button) this.binding.firstOptionButton).setBackground(this.context.getResources().getDrawable(R.drawable.tab_selected_background));
        ((Button) this.binding.firstOptionButton).setTextColor(this.context.getResources().getColor(R.color.tab_selected_text));
        ((Button) this.binding.secondOptionButton).setBackgroundColor(this.context.getResources().getColor(R.color.tab_unselected_background));
        ((Button) this.binding.secondOptionButton).setTextColor(this.context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.context, R.attr.color_bg_btn_1)));
        // Records that the first option is the one styled as selected.
        this.state = 1;
    }

    /**
     * Shows the help text for this screen, built from two description strings, in a HelpFragment
     * together with documentNeed and helpFlag.
     */
    public final void showHelpDialog() {
        String title = getResources().getString(R.string.addition_reduction_branch);
        // The two descriptions are joined with a CRLF line break so each appears on its own line.
        String content = getResources().getString(R.string.incDesc) + "\r\n" + getResources().getString(R.string.decDesc);
        // Code 14 selects what the callback does for this activity, just as the click listeners
        // are told apart by their codes.
        ActionCallback callback = new ActionCallback(this, 14);
        FragmentManager fragmentManager = getSupportFragmentManager();
        DialogFragment helpFragment = new HelpFragment(title, content, documentNeed, true, true, callback, helpFlag);
        // Not cancelable, so back presses and outside touches do not dismiss it; the dialog's own
        // controls must close it.
        helpFragment.setCancelable(false);
        helpFragment.show(fragmentManager, "dialog");
    }


    /**
     * Used both by the attach icon path and by onTakePhotoRequested.
     */
    public final void launchTakePhoto() {
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        // documentsNotAppended goes out under the same key it was read from in onCreate.
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentsNotAppended);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", takePhotoEntities);
        // Request code 4 is the code that onActivityResult checks before storing the returned
        // list.
        startActivityForResult(intent, 4);
    }

}
