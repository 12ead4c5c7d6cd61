/*
 * Builds the energy-package inquiry screen. onCreate applies a light or dark theme from a stored
 * preference, inflates the layout, checks that each required view exists and wraps the kept views
 * in a CustomerInfoBinding. It then reads branch and last-read data from the launching Intent,
 * shows the package shares, caps how many characters the three inputs accept and shows or hides
 * two meter layouts by meter model. Back and inquiry clicks go to InquiryClickListener with codes
 * 0 and 1. openResultScreen passes an inquiry response to EnergyPackageInquiryResultActivity and
 * closes this screen.
 */
package com.prideza.android.saapa.energy_package;

import com.prideza.android.saapa.R;
import B.ActivityOptionsHelper;

import views.ViewFinder;

import customerinfo.CustomerInfoBinding;

import T1.InquiryClickListener;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageInquiryResponse;
import com.prideza.android.saapa.Model.get_last_read_data.GetLastReadData_Data;

import base.BaseActivity;

public class EnergyPackageInquiryActivity extends BaseActivity {

    //----------------< Global Variables >-----------------

    public EnergyPackageInquiryActivity context = this;

    /**
     * Null until onCreate reads the "GetLastReadData_Data" extra, and stays null if that extra is
     * absent.
     */
    public GetLastReadData_Data lastReadData;

    //----------------< Global Controls >-----------------

    public CustomerInfoBinding binding;

    //----------------< Constants >-----------------

    public final static int INITIAL_VALUE = 0;

    //----------------< Data Objects >---------------------
    public BasicBranchData_Data branchData;


    //----------------< Helper Methods >-----------------

