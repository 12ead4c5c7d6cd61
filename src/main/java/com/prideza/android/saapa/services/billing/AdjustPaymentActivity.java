/*
 * Collects a bill adjustment request for one branch. onCreate inflates the form, checks and binds
 * each required view and reads branch data and document rules from intent extras. It then fills
 * the branch info card and fits the reading fields to the branch: a length limit from its digit
 * count, multi-rate fields for meter models above 1, demand fields for contract demand above 30.
 * Photo attachments live in orderAfterSale's TakePhotoEntityList, which is saved across
 * recreation, passed to TakePhotoActivity2 under request code 4 and replaced by the list that
 * comes back. The help dialog opens only on a fresh start.
 */
package com.prideza.android.saapa.services.billing;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import views.ViewFinder;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;


import databinding.AdjustPaymentBinding;
import Z1.BranchInfoBinding;

import billinglisteners.AdjustClickListener;
import billinglisteners.SpinnerSelectListener;

import callbacks.ActionCallback;

import B.ActivityOptionsHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.util.CustomSpinner;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseActivity;

import g1.ThemePreferences;

/**
 * Also implements TakePhotoCallback, so a request for a photo from outside opens the photo screen
 * the same way as the attach button.
 */
public class AdjustPaymentActivity extends BaseActivity implements TakePhotoCallback {

    /**
     * Null until onCreate has found every required view; all later listener and field setup goes
     * through it.
     */
    public AdjustPaymentBinding binding;

    public static final int NONE_VALUE = 0;

    /**
     * Starts as this and is reassigned to this in onCreate; passed as the context for adapters and
     * input setup.
     */
    public AdjustPaymentActivity activity = this;

    /**
     * Taken from the "BASIC_BRANCHDATA_DATA" extra; onCreate reads many getters from it, so it
     * must be present.
     */
    public BasicBranchData_Data branchData;

    /**
     * Created fresh in every onCreate; it holds the photo list that is saved, restored and
     * exchanged with TakePhotoActivity2.
     */
    public OrderAfterSaleBO orderAfterSale;

    /**
     * Filled from the "ATTACHMENT_NEED_FORTHISREQUEST" extra; getInt yields 0 when the key is
     * missing.
     */
    public int attachmentNeed = 0;

    /**
     * documentNeed starts as "" but is replaced by its extra before showHelpDialog reads it;
     * getString returns null when the key is absent.
     */
    public String coCode, documentNeed = "";
    /**
     * Read from the "DOCUMENT_NEED_NOT_APPEND" extra and passed on unchanged to
     * TakePhotoActivity2.
     */
    public ArrayList documentsNotNeeded;

    /**
     * Never set in this class, so HelpFragment receives its default false.
     */
    public boolean helpShown;


