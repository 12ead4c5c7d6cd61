/*
 * Shows customer details and status messages for an energy package received through the launching
 * Intent. onCreate picks the theme, inflates the detail layout and checks each view. It binds the
 * included customer-info view with CustomerInfoBinding and wraps everything in an
 * EnergyPackageBuySheetBinding. With package data it fills company, bill identifier, customer
 * name, pattern message, latest status and an optional message panel, logging any exception raised
 * on the way. The back image and two buttons get DetailClickListener instances that receive this
 * activity, and attachBaseContext builds the activity on a LocaleContextWrapper context.
 */
package com.prideza.android.saapa.energy_package;

import customerinfo.CustomerInfoBinding;

import views.ViewFinder;
import C1.Logger;

import databinding.EnergyPackageBuySheetBinding;

import energy.DetailClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_Data;
import com.prideza.android.saapa.R;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import base.BaseActivity;

public class EnergyPackageCustomerDetailActivity extends BaseActivity {

    /**
     * Holds this from construction; onCreate assigns it again. It is used as the context for the
     * theme lookup and string resources.
     */
    public EnergyPackageCustomerDetailActivity activityRef=this;
    public EnergyPackageBuySheetBinding detailBinding;
    public EnergyPackageList_Data packageData;


    /**
     * Size threshold for the status list check below.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before inflation so the layout takes the theme; anything other than exactly "dark"
        // gives LightTheme.
        if(ThemePreferences.getThemeName(activityRef).equals("dark"))
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);

        View rootView = getLayoutInflater().inflate(R.layout.energy_package_detail_activity, null, false);

        // Every view of the layout must be present; a missing one is reported by its id
        int missingId;
        lookup:
        {
            // Each step stores its id in missingId before looking it up, so a break reports the
            // view that was not found.
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.detailButton;
            Button firstButton = (Button) ViewFinder.findChildViewById(missingId, rootView);
            if (firstButton == null) break lookup;
            missingId = R.id.inquiryButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(missingId, rootView);
            if (secondButton == null) break lookup;
            missingId = R.id.packageMessageLayout;
            ConstraintLayout messageLayout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, rootView);
            if (messageLayout == null) break lookup;
            missingId = R.id.packageStatusLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.customerInfo;
            View customerInfoView = ViewFinder.findChildViewById(missingId, rootView);
            if (customerInfoView == null) break lookup;
            // The included customer-info view is bound as soon as it is found, and that binding,
            // not the raw view, goes into the screen binding.
            CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(customerInfoView);
            missingId = R.id.packageGuidelineStart;
            if ((Guideline) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.packageGuidelineEnd;
            if ((Guideline) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.backButton;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(missingId, rootView);
            if (backImage == null) break lookup;
            missingId = R.id.packageStatusLabel;
            if ((TextView) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.screenTitleText;
            if ((TextView) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;
            missingId = R.id.patternMessageText;
            TextView firstText = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (firstText == null) break lookup;
            missingId = R.id.bottomMessageText;
            TextView secondText = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (secondText == null) break lookup;
            missingId = R.id.packageStatusText;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(missingId, rootView);
            if (thirdText == null) break lookup;
            missingId = R.id.separatorView3;
            if (ViewFinder.findChildViewById(missingId, rootView) == null) break lookup;

            // The buy sheet also uses this binding type; here it holds this screen's nine views,
            // and the code below reads its fields through casts to the expected types.
            detailBinding = new EnergyPackageBuySheetBinding((CoordinatorLayout) rootView, firstButton, secondButton, messageLayout,
                    customerInfo, backImage, firstText, secondText, thirdText);
            // The tree just checked is set as content, so the found views are the ones on screen.
            setContentView(rootView);

            activityRef=this;

            ((ImageView) detailBinding.eighthView).setOnClickListener(new DetailClickListener(this, 0));

            Intent intentGet = getIntent();
            Bundle bundle = intentGet.getExtras();
            // Data is read under the key ENERGY_PACKAGE_LIST_DATA; a null value skips all filling
            // and leaves the layout's own texts.
            packageData = (EnergyPackageList_Data) bundle.getSerializable("ENERGY_PACKAGE_LIST_DATA");

            if(packageData!=null) {
                // All filling sits in one try, so the first exception, such as one from a null
                // last-usage status, stops the remaining fields and is only logged.
                try {
                    ((TextView) ((CustomerInfoBinding) detailBinding.fourthView).companyNameText).setText(packageData.getLastUsageStatus().getEnergyPackageListBillData().getCompanyName());
                    ((TextView) ((CustomerInfoBinding) detailBinding.fourthView).billIdentifierText).setText(packageData.getLastUsageStatus().getEnergyPackageListBillData().getBillIdentifier());
                    // First and family name are joined with one space; a null part appears as the
                    // text null through string concatenation.
                    String fullCustomerName = packageData.getLastUsageStatus().getEnergyPackageListBillData().getCustomerName() + " " + packageData.getLastUsageStatus().getEnergyPackageListBillData().getCustomerFamily();
                    ((TextView) ((CustomerInfoBinding) detailBinding.fourthView).customerNameText).setText(fullCustomerName);
                    detailBinding.fifthText.setText(packageData.getLastUsageStatus().getPatternMessage());

                    // The newest status is taken as the last element: with three entries the
                    // message at index 2 is shown, and a null or empty list shows the no_status
                    // string.
                    if (packageData.getEnergyPackageListCurrentStatusList() != null && packageData.getEnergyPackageListCurrentStatusList().size() > DEFAULT_VALUE)
                        ((TextView) detailBinding.seventhView).setText(packageData.getEnergyPackageListCurrentStatusList().get(packageData.getEnergyPackageListCurrentStatusList().size() - 1).getMessage());
                    else
                        ((TextView) detailBinding.seventhView).setText(activityRef.getResources().getString(R.string.no_status));

                    // The message panel is shown only for a non-null, non-empty message; an empty
                    // string hides it just as null does.
                    if (packageData.getLastUsageStatus().getMessage() != null && !packageData.getLastUsageStatus().getMessage().isEmpty()) {
                        ((ConstraintLayout) detailBinding.thirdView).setVisibility(View.VISIBLE);
                        detailBinding.sixthText.setText(packageData.getLastUsageStatus().getMessage());
                    } else
                        ((ConstraintLayout) detailBinding.thirdView).setVisibility(View.GONE);

                } catch (Exception exp) {
                    // Only the exception's toString is logged, not its stack trace.
                    Logger.error(exp.toString());
                }
            }

            ((Button) detailBinding.firstButton).setOnClickListener(new DetailClickListener(this, 1));
            ((Button) detailBinding.secondButton).setOnClickListener(new DetailClickListener(this, 2));
            // The two button listeners just above are set outside the try, so they work even when
            // filling the texts failed.
            return;
        }
        // Reached only through a break; the message names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The activity is built on the context LocaleContextWrapper.wrap returns instead of on
        // newBase.
        Context context = LocaleContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

}
