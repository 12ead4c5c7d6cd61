/*
 * Shows the result of an energy-package inquiry. After the same locale and theme setup and
 * required-view check as the inquiry screen, onCreate builds an EnergyPackageBuySheetBinding and
 * reads EnergyPackageInquiry_Data from the extra that openResultScreen writes. With that data it
 * shows an optional bottom message and sets a half gauge to four equal colored bands from 0 to
 * 100, with the needle at the current usage percent. When a package exists, it shows average
 * usage, a formatted monthly amount and an optional comment; otherwise it hides the package
 * container. The close button goes to BuyActivityClickListener with code 6.
 */
package com.prideza.android.saapa.energy_package;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import T1.BuyActivityClickListener;

import databinding.EnergyPackageBuySheetBinding;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import com.ekn.gruzer.gaugelibrary.Range;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ekn.gruzer.gaugelibrary.HalfGauge;
import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageInquiry_Data;
import com.prideza.android.saapa.R;

import java.text.DecimalFormat;

import base.BaseActivity;

public class EnergyPackageInquiryResultActivity extends BaseActivity {

    //----------------< Global Variables >-----------------

    public EnergyPackageInquiryResultActivity context = this;

    //----------------< Global Controls >-----------------

    public EnergyPackageBuySheetBinding binding;

    //----------------< Constants >-----------------

    public final static int INITIAL_VALUE = 0;

    //----------------< Data Objects >---------------------
    public EnergyPackageInquiry_Data inquiryData;


    //----------------< Override Methods >--------------
    //USED FOR WRAPPING THE BASE CONTEXT WHEN THIS ACTIVITY IS CREATED

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping before onCreate makes the getString and getColor lookups below go through the
        // wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    //USED FOR INITIALIZATION OF ACTIVITY
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the exact name "dark" selects the dark theme. A null name would throw on equals.
        String theme = ThemePreferences.getThemeName(context);
        if(theme.equals("dark")){
            // The theme is set before inflation and before the gauge colors are resolved from
            // theme attributes, so those lookups see the chosen theme.
            setTheme(R.style.Theme_Orange_Dark);
        }else{
            setTheme(R.style.Theme_Orange_Light);
        }