    /**
     * Wraps the base context so resources for this screen resolve through LocaleContextWrapper's
     * context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before inflation so the form picks up themed attributes; only "dark"
        // selects the dark theme.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent; the root must be a CoordinatorLayout, as the later cast
        // assumes.
        View view = getLayoutInflater().inflate(R.layout.activity_bill_audit, null, false);
        // i holds the id of the view being looked up, reported if that view is missing
        int i = R.id.submitButton;
        Button button = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
        if (button != null) {
            i = R.id.customerInfo;
            View view1 = ViewFinder.findChildViewById(R.id.customerInfo, view);
            if (view1 != null) {
                // The customerInfo view is an included layout, bound into its own
                // BranchInfoBinding that fills the branch card below.
                BranchInfoBinding branchInfo = BranchInfoBinding.bind(view1);
                i = R.id.mobileInput;
                EditText text = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                if (text != null) {
                    i = R.id.demandInput;
                    EditText text1 = (EditText) ViewFinder.findChildViewById(R.id.demandInput, view);
                    if (text1 != null) {
                        i = R.id.demandLowInput;
                        EditText text2 = (EditText) ViewFinder.findChildViewById(R.id.demandLowInput, view);
                        if (text2 != null) {
                            i = R.id.commentInput;
                            EditText text3 = (EditText) ViewFinder.findChildViewById(R.id.commentInput, view);
                            if (text3 != null) {
                                i = R.id.demandPeakInput;
                                EditText text4 = (EditText) ViewFinder.findChildViewById(R.id.demandPeakInput, view);
                                if (text4 != null) {
                                    i = R.id.lowReadingInput;
                                    EditText text5 = (EditText) ViewFinder.findChildViewById(R.id.lowReadingInput, view);
                                    if (text5 != null) {
                                        i = R.id.nationalCodeInput;
                                        EditText text6 = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
                                        if (text6 != null) {
                                            i = R.id.normalReadingInput;
                                            EditText text7 = (EditText) ViewFinder.findChildViewById(R.id.normalReadingInput, view);
                                            if (text7 != null) {
                                                i = R.id.peakReadingInput;
                                                EditText text8 = (EditText) ViewFinder.findChildViewById(R.id.peakReadingInput, view);
                                                if (text8 != null) {
                                                    i = R.id.reactiveInput;
                                                    EditText text9 = (EditText) ViewFinder.findChildViewById(R.id.reactiveInput, view);
                                                    if (text9 != null) {
                                                        i = R.id.readingDateInput;
                                                        EditText text10 = (EditText) ViewFinder.findChildViewById(R.id.readingDateInput, view);
                                                        if (text10 != null) {
                                                            i = R.id.totalActiveInput;
                                                            EditText text11 = (EditText) ViewFinder.findChildViewById(R.id.totalActiveInput, view);
                                                            if (text11 != null) {
                                                                i = R.id.attachImage;
                                                                ImageView view2 = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                                                                if (view2 != null) {
                                                                    i = R.id.backButton;
                                                                    ImageView view3 = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                                                    if (view3 != null) {
                                                                        i = R.id.helpImage;
                                                                        ImageView view4 = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, view);
                                                                        if (view4 != null) {
                                                                            i = R.id.paymentTypeSpinner;
                                                                            CustomSpinner spinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.paymentTypeSpinner, view);
                                                                            if (spinner != null) {
                                                                                i = R.id.formToolbar;
                                                                                // The toolbar and title are only checked to exist;
                                                                                // the binding does not keep them.
                                                                                if ((Toolbar) ViewFinder.findChildViewById(R.id.formToolbar, view) != null) {
                                                                                    i = R.id.titleView;
                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.titleView, view) != null) {
                                                                                        CoordinatorLayout layout = (CoordinatorLayout) view;
                                                                                        // Bundles the root, submit button, branch card, the
                                                                                        // twelve inputs, three images and the payment
                                                                                        // spinner.
                                                                                        binding = new AdjustPaymentBinding(layout, button, branchInfo, text, text1,
                                                                                                text2, text3, text4, text5, text6,
                                                                                                text7, text8, text9, text10, text11,
                                                                                                view2, view3, view4, spinner);
                                                                                        setContentView(layout);

                                                                                        activity = this;

                                                                                        // The photo list restored below comes from the
                                                                                        // Bundle written in onSaveInstanceState, under the
                                                                                        // same "TakePhotoEntityList" key.
                                                                                        orderAfterSale = new OrderAfterSaleBO();
                                                                                        if (savedInstanceState != null) {
                                                                                            orderAfterSale.setTakePhotoEntityList(savedInstanceState.getParcelableArrayList("TakePhotoEntityList"));
                                                                                        }

                                                                                        // Back image uses action 0; submit, help and attach
                                                                                        // use 1, 2 and 3 below.
                                                                                        binding.backView.setOnClickListener(new AdjustClickListener(this,
                                                                                                0));

                                                                                        // Payment type labels come from the payment_types
                                                                                        // array, read through the application context held
                                                                                        // by PdpSaapaApplication.
                                                                                        List<String> payRealTypes = Arrays.asList(PdpSaapaApplication.appContext
                                                                                                .getResources().getStringArray(R.array.payment_types));

                                                                                        // The closed spinner uses spinner_item_selected and
                                                                                        // the open list uses spinner_dropdown_item; the
                                                                                        // listener is set before the adapter.
                                                                                        ArrayAdapter<String> payRealTypeAdapter = new ArrayAdapter<>(activity,
                                                                                                R.layout.spinner_item_selected, payRealTypes);

                                                                                        payRealTypeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

                                                                                        ((CustomSpinner) binding.paymentTypeSpinner)
                                                                                                .setOnItemSelectedListener(
                                                                                                        new SpinnerSelectListener(this));
                                                                                        ((CustomSpinner) binding.paymentTypeSpinner)
                                                                                                .setAdapter(payRealTypeAdapter);


                                                                                        // getExtras() must be non-null or this line throws;
                                                                                        // the same Bundle supplies every extra below.
                                                                                        branchData = (BasicBranchData_Data) getIntent().getExtras()
                                                                                                .getSerializable("BASIC_BRANCHDATA_DATA");
                                                                                        documentsNotNeeded = getIntent().getExtras()
                                                                                                .getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
                                                                                        // Must be read before showHelpDialog below, which
                                                                                        // passes documentNeed to HelpFragment.
                                                                                        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
                                                                                        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
                                                                                        coCode = getIntent().getExtras().getString("CO_CODE");

                                                                                        // On recreation savedInstanceState is non-null, so
                                                                                        // the help dialog is not opened again.
                                                                                        if (savedInstanceState == null) {
                                                                                            showHelpDialog();
                                                                                        }

                                                                                        // Every text on the branch card is filled from
                                                                                        // branchData, with numbers turned to text by
                                                                                        // String.valueOf, e.g. a debt of 0 shows as "0".
                                                                                        BranchInfoBinding info = (BranchInfoBinding) binding.branchInfo;

                                                                                        TextView tv_branchNum;
                                                                                        tv_branchNum = info.branchTitleText;
                                                                                        BranchDisplayUtils.showBranchTitle(branchData, tv_branchNum);

                                                                                        TextView tv_tariff;
                                                                                        tv_tariff = info.branchSubtitleText;
                                                                                        RecyclerViewUtils.showBranchDetail(branchData, tv_tariff);

                                                                                        info.totalBillDebtText.setText(String.valueOf(branchData.getTotalBillDebt()));
                                                                                        info.phaseNameText.setText(branchData.getPhaseName());
                                                                                        info.voltageNameText.setText(branchData.getVoltageName());
                                                                                        info.amperText.setText(String.valueOf(branchData.getAmper()));

                                                                                        info.contractDemandText.setText(String.valueOf(branchData.getContractDemand()));
                                                                                        info.tariffTypeNameText.setText(branchData.getTariffTypeName());

                                                                                        info.meterSerialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
                                                                                        info.mobileNumberText.setText(branchData.getMobileNumber());
                                                                                        info.cityText.setText(branchData.getCity());
                                                                                        info.answeringPhoneText.setText(branchData.getAnsweringPhone());
                                                                                        info.companyNameText.setText(branchData.getCompanyName());
                                                                                        info.serviceAddressText.setText(branchData.getServiceAddress());

                                                                                        // A positive digit count caps the three reading
                                                                                        // inputs, e.g. 5 allows at most 5 characters; 0 or
                                                                                        // less adds no filter. One filter array is shared by
                                                                                        // all three fields.
                                                                                        if (branchData.getDigitNumber() > 0) {
                                                                                            InputFilter[] filters = {new InputFilter.LengthFilter(
                                                                                                    branchData.getDigitNumber())};
                                                                                            ((EditText) binding.peakReadingEditText).setFilters(filters);
                                                                                            ((EditText) binding.normalReadingEditText).setFilters(filters);
                                                                                            ((EditText) binding.lowReadingEditText).setFilters(filters);
                                                                                        }

                                                                                        // Meter models above 1 get the peak, low and
                                                                                        // multi-rate inputs made visible; otherwise they
                                                                                        // keep the visibility set in the layout.
                                                                                        if (branchData.getMeterModelFk() > 1) {
                                                                                            ((EditText) binding.peakReadingEditText).setVisibility(View.VISIBLE);
                                                                                            ((EditText) binding.lowReadingEditText).setVisibility(View.VISIBLE);
                                                                                            ((EditText) binding.multiRateEditText).setVisibility(View.VISIBLE);
                                                                                        }

                                                                                        // The demand inputs appear only when contract demand
                                                                                        // is strictly above 30: 31 shows them, 30 does not.
                                                                                        if (branchData.getContractDemand() > 30) {
                                                                                            ((EditText) binding.demandEditText).setVisibility(View.VISIBLE);
                                                                                            ((EditText) binding.demandPeakEditText).setVisibility(View.VISIBLE);
                                                                                            ((EditText) binding.demandLowEditText).setVisibility(View.VISIBLE);
                                                                                        }

                                                                                        ((Button) binding.submitButton)
                                                                                                .setOnClickListener(new AdjustClickListener(this,
                                                                                                        1));
                                                                                        ((ImageView) binding.helpImage)
                                                                                                .setOnClickListener(new AdjustClickListener(this,
                                                                                                        2));
                                                                                        // Action 3 is the attach button;
                                                                                        // onTakePhotoRequested gives another route to the
                                                                                        // same photo screen.
                                                                                        binding.takePhotoView.setOnClickListener(new AdjustClickListener(this,
                                                                                                3));
                                                                                        // Extra input setup for the formatted field is
                                                                                        // applied last, after all other views are
                                                                                        // configured.
                                                                                        ActivityOptionsHelper.setupInputFilter(activity, (EditText) binding.formattedEditText);
                                                                                        // Success path; the return skips the missing-view
                                                                                        // exception below.
                                                                                        return;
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
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource id left in i.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    /**
     * Opens a non-cancelable HelpFragment with the bill_check title, the billAuditDesc text,
     * documentNeed and helpShown, tagged "dialog", with action code 5.
     */
    public final void showHelpDialog() {
        String header = getResources().getString(R.string.bill_check);
        String body = getResources().getString(R.string.billAuditDesc);

        ActionCallback action = new ActionCallback(this,
                5);

        FragmentManager fm1;
        fm1 = getSupportFragmentManager();

        HelpFragment rf = new HelpFragment(header, body, documentNeed, true, true,
                action, helpShown);
        rf.setCancelable(false);
        rf.show(fm1, "dialog");

    }