    public static void openResultScreen(EnergyPackageInquiryActivity activity, EnergyPackageInquiryResponse response) {
        // The method is static, so the caller supplies the activity. Its context field, which
        // onCreate sets to the activity itself, starts the result screen.
        Intent intent = new Intent(activity.context, EnergyPackageInquiryResultActivity.class);

        Bundle bundle = new Bundle();
        // The key must match the one EnergyPackageInquiryResultActivity reads. Under any other key
        // the result screen finds no data and fills nothing.
        bundle.putSerializable("EnergyPackageInquiry_Data", response.getEnergyPackageInquiryData());
        intent.putExtras(bundle);

        // ActivityOptionsHelper supplies the transition options for the screen change.
        activity.context.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity.context));
        // Finishing right after the start removes this screen from the back stack, so leaving the
        // result screen does not return to it.
        activity.finish();
    }

    //----------------< Override Methods >--------------
    //USED FOR WRAPPING THE BASE CONTEXT WHEN THIS ACTIVITY IS CREATED

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping happens before onCreate, so every resource lookup below, including the
        // getString calls for the share labels, goes through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    //USED FOR INITIALIZATION OF ACTIVITY
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the exact name "dark" selects the dark theme, and any other name selects light.
        // equals is called on the returned value, so a null name would throw here.
        String theme = ThemePreferences.getThemeName(context);
        if(theme.equals("dark")){
            // The theme is set before the layout is inflated, so the inflated views resolve their
            // attributes against it.
            setTheme(R.style.Theme_Orange_Dark);
        }else{
            setTheme(R.style.Theme_Orange_Light);
        }

        // Every required view of the layout must be present; a missing one ends in an exception naming its ID.
        View view = getLayoutInflater().inflate(R.layout.activity_energy_package_inquiry, null, false);
        // missingId is moved ahead of each lookup, so a break leaves it naming the first absent
        // view. For example, if the inquiryButton lookup returns null, missingId is
        // R.id.inquiryButton and the exception names that view.
        int missingId = R.id.appBarLayout;
        // When every view is found, the labeled block ends in return. Any break jumps past the
        // block to the throw.
        requiredViews: {
            if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) == null) break requiredViews;
            missingId = R.id.inquiryButton;
            Button buyButton = (Button) ViewFinder.findChildViewById(R.id.inquiryButton, view);
            if (buyButton == null) break requiredViews;
            missingId = R.id.inquiryLowLayout;
            ConstraintLayout meterLayout1 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.inquiryLowLayout, view);
            if (meterLayout1 == null) break requiredViews;
            missingId = R.id.inquiryNormalLayout;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.inquiryNormalLayout, view) == null) break requiredViews;
            missingId = R.id.inquiryPeakLayout;
            ConstraintLayout meterLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.inquiryPeakLayout, view);
            if (meterLayout2 == null) break requiredViews;
            missingId = R.id.inquiryLowInput;
            EditText digitInput2 = (EditText) ViewFinder.findChildViewById(R.id.inquiryLowInput, view);
            if (digitInput2 == null) break requiredViews;
            missingId = R.id.inquiryNormalInput;
            EditText digitInput1 = (EditText) ViewFinder.findChildViewById(R.id.inquiryNormalInput, view);
            if (digitInput1 == null) break requiredViews;
            missingId = R.id.inquiryPeakInput;
            EditText digitInput3 = (EditText) ViewFinder.findChildViewById(R.id.inquiryPeakInput, view);
            if (digitInput3 == null) break requiredViews;
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
            if (backButton == null) break requiredViews;
            missingId = R.id.screenTitleText;
            if ((TextView) ViewFinder.findChildViewById(R.id.screenTitleText, view) == null) break requiredViews;
            missingId = R.id.inquiryLowLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.inquiryLowLabel, view) == null) break requiredViews;
            missingId = R.id.inquiryPeakLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.inquiryPeakLabel, view) == null) break requiredViews;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) == null) break requiredViews;
            missingId = R.id.otherTypeText;
            if ((TextView) ViewFinder.findChildViewById(R.id.otherTypeText, view) == null) break requiredViews;
            missingId = R.id.inquiryLowText;
            TextView lowText = (TextView) ViewFinder.findChildViewById(R.id.inquiryLowText, view);
            if (lowText == null) break requiredViews;
            missingId = R.id.inquiryNormalText;
            TextView normalText = (TextView) ViewFinder.findChildViewById(R.id.inquiryNormalText, view);
            if (normalText == null) break requiredViews;
            missingId = R.id.inquiryPeakText;
            TextView peakText = (TextView) ViewFinder.findChildViewById(R.id.inquiryPeakText, view);
            if (peakText == null) break requiredViews;
            missingId = R.id.titleView;
            if ((TextView) ViewFinder.findChildViewById(R.id.titleView, view) == null) break requiredViews;

            // This cast assumes the layout root is a CoordinatorLayout. Any other root throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            // The order of arguments maps the views to binding fields. Low and peak layouts become
            // meterLayout1 and meterLayout2. The low, normal and peak inputs become digitInput2,
            // digitInput1 and digitInput3.
            binding = new CustomerInfoBinding(root, buyButton, meterLayout1, meterLayout2,
                    digitInput2, digitInput1, digitInput3, backButton, lowText, normalText, peakText);
            setContentView(root);

            // The field initializer has already set context, so this assignment leaves it
            // unchanged.
            this.context = this;

            ((ImageView) binding.backButton).setOnClickListener(new InquiryClickListener(this, 0));

            // Receiving Bundles from previous screen
            branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BasicBranchData_Data");
            // getExtras() returns null when the Intent carries no extras, which would throw here.
            // The launching screen must therefore always attach a bundle, even though either entry
            // may be missing.
            lastReadData = (GetLastReadData_Data) getIntent().getExtras().getSerializable("GetLastReadData_Data");



            // Without last-read data, the share texts, input limits and meter layout visibility
            // stay as the layout defines them.
            if(lastReadData != null) {

                // Show Package data for this user.
                ((TextView) binding.normalText).setText(context.getResources().getString(R.string.energy_package_share) + ": " + lastReadData.getPackageNormal());
                ((TextView) binding.lowText).setText(context.getResources().getString(R.string.energy_package_share) + ": " + lastReadData.getPackageLow());
                ((TextView) binding.peakText).setText(context.getResources().getString(R.string.energy_package_share) + ": " + lastReadData.getPackagePeak());

                // A digit count of zero or less leaves input length unlimited by this code. With a
                // count of 5, each of the three inputs accepts at most 5 characters.
                if(lastReadData.getDigitNumber() > 0) {
                    // Setting Maximum digits, that is allowed to be entered in an edit text.
                    int maxNumber = lastReadData.getDigitNumber();
                    // setFilters replaces any filters the inputs already had. One array is shared
                    // by all three inputs.
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(maxNumber);
                    ((EditText) binding.digitInput1).setFilters(fArray);
                    ((EditText) binding.digitInput2).setFilters(fArray);
                    ((EditText) binding.digitInput3).setFilters(fArray);

                }

                // branchData is dereferenced only here, so it must be present whenever last-read
                // data is. A meter model of 2 or more shows the low and peak layouts. Model 1 or
                // lower removes them with GONE, leaving only the normal reading.
                if(branchData.getMeterModelFk() > 1){
                    ((ConstraintLayout) binding.meterLayout1).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) binding.meterLayout2).setVisibility(View.VISIBLE);
                }else{
                    ((ConstraintLayout) binding.meterLayout1).setVisibility(View.GONE);
                    ((ConstraintLayout) binding.meterLayout2).setVisibility(View.GONE);
                }

            }


            ((Button) binding.buyButton).setOnClickListener(new InquiryClickListener(this, 1));
            return;
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }


}
