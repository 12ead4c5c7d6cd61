/*
 * Shows the details of one bill that arrives in the launching intent, and lets the user start
 * paying it. onCreate picks a theme, inflates the layout, and reads the serialized
 * BasicBranchDataResponse extra. It fills each text view from that response's data object and
 * styles the pay button as either paid and disabled, or active. payBill then builds a
 * BillPaymentRequestCall from the same response and hands it to CallHelper along with a
 * PaymentCallback. The response field is set only in onCreate, so payBill relies on onCreate
 * having found a non-null response with data.
 */
package com.prideza.android.saapa.services.billing;

import util.Utils;

import U1.ActivityHelper;

import databinding.AdjustPaymentBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import network.CallHelper;
import android.view.View;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestCall;

import e5.PaymentCallback;

import locale.LocaleContextWrapper;

import g1.ThemePreferences;

import base.BaseActivity;

public class BillDetailsActivity extends BaseActivity {

    /**
     * Assigned in the constructor and again in onCreate. It is the Context used for the theme
     * lookup, the presenter and the payment request.
     */
    public BillDetailsActivity activity;
    public ActivityHelper presenter;
    /**
     * Passed as the type argument when the bill status is reported to the presenter.
     */
    public static final int DEFAULT_TYPE = 0;

    public BasicBranchDataResponse basicBranchDataResponse;
    public AdjustPaymentBinding binding;

    public BillDetailsActivity() {
        this.activity = this;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wrapping here, before any resource is read, means every string loaded in onCreate comes
        // from the wrapped context's locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @SuppressLint("SetTextI18n")
    @Override
    @SuppressWarnings("deprecation")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before the binding is inflated, or the views are built with the
        // previous theme. Any stored name other than "dark" falls through to the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Avand_DarkBlue);
        } else {
            setTheme(R.style.Theme_Avand_LightGreen);
        }

        binding = AdjustPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        presenter = new ActivityHelper(activity);

        binding.backButton.setOnClickListener(view -> {
            finish();
        });

        // The extra may be absent. That case ends the activity in the final else branch.
        basicBranchDataResponse = (BasicBranchDataResponse) getIntent().getSerializableExtra("basicBranchDataResponse");
        binding.actionButton.setOnClickListener(view -> {
            finish();
        });

        binding.paymentButton.setOnClickListener(view -> {
            payBill();
        });

