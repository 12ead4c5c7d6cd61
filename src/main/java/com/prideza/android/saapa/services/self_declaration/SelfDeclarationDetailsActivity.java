/*
 * Shows the details of a registered meter reading handed over through the launching Intent: the
 * period dates, day count, usage figures, an optional usage message, and the bill amounts with
 * their identifiers. Locale wrapping happens first in attachBaseContext. onCreate then applies the
 * saved theme, inflates the layout, checks each listed view through requireView, builds the
 * binding from the views it keeps, and fills the text views only when the response and its data
 * are present. The back and declare buttons share DetailsClickListener, told apart by the integers
 * 0 and 1.
 */
package com.prideza.android.saapa.services.self_declaration;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import databinding.ActivitySelfDeclarationDetailsBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadResponse;
import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterRead_Data;
import com.prideza.android.saapa.R;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import r2.DetailsClickListener;

import base.BaseActivity;

import java.text.DecimalFormat;

public class SelfDeclarationDetailsActivity extends BaseActivity {

    /**
     * Points at this activity from construction on and is assigned this again in onCreate, so it
     * never holds another instance; resource lookups below go through it.
     */
    public SelfDeclarationDetailsActivity activity = SelfDeclarationDetailsActivity.this;
    /**
     * Filled in onCreate from the Intent extra and stays null when that extra is absent.
     */
    public RegisterMeterReadResponse registerMeterReadResponse;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until onCreate builds it, so nothing should read it earlier.
     */
    public ActivitySelfDeclarationDetailsBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is replaced by the wrapped one before anything else runs, so later
        // getResources calls such as the unit and currency strings resolve through it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the theme
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            // The theme is set before the layout is inflated below, so the inflated views pick it
            // up; any theme name other than "dark" falls to the light theme.
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppThemeLight);
        }

        // Inflated with no parent and not attached, because the root is handed to setContentView
        // later; the cast at the binding step means the layout's root must be a CoordinatorLayout,
        // or a ClassCastException follows.
        View view = getLayoutInflater().inflate(R.layout.activity_self_declaration_details, null, false);

        // Every view the layout must contain, checked in order; the first missing one aborts
        requireView(R.id.appBarLayout, view);
        // The view type comes from the assignment target, so if the found view is not a Button the
        // cast fails here with a ClassCastException rather than inside requireView.
        Button declareButton = requireView(R.id.declareButton, view);
        requireView(R.id.detailsPeriodLayout, view);
        requireView(R.id.detailsUsageLayout, view);
        requireView(R.id.detailsAmountLayout, view);
        requireView(R.id.detailsRow1, view);
        requireView(R.id.detailsRow2, view);
        requireView(R.id.detailsRow3, view);
        requireView(R.id.detailsRow4, view);
        requireView(R.id.detailsRow5, view);
        requireView(R.id.detailsRow6, view);
        requireView(R.id.detailsRow7, view);
        requireView(R.id.detailsRow8, view);
        requireView(R.id.detailsRow9, view);
        Group usageMessageGroup = requireView(R.id.usageMessageGroup, view);
        requireView(R.id.detailsGuideline1, view);
        requireView(R.id.guidelineFormMiddle, view);
        requireView(R.id.detailsGuideline3, view);
        requireView(R.id.registerGuidelineTop, view);
        requireView(R.id.registerGuidelineLogo, view);
        requireView(R.id.detailsGuideline6, view);
        requireView(R.id.packageGuidelineStart, view);
        requireView(R.id.detailsGuideline8, view);
        requireView(R.id.detailsGuideline9, view);
        requireView(R.id.sheetGuideline, view);
        requireView(R.id.updateGuideline, view);
        ImageView backButton = requireView(R.id.backButton, view);
        requireView(R.id.toolbar, view);
        requireView(R.id.fromDateLabel, view);
        requireView(R.id.toDateLabel, view);
        requireView(R.id.totalDaysLabel, view);
        requireView(R.id.totalActiveUsageLabel, view);
        requireView(R.id.avgLastPeriodLabel, view);
        requireView(R.id.avgSamePeriodLabel, view);
        TextView avgLastPeriodUsageText = requireView(R.id.avgLastPeriodText, view);
        TextView avgSamePeriodUsageText = requireView(R.id.avgSamePeriodText, view);
        TextView billIdentifierText = requireView(R.id.detailsBillIdText, view);
        TextView totalActiveUsageText = requireView(R.id.totalActiveUsageText, view);
        TextView totalDaysText = requireView(R.id.totalDaysText, view);
        TextView fromDateText = requireView(R.id.fromDateText, view);
        TextView manageUsageMessageText = requireView(R.id.manageUsageText, view);
        TextView grossAmountText = requireView(R.id.grossAmountText, view);
        TextView paymentIdentifierText = requireView(R.id.paymentIdText, view);
        TextView totalBillDebtText = requireView(R.id.totalDebtText, view);
        TextView toDateText = requireView(R.id.toDateText, view);
        TextView billAmountText = requireView(R.id.billAmountText, view);
        requireView(R.id.grossAmountLabel, view);
        requireView(R.id.billAmountLabel, view);
        TextView debtTitleText = requireView(R.id.debtTitleText, view);
        requireView(R.id.billIdLabel, view);
        requireView(R.id.paymentIdLabel, view);
        requireView(R.id.separatorView1, view);
        requireView(R.id.divider2, view);
        requireView(R.id.divider3, view);
        requireView(R.id.dividerView, view);
        requireView(R.id.meterFrameView, view);
        requireView(R.id.separatorView2, view);
        requireView(R.id.separatorView3, view);
        requireView(R.id.customerDivider5, view);
        requireView(R.id.customerDivider6, view);
        requireView(R.id.customerDivider7, view);
        requireView(R.id.divider11, view);

        CoordinatorLayout viewRoot = (CoordinatorLayout) view;
        // The constructor arguments are positional, so their order must match its parameters or
        // fields end up holding the wrong views.
        binding = new ActivitySelfDeclarationDetailsBinding(viewRoot, declareButton, usageMessageGroup, backButton,
                avgLastPeriodUsageText, avgSamePeriodUsageText, billIdentifierText, totalActiveUsageText,
                totalDaysText, fromDateText, manageUsageMessageText, grossAmountText, paymentIdentifierText,
                totalBillDebtText, toDateText, billAmountText, debtTitleText);
        setContentView(viewRoot);

        activity = this;

        // Code 0 marks the back button to the shared listener type; the declare button below gets
        // 1.
        binding.backButton.setOnClickListener(new DetailsClickListener(this, 0));

        // Retrieve the object from Intent
        this.registerMeterReadResponse = (RegisterMeterReadResponse) getIntent().getSerializableExtra("RegisterMeterReadResponse");

        ((Button) binding.declareButton).setOnClickListener(new DetailsClickListener(this, 1));

        // When either the response or its data is null, no field is filled and the message group
        // keeps its layout visibility.
        if (registerMeterReadResponse != null && registerMeterReadResponse.getRegisterMeterReadData() != null) {
            RegisterMeterRead_Data registerMeterRead_data = registerMeterReadResponse.getRegisterMeterReadData();

            ((TextView) binding.fromDateText).setText(registerMeterRead_data.getFromDateFa());
            ((TextView) binding.toDateText).setText(registerMeterRead_data.getToDateFa());
            ((TextView) binding.totalDaysText).setText(String.valueOf(registerMeterRead_data.getRegisterMeterRead_billUsages().getTotalDays()));
            ((TextView) binding.totalActiveUsageText).setText(String.valueOf(registerMeterRead_data.getRegisterMeterRead_billUsages().getTotalActiveUsage()).concat(" ").concat(getResources().getString(R.string.kilowatt_per_hour)));
            ((TextView) binding.avgLastPeriodUsageText).setText(String.valueOf(registerMeterRead_data.getAvgLastPrdUse()).concat(" ").concat(getResources().getString(R.string.kilowatt_per_hour)));
            ((TextView) binding.avgSamePeriodUsageText).setText(String.valueOf(registerMeterRead_data.getAvgSamePrdUse()).concat(" ").concat(getResources().getString(R.string.kilowatt_per_hour)));

            // Show the usage-management message only when there is one
            if (registerMeterRead_data.getManageUsageMessage() != null){
                ((Group) binding.usageMessageGroup).setVisibility(View.VISIBLE);
                ((TextView) binding.manageUsageMessageText).setText(registerMeterRead_data.getManageUsageMessage());
            }else{
                ((Group) binding.usageMessageGroup).setVisibility(View.GONE);
            }

            // Formatting for bill details
            long grossAmount = (long) registerMeterRead_data.getRegisterMeterRead_billAmounts().getGrossAmount();
            // The amount is cast to long first, so fractions are dropped and the ".##" part of the
            // pattern never prints; for example 1234567.89 becomes 1234567 and then "1,234,567",
            // with separators taken from the default locale's symbols.
            String formattedNumber;
            try {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
                formattedNumber = decimalFormat.format(grossAmount);
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting throws, the raw digits are shown instead so the field is never
                // left empty.
                formattedNumber = String.valueOf(grossAmount);
            }
            ((TextView) binding.grossAmountText).setText(formattedNumber.concat(" ").concat(activity.getResources().getString(R.string.rial)));

            long totalBillDebt = (long) registerMeterRead_data.getRegisterMeterRead_billAmounts().getTotalBillDebt();
            // A negative balance is a credit: the title switches to the credit string and every
            // "-" is removed from the formatted text, so -50000 is shown unsigned under the credit
            // title; zero counts as debt.
            if (totalBillDebt < 0L) {
                ((TextView) binding.debtTitleText).setText(activity.getResources().getString(R.string.amount_credit));
                ((TextView) binding.totalBillDebtText).setText(ActivityOptionsHelper.formatAmount(totalBillDebt).replace("-", "").concat(" ").concat(activity.getResources().getString(R.string.rial)));
            } else {
                ((TextView) binding.debtTitleText).setText(activity.getResources().getString(R.string.amount_debt));
                ((TextView) binding.totalBillDebtText).setText(ActivityOptionsHelper.formatAmount(totalBillDebt).concat(" ").concat(activity.getResources().getString(R.string.rial)));
            }

            // Formatting for bill details
            long billAmount = (long) registerMeterRead_data.getRegisterMeterRead_billAmounts().getBillAmount();
            // Same truncation and fallback as the gross amount, applied to the bill amount.
            String formatNumber;
            try {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
                formatNumber = decimalFormat.format(billAmount);
            } catch (Exception e) {
                e.printStackTrace();
                formatNumber = String.valueOf(billAmount);
            }
            ((TextView) binding.billAmountText).setText(formatNumber.concat(" ").concat(activity.getResources().getString(R.string.rial)));
            ((TextView) binding.billIdentifierText).setText(String.valueOf(registerMeterRead_data.getBillIdentifier()));
            ((TextView) binding.paymentIdentifierText).setText(String.valueOf(registerMeterRead_data.getPaymentIdentifier()));

        }

    }

    // Looks up a view the layout must contain and fails with its resource name when it is absent
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(int id, View root) {
        // Searches the inflated tree under root, so it works before setContentView has been
        // called.
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            // The message carries the full resource name, in the form package:id/entry, which
            // names the view the layout lacks; an id with no resource makes getResourceName itself
            // throw.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked because of erasure; the real type check happens at the caller's
        // assignment.
        return (T) found;
    }
}
