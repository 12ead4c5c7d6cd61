/*
 * Shows a form for reporting a lighting problem at one branch. onCreate applies the saved theme,
 * inflates the layout and checks that each required view exists, then wraps the views in a
 * DeclareLightingProblemBinding. It reads the branch data and company code from the launching
 * intent and fills the info block from the branch data. When register info is stored, it prefills
 * the mobile field, and it attaches BlackoutClickListener instances to the send and map buttons.
 * Coordinates come back later through onActivityResult under request code 5 and are kept in
 * xDegree and yDegree.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import views.ViewFinder;
import views.InfoBlockBinding;

import U1.ActivityHelper;

import listeners.BlackoutClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import blackoutbinding.DeclareLightingProblemBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import locale.LocaleContextWrapper;

import T1.RecyclerViewUtils;

import g1.ThemePreferences;

import base.BaseActivity;

public class DeclareLightingProblemActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Both coordinates start at 0.0 and change only when a request-code-5 result arrives; a
     * cancelled or empty result leaves the last values in place.
     */
    public double xDegree;
    public double yDegree;
    public DeclareLightingProblemActivity self = this;
    /**
     * Copied from the stored RegisterInfo in onCreate, and stays null when no register info is
     * saved.
     */
    public String telNumber;

    /**
     * Assigned in onCreate only after every required view was found; if any lookup fails, onCreate
     * throws before this field is set.
     */
    public DeclareLightingProblemBinding binding;
    public ActivityHelper registerInfoStore;
    /**
     * Read from the CO_CODE intent extra; Bundle.getString gives null when that extra is absent.
     */
    public String coCode;
    /**
     * Deserialized from the BASIC_BRANCHDATA_DATA extra. onCreate dereferences it when filling the
     * info block, so the launching intent must supply it.
     */
    public BasicBranchData_Data branchData;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate runs, means resources and strings the
        // activity loads later are resolved through the context that LocaleContextWrapper.wrap
        // returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three checks must pass. An OK result whose intent lacks an extra still sets that
        // coordinate, to the 0.0 default.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            xDegree = data.getDoubleExtra("xDegree", 0.0);
            yDegree = data.getDoubleExtra("yDegree", 0.0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before the layout is inflated so the inflated views pick up the chosen
        // style. Any theme name other than "dark" falls to the light theme.
        String theme = ThemePreferences.getThemeName(self);
        if (theme.equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Views are looked up one by one; the first missing one is reported by its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_declare_lighting_problem, null, false);
        // missingId is moved to each id just before that id is looked up. When a lookup returns
        // null, the nested ifs fall through to the throw at the end carrying the id that failed.
        // For example, a layout without mobileInput leaves missingId at R.id.mobileInput.
        int missingId = R.id.mapButton;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(R.id.mapButton, view);
        if (imageButton != null) {
            missingId = R.id.submitButton;
            Button actionButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (actionButton != null) {
                missingId = R.id.customerInfo;
                View infoView = ViewFinder.findChildViewById(R.id.customerInfo, view);
                if (infoView != null) {
                    InfoBlockBinding infoBlock = InfoBlockBinding.bind(infoView);
                    missingId = R.id.addressInput;
                    EditText firstInput = (EditText) ViewFinder.findChildViewById(R.id.addressInput, view);
                    if (firstInput != null) {
                        missingId = R.id.mobileInput;
                        EditText secondInput = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                        if (secondInput != null) {
                            missingId = R.id.commentInput;
                            EditText thirdInput = (EditText) ViewFinder.findChildViewById(R.id.commentInput, view);
                            if (thirdInput != null) {
                                missingId = R.id.registerPhoneInput;
                                EditText fourthInput = (EditText) ViewFinder.findChildViewById(R.id.registerPhoneInput, view);
                                if (fourthInput != null) {
                                    missingId = R.id.guideline;
                                    // The guideline, back button and toolbar are only checked for
                                    // presence; none of them is passed into the binding.
                                    if ((Guideline) ViewFinder.findChildViewById(R.id.guideline, view) != null) {
                                        missingId = R.id.backButton;
                                        if ((ImageView) ViewFinder.findChildViewById(R.id.backButton, view) != null) {
                                            missingId = R.id.toolbar;
                                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                // The cast assumes the layout's root is a
                                                // CoordinatorLayout; any other root type throws
                                                // ClassCastException here.
                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                binding = new DeclareLightingProblemBinding(rootLayout, imageButton, actionButton, infoBlock,
                                                        firstInput, secondInput, thirdInput, fourthInput, 7);
                                                setContentView(rootLayout);

                                                self = this;
                                                registerInfoStore = new ActivityHelper(self);

                                                // getExtras returns null when the intent carries no
                                                // extras, so this screen must be started with both
                                                // the branch data and CO_CODE extras set.
                                                Bundle extras = getIntent().getExtras();
                                                branchData = (BasicBranchData_Data) extras.getSerializable("BASIC_BRANCHDATA_DATA");
                                                coCode = getIntent().getExtras().getString("CO_CODE");
                                                // This may be null, in which case the phone prefill
                                                // below is skipped.
                                                RegisterInfo registerInfoObject = registerInfoStore.getUserInfo();

                                                //region change Text Views
                                                TextView txtViewBranchCompanyName = (TextView) ((InfoBlockBinding) binding.infoBlock).branchNameText;
                                                BranchDisplayUtils.showBranchTitle(branchData, txtViewBranchCompanyName);

                                                TextView txtViewGroup = (TextView) ((InfoBlockBinding) binding.infoBlock).groupText;
                                                RecyclerViewUtils.showBranchDetail(branchData, txtViewGroup);

                                                //region Majmooe
                                                TextView txtViewBillTotalMoneyDebt = (TextView) ((InfoBlockBinding) binding.infoBlock).totalDebtText;
                                                // The debt value is shown as its String.valueOf
                                                // text, with no number formatting.
                                                txtViewBillTotalMoneyDebt.setText(String.valueOf(branchData.getTotalBillDebt()));
                                                //endregion

                                                TextView txtViewCustomerFullName = (TextView) ((InfoBlockBinding) binding.infoBlock).companyNameText;
                                                txtViewCustomerFullName.setText(branchData.getCompanyName());
                                                //endregion

                                                if (registerInfoObject != null) {
                                                    // The stored number is kept in telNumber and also
                                                    // written into the mobile field, where the user can
                                                    // still edit it.
                                                    telNumber = registerInfoObject.getTelNumber();

                                                    //region Shomare Hamrah
                                                    EditText etxtTelNumber = (EditText) this.binding.mobileInput;
                                                    etxtTelNumber.setText(registerInfoObject.getTelNumber());
                                                    //endregion
                                                }

                                                ((Button) this.binding.sendButton).setOnClickListener(new BlackoutClickListener(this, 0));

                                                ((ImageButton) this.binding.mapButton).setOnClickListener(new BlackoutClickListener(this, 1));
                                                // This is the normal exit. Only reaching this
                                                // innermost branch avoids the exception below.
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
        // getResourceName turns the failed id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