        // Without a response or its data object, the activity finishes and returns, so none of the
        // fields below are filled.
        if (basicBranchDataResponse != null && basicBranchDataResponse.getBasicBranchData_data() != null) {
            binding.customerNameText.setText(basicBranchDataResponse.getBasicBranchData_data().getCustomerFullName().trim());

            String message = basicBranchDataResponse.getBasicBranchData_data().getPatternMessage();
            // The pattern group is shown only for a non-null, non-empty message, and is hidden
            // otherwise.
            if (message != null && !message.isEmpty()) {
                binding.patternGroup.setVisibility(View.VISIBLE);
                binding.patternMessageText.setText(basicBranchDataResponse.getBasicBranchData_data().getPatternMessage());
            } else {
                binding.patternGroup.setVisibility(View.GONE);
            }

            binding.avgUsageText.setText(String.valueOf(basicBranchDataResponse.getBasicBranchData_data().getAvgUsageStep()) + " " + getResources().getString(R.string.kwh));
            binding.totalUseText.setText(String.valueOf(basicBranchDataResponse.getBasicBranchData_data().getTotalUse()) + " " + getResources().getString(R.string.kwh));

            binding.grossAmountText.setText(Utils.doubleToStringNoDecimal(basicBranchDataResponse.getBasicBranchData_data().getGrossAmount()) + " " + activity.getResources().getString(R.string.toman));

            long previousEnergyDebit = basicBranchDataResponse.getBasicBranchData_data().getPreviousEnergyDebit();
            // A negative previous debit is shown under the credit label with the minus sign
            // stripped from the formatted text. For example, -25000 is displayed as a credit of
            // 25000. Zero and positive values use the debit label.
            if(previousEnergyDebit < 0)
            {
                binding.debitLabelText.setText(activity.getResources().getString(R.string.credit));
                binding.energyDebitText.setText(Utils.doubleToStringNoDecimal(previousEnergyDebit).replace("-","") + " " + activity.getResources().getString(R.string.toman));
            }else
            {
                binding.debitLabelText.setText(activity.getResources().getString(R.string.debit));
                binding.energyDebitText.setText(Utils.doubleToStringNoDecimal(previousEnergyDebit) + " " + activity.getResources().getString(R.string.toman));
            }

            // longValue drops any fractional part of the total debt before it is formatted.
            binding.totalDebtText.setText(Utils.doubleToStringNoDecimal(basicBranchDataResponse.getBasicBranchData_data().getTotalBillDebt().longValue()) + " " + activity.getResources().getString(R.string.toman));

            binding.billIdText.setText(basicBranchDataResponse.getBasicBranchData_data().getBillIdentifier());

            // A null payment identifier is shown as empty text instead of the word "null" that
            // String.valueOf would produce.
            binding.paymentIdText.setText(basicBranchDataResponse.getBasicBranchData_data().getPaymentIdentifier() == null ? "" : String.valueOf(basicBranchDataResponse.getBasicBranchData_data().getPaymentIdentifier()));


            binding.deadlineText.setText(basicBranchDataResponse.getBasicBranchData_data().getPaymentDeadLine());

            binding.companyText.setText(basicBranchDataResponse.getBasicBranchData_data().getCompanyName());

            // The paid look needs both a payment identifier and isPaid to be true. A bill flagged
            // as paid but lacking an identifier still gets the active pay button.
            if (basicBranchDataResponse.getBasicBranchData_data().getPaymentIdentifier() != null && basicBranchDataResponse.getBasicBranchData_data().isPaid()) {
                binding.paymentButton.setText(getResources().getString(R.string.billPaid));
                binding.paymentButton.setBackground(getResources().getDrawable(R.drawable.disabled_button_drawable));
                binding.paymentButton.setTextColor(getResources().getColor(R.color.textColorDarkPrimary));
                binding.paymentButton.setEnabled(false);

                binding.statusText.setText(getResources().getString(R.string.billPaid));
                binding.statusImage.setImageResource(R.drawable.paid_icon);
            } else {
                binding.paymentButton.setText(getResources().getString(R.string.payBill));
                binding.paymentButton.setBackground(getResources().getDrawable(R.drawable.active_button_drawable));
                binding.paymentButton.setTextColor(getResources().getColor(R.color.textColorPrimary));

                binding.statusText.setText(getResources().getString(R.string.billNotPaid));
                binding.statusImage.setImageResource(R.drawable.not_paid_icon);
            }

            // This runs only after the views are filled, and only when data is present. It reports
            // the bill identifier to the presenter.
            presenter.updateNewBillStatus(DEFAULT_TYPE, basicBranchDataResponse.getBasicBranchData_data().getBillIdentifier());
        } else {
            finish();
            return;
        }
    }

    /**
     * Called only from the pay button's listener. It reuses the response read in onCreate, which
     * is non-null by then, because onCreate finishes the activity otherwise.
     */
    public final void payBill() {
        BillPaymentRequestCall billPaymentRequestCall = new BillPaymentRequestCall();
        billPaymentRequestCall.setBillIdentifier(basicBranchDataResponse.getBasicBranchData_data().getBillIdentifier());
        // Keeps a missing identifier as a real null in the request instead of the string "null".
        billPaymentRequestCall.setPaymentIdentifier(basicBranchDataResponse.getBasicBranchData_data().getPaymentIdentifier() == null ? null : String.valueOf(basicBranchDataResponse.getBasicBranchData_data().getPaymentIdentifier()));
        billPaymentRequestCall.setType(3);
        PaymentCallback callback = new PaymentCallback(this, 6);
        // The request is sent using the activity as context, and its outcome is handled by the
        // PaymentCallback created above for this activity.
        CallHelper.requestBillPayment(activity, callback, billPaymentRequestCall);
    }
}