    /**
     * TakePhotoCallback entry point; it delegates to startTakePhotoActivity, so photos follow the
     * same request-code flow.
     */
    @Override
    public final void onTakePhotoRequested() {
        startTakePhotoActivity();
    }

    /**
     * Sends the not-needed document list and the current photos, and starts the activity with
     * request code 4, which onActivityResult checks.
     */
    public final void startTakePhotoActivity() {
        AdjustPaymentActivity activity = this;
        Intent intent = new Intent(activity,
                TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentsNotNeeded);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList)
                orderAfterSale.getTakePhotoEntityList());
        startActivityForResult(intent,
                4);
    }

    /**
     * Keeps the photo list across recreation; onCreate reads it back under the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // orderAfterSale is set only after onCreate passes the view checks, hence the null guard.
        if (orderAfterSale != null) {
            outState.putParcelableArrayList("TakePhotoEntityList", (ArrayList<? extends Parcelable>) orderAfterSale.getTakePhotoEntityList());
        }
    }

    /**
     * Accepts only request code 4 with RESULT_OK and non-null data; a cancel leaves the current
     * photo list as it is.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 4) &&
                (resultCode == RESULT_OK)) {
            if (data != null) {
                // Read from the key "takePhotoEntityList" (lowercase first letter), not the key
                // used when sending; a missing extra yields null, which then replaces the list.
                ArrayList takePhotoEntityList = data
                        .getParcelableArrayListExtra("takePhotoEntityList");
                orderAfterSale.setTakePhotoEntityList(takePhotoEntityList);
            }
        }
    }
}
