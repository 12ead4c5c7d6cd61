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

/**
 * Screen that shows a registered meter read passed in the Intent under
 * "RegisterMeterReadResponse"; without that extra every field keeps its layout default.
 */
public class SelfDeclarationDetailsActivity extends BaseActivity {

    public SelfDeclarationDetailsActivity activity = SelfDeclarationDetailsActivity.this;
    public RegisterMeterReadResponse registerMeterReadResponse;
    public static final int DEFAULT_FLAG = 0;
    public ActivitySelfDeclarationDetailsBinding binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resources and strings resolve
        // through the wrapped locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the theme
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            // The theme has to be set before the layout is inflated below, or the inflated views
            // keep the previous theme's styling.
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppThemeLight);
        }

        // Inflated with no parent and not attached; the root must be a CoordinatorLayout because
        // it is cast to one further down.
        View view = getLayoutInflater().inflate(2131492951, null, false);

        // Every view the layout must contain, checked in order; the first missing one aborts
        requireView(2131296356, view);
        Button declareButton = requireView(2131296444, view);
        requireView(2131296506, view);
        requireView(2131296507, view);
        requireView(2131296513, view);
        requireView(2131296526, view);
        requireView(2131296528, view);
        requireView(2131296542, view);
        requireView(2131296557, view);
        requireView(2131296569, view);
        requireView(2131296571, view);
        requireView(2131296576, view);
        requireView(2131296608, view);
        requireView(2131296609, view);
        Group usageMessageGroup = requireView(2131296913, view);
        requireView(2131296922, view);
        requireView(2131296923, view);
        requireView(2131296924, view);
        requireView(2131296925, view);
        requireView(2131296926, view);
        requireView(2131296927, view);
        requireView(2131296929, view);
        requireView(2131296931, view);
        requireView(2131296932, view);
        requireView(2131296933, view);
        requireView(2131296935, view);
        ImageView backButton = requireView(2131297007, view);
        requireView(2131297553, view);
        requireView(2131297600, view);
        requireView(2131297601, view);
        requireView(2131297606, view);
        requireView(2131297640, view);
        requireView(2131297650, view);
        requireView(2131297682, view);
        TextView avgLastPeriodUsageText = requireView(2131297743, view);
        TextView avgSamePeriodUsageText = requireView(2131297744, view);
        TextView billIdentifierText = requireView(2131297746, view);
        TextView totalActiveUsageText = requireView(2131297749, view);
        TextView totalDaysText = requireView(2131297750, view);
        TextView fromDateText = requireView(2131297752, view);
        TextView manageUsageMessageText = requireView(2131297754, view);
        TextView grossAmountText = requireView(2131297760, view);
        TextView paymentIdentifierText = requireView(2131297762, view);
        TextView totalBillDebtText = requireView(2131297764, view);
        TextView toDateText = requireView(2131297768, view);
        TextView billAmountText = requireView(2131297769, view);
        requireView(2131297777, view);
        requireView(2131297780, view);
        TextView debtTitleText = requireView(2131297789, view);
        requireView(2131297851, view);
        requireView(2131297852, view);
        requireView(2131297886, view);
        requireView(2131297887, view);
        requireView(2131297888, view);
        requireView(2131297891, view);
        requireView(2131297892, view);
        requireView(2131297893, view);
        requireView(2131297894, view);
        requireView(2131297895, view);
        requireView(2131297896, view);
        requireView(2131297897, view);
        requireView(2131297898, view);

        // Throws ClassCastException if the layout root is any other view type.
        CoordinatorLayout viewRoot = (CoordinatorLayout) view;
        binding = new ActivitySelfDeclarationDetailsBinding(viewRoot, declareButton, usageMessageGroup, backButton,
                avgLastPeriodUsageText, avgSamePeriodUsageText, billIdentifierText, totalActiveUsageText,
                totalDaysText, fromDateText, manageUsageMessageText, grossAmountText, paymentIdentifierText,
                totalBillDebtText, toDateText, billAmountText, debtTitleText);
        setContentView(viewRoot);

        // Same object the field initializer already assigned.
        activity = this;

        // The back and declare buttons use the same listener type and differ only in the int
        // passed to it.
        binding.backButton.setOnClickListener(new DetailsClickListener(this, 0));

        // Retrieve the object from Intent
        this.registerMeterReadResponse = (RegisterMeterReadResponse) getIntent().getSerializableExtra("RegisterMeterReadResponse");

        ((Button) binding.declareButton).setOnClickListener(new DetailsClickListener(this, 1));

        // Only the response and its data are null-checked; getRegisterMeterRead_billUsages() and
        // getRegisterMeterRead_billAmounts() are dereferenced directly, so both must be present.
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
            // The cast to long truncates toward zero, so 1999.9 becomes 1999 and the ".##" part of
            // the pattern never shows digits; with comma grouping 1234567 is shown as "1,234,567".
            String formattedNumber;
            try {
                DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
                formattedNumber = decimalFormat.format(grossAmount);
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to the plain digits, with no grouping.
                formattedNumber = String.valueOf(grossAmount);
            }
            ((TextView) binding.grossAmountText).setText(formattedNumber.concat(" ").concat(activity.getResources().getString(R.string.rial)));

            // Zero counts as a debt; only a strictly negative value is shown as a credit.
            long totalBillDebt = (long) registerMeterRead_data.getRegisterMeterRead_billAmounts().getTotalBillDebt();
            // A negative balance is shown under the credit title with every "-" removed from the
            // formatted text, so -50000 is shown as the formatted 50000 amount.
            if (totalBillDebt < 0L) {
                ((TextView) binding.debtTitleText).setText(activity.getResources().getString(R.string.amount_credit));
                ((TextView) binding.totalBillDebtText).setText(ActivityOptionsHelper.formatAmount(totalBillDebt).replace("-", "").concat(" ").concat(activity.getResources().getString(R.string.rial)));
            } else {
                ((TextView) binding.debtTitleText).setText(activity.getResources().getString(R.string.amount_debt));
                ((TextView) binding.totalBillDebtText).setText(ActivityOptionsHelper.formatAmount(totalBillDebt).concat(" ").concat(activity.getResources().getString(R.string.rial)));
            }

            // Formatting for bill details
            long billAmount = (long) registerMeterRead_data.getRegisterMeterRead_billAmounts().getBillAmount();
            // Same truncation and grouping as the gross amount above, e.g. 250000.75 becomes
            // "250,000".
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
        // Searches the inflated tree, so it works before the view is set as the content view.
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            // The message names the resource, which makes a layout that lacks the view easy to
            // trace; the first absent id stops onCreate.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Unchecked: a view of the wrong type is not caught here and fails with ClassCastException
        // where the result is assigned.
        return (T) found;
    }
}