        // Every required view of the layout must be present; a missing one ends in an exception naming its ID.
        View view = getLayoutInflater().inflate(R.layout.activity_energy_package_inquiry_result, null, false);
        // missingId tracks the view being looked up, so a break reports the first absent one.
        int missingId = R.id.appBarLayout;
        requiredViews: {
            if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) == null) break requiredViews;
            missingId = R.id.inquiryPackageLayout;
            ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(R.id.inquiryPackageLayout, view);
            if (container == null) break requiredViews;
            missingId = R.id.packageGuidelineEnd;
            if ((Guideline) ViewFinder.findChildViewById(R.id.packageGuidelineEnd, view) == null) break requiredViews;
            missingId = R.id.inquiryGauge;
            HalfGauge gauge = (HalfGauge) ViewFinder.findChildViewById(R.id.inquiryGauge, view);
            if (gauge == null) break requiredViews;
            missingId = R.id.backButton;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
            if (closeButton == null) break requiredViews;
            missingId = R.id.inquiryGaugeLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.inquiryGaugeLabel, view) == null) break requiredViews;
            missingId = R.id.inquiryPackageLabel;
            if ((TextView) ViewFinder.findChildViewById(R.id.inquiryPackageLabel, view) == null) break requiredViews;
            missingId = R.id.screenTitleText;
            if ((TextView) ViewFinder.findChildViewById(R.id.screenTitleText, view) == null) break requiredViews;
            missingId = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) == null) break requiredViews;
            missingId = R.id.averageUsageText;
            TextView averageUsageText = (TextView) ViewFinder.findChildViewById(R.id.averageUsageText, view);
            if (averageUsageText == null) break requiredViews;
            missingId = R.id.commentText;
            TextView commentText = (TextView) ViewFinder.findChildViewById(R.id.commentText, view);
            if (commentText == null) break requiredViews;
            missingId = R.id.bottomMessageText;
            TextView bottomMessageText = (TextView) ViewFinder.findChildViewById(R.id.bottomMessageText, view);
            if (bottomMessageText == null) break requiredViews;
            missingId = R.id.monthlyAmountText;
            TextView monthlyAmountText = (TextView) ViewFinder.findChildViewById(R.id.monthlyAmountText, view);
            if (monthlyAmountText == null) break requiredViews;
            missingId = R.id.separatorView1;
            // separatorView1 is only checked for presence, as a plain View.
            if (ViewFinder.findChildViewById(R.id.separatorView1, view) == null) break requiredViews;
            missingId = R.id.dividerView;
            // The view found under dividerView is what the binding stores as commentLabel. It is
            // shown and hidden together with commentText below.
            View commentLabel = ViewFinder.findChildViewById(R.id.dividerView, view);
            if (commentLabel == null) break requiredViews;

            // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new EnergyPackageBuySheetBinding(root, container, gauge, closeButton,
                    averageUsageText, commentText, bottomMessageText, monthlyAmountText, commentLabel);
            setContentView(root);

            // context already holds this from its initializer, so the assignment does not change
            // it.
            this.context = this;

            ((ImageView) binding.closeButton).setOnClickListener(new BuyActivityClickListener(this, 6));

            // Receiving Bundles from previous screen
            inquiryData = (EnergyPackageInquiry_Data) getIntent().getExtras().getSerializable("EnergyPackageInquiry_Data");

            // Check if we received inquiry data.
            if(inquiryData != null){

                // Show the bottom message if there is one.
                if(inquiryData.getBottomMessage() != null){
                    ((TextView) binding.bottomMessageText).setVisibility(View.VISIBLE);
                    ((TextView) binding.bottomMessageText).setText(inquiryData.getBottomMessage());
                }else{
                    ((TextView) binding.bottomMessageText).setVisibility(View.GONE);
                }

                // Gauge colors, Minimum and Maximum ranges corresponding to each color
                Range range1 = new Range();
                // The four bands split 0 to 100 into quarters, each with its own color. A usage
                // percent of 60 lands in the third band, gauge_band_raised.
                range1.setColor(context.getResources().getColor(R.color.gauge_band_low));
                range1.setFrom(0.0);
                range1.setTo(25.0);

                // The second band starts where the first ends, at 25, so the bands leave no gap.
                Range range2 = new Range();
                range2.setColor(context.getResources().getColor(R.color.gauge_band_medium));
                range2.setFrom(25.0);
                range2.setTo(50.0);

                // The third band covers 50 to 75.
                Range range3 = new Range();
                range3.setColor(context.getResources().getColor(R.color.gauge_band_raised));
                range3.setFrom(50.0);
                range3.setTo(75.0);

                // The last band ends at 100, matching the maximum value set on the gauge.
                Range range4 = new Range();
                range4.setColor(context.getResources().getColor(R.color.gauge_band_high));
                range4.setFrom(75.0);
                range4.setTo(100.0);

                //add color ranges to gauge
                ((HalfGauge) binding.gauge).addRange(range1);
                ((HalfGauge) binding.gauge).addRange(range2);
                ((HalfGauge) binding.gauge).addRange(range3);
                ((HalfGauge) binding.gauge).addRange(range4);

                //set min max and current value
                ((HalfGauge) binding.gauge).setMinValue(0.0);
                ((HalfGauge) binding.gauge).setMaxValue(100.0);
                ((HalfGauge) binding.gauge).setUseRangeBGColor(true);
                ((HalfGauge) binding.gauge).setMinValueTextColor(context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(context, R.attr.gaugeLabelColor)));
                ((HalfGauge) binding.gauge).setMaxValueTextColor(context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(context, R.attr.gaugeLabelColor)));
                ((HalfGauge) binding.gauge).setNeedleColor(context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(context, R.attr.gaugeNeedleColor))); // set needle color
                ((HalfGauge) binding.gauge).setValueColor(context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(context, R.attr.gaugeNeedleColor))); // set value text color

                ((HalfGauge) binding.gauge).setValue(inquiryData.getEnergyPackageInquiryCurrentUsage().getUsagePercent());

                // Without a package, the whole inquiryPackageLayout container is hidden, and no
                // package text is filled in.
                if(inquiryData.isHasPackage()) {

                    // Show package details.
                    binding.averageUsageText.setText(inquiryData.getEnergyPackageInquiryPackage().getAverageUsage() + " " + context.getResources().getString(R.string.energy_package_usage_unit));
                    // amount is assigned in both the try and the catch, so it is always set before
                    // use.
                    String amount;
                    try {
                        // The pattern groups thousands and keeps at most two fraction digits,
                        // rounding half-even and dropping trailing zeros. For example, 1234567.891
                        // becomes 1,234,567.89 and 1500.0 becomes 1,500. Separator symbols come
                        // from the default locale.
                        DecimalFormat formatter = new DecimalFormat("#,###.##");
                        // If formatting throws, the catch falls back to the unformatted
                        // String.valueOf of the same amount.
                        amount = formatter.format(inquiryData.getEnergyPackageInquiryPackage().getMonthlyAmount());
                    } catch (Exception  nfe) {
                        // The trace is only printed, and the screen goes on showing the plain
                        // amount.
                        nfe.printStackTrace();
                        amount = String.valueOf(inquiryData.getEnergyPackageInquiryPackage().getMonthlyAmount());
                    }
                    ((TextView) binding.monthlyAmountText).setText(amount + " " + context.getResources().getString(R.string.energy_package_currency));


                    // A null or empty comment counts as no comment.
                    if (inquiryData.getEnergyPackageInquiryPackage().getComment() != null && !inquiryData.getEnergyPackageInquiryPackage().getComment().isEmpty()) {
                        ((View) binding.commentLabel).setVisibility(View.VISIBLE);
                        // The comment text and its divider are toggled together, so neither shows
                        // without the other.
                        binding.commentText.setVisibility(View.VISIBLE);

                        // String.valueOf converts the comment, which has already been checked as
                        // non-null.
                        binding.commentText.setText(String.valueOf(inquiryData.getEnergyPackageInquiryPackage().getComment()));
                    } else {
                        ((View) binding.commentLabel).setVisibility(View.INVISIBLE);
                        // INVISIBLE keeps the space of both views, so the layout around them does
                        // not shift. The package layouts elsewhere use GONE instead.
                        binding.commentText.setVisibility(View.INVISIBLE);
                    }

                }else{
                    ((ConstraintLayout) binding.container).setVisibility(View.GONE);
                }

            }
            // Returning here skips the throw, which runs only when a required view is missing.
            return;
        }
        // getResourceName turns missingId into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }


}
