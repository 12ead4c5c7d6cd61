/*
 * Screen that registers whether a bill's owner is resident, together with a family count and a
 * national code. The bill identifier comes from the intent extra "id". The submit button runs
 * isInputValid and, when it passes, registerResident. registerResident builds a
 * RegisterResidentCall and hands it to WebService.registerResident with a listener. On success the
 * listener shows a confirmation dialog that closes the screen when accepted; on error it shows a
 * generic error message.
 */
package com.prideza.android.saapa.omid;

import resources.StringResourceIds;
import resources.StyleResourceIds;

import databinding.ActivityNumberOfResidentBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prideza.android.saapa.Model.rate_request.RateRequestResponse;
import com.prideza.android.saapa.Model.RegisterResidentCall;
import com.prideza.android.saapa.util.AlertDialogFragment;
import com.prideza.android.saapa.util.InputFormat;
import com.prideza.android.saapa.util.ValidationUtils;

import base.BaseActivity;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.Objects;

import com.prideza.android.saapa.webservices.WebService;

public class NumberOfResidentActivity extends BaseActivity {
    Context context = this;
    String billIdentifier;
    ActivityNumberOfResidentBinding binding;

    /**
     * Builds the request from the current field values and the bill identifier set in onCreate.
     * The outcome is handled only through the listener callbacks.
     */
    private void registerResident() {
        RegisterResidentCall call = new RegisterResidentCall();
        call.setBillIdentifier(billIdentifier);
        // Sent as typed, which may be empty because isInputValid accepts an empty national code.
        call.setNationalCode(binding.nationalCodeInput.getText().toString());

        // The family number is set only when the field is non-empty; otherwise
        // RegisterResidentCall keeps its own default.
        if (!binding.familyNumberInput.getText().toString().equals(""))
            call.setFamilyNo(Integer.valueOf(binding.familyNumberInput.getText().toString()));
        if (binding.residentCheckBox.isChecked())
            call.setResident(true);
        else
            call.setResident(false);

        WebService.RegisterResidentListener iAddNumbersOfResident;
        iAddNumbersOfResident = new WebService.RegisterResidentListener() {
            @Override
            public void onSuccess(RateRequestResponse data) {


                // Accepting the dialog dismisses it first, then onBackPressed closes the screen.
                AlertDialogFragment.OnAcceptListener iAccept = alertDialogFragment -> {
                    alertDialogFragment.dismiss();
                    onBackPressed();
                };

                InputFormat.showMessageDialog(context, getResources().getString(StringResourceIds.residentRegisteredTitle),
                        getResources().getString(StringResourceIds.residentRegisteredMessage), iAccept);
            }

            @Override
            public void onError(String error) {
                // The error text passed to onError is not shown. The user always sees the generic
                // requestError string.
                InputFormat.showErrorMessage(context, getResources().getString(StringResourceIds.requestError));
            }
        };
        WebService.registerResident(context, iAddNumbersOfResident, call);
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        if (isInputValid()) {
            registerResident();
        }
    }

    // The family number is required for residents; an empty national code is accepted
    private boolean isInputValid() {
        // For example, a checked box with an empty family field is rejected. An unchecked box with
        // both fields empty passes. A filled national code goes to
        // ValidationUtils.isValidNationalCode, which then decides the result.
        if (binding.residentCheckBox.isChecked() && binding.familyNumberInput.getText().toString().equals("")) {
            InputFormat.showAlertDialog(context, context.getResources().getString(StringResourceIds.alertTitle), getResources().getString(StringResourceIds.familyNumberRequired));
            return false;
        } else if (binding.nationalCodeInput.getText().toString().equals("") || ValidationUtils.isValidNationalCode(this, binding.nationalCodeInput))
            return true;
        else
            return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ThemePreferences.getThemeName(context).equals("dark")) {
            setTheme(StyleResourceIds.darkTheme);
        } else {
            setTheme(StyleResourceIds.defaultTheme);
        }

        binding = ActivityNumberOfResidentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        binding.backButton.setOnClickListener(this::onBackClick);

        // requireNonNull throws when the intent has no extras at all. A missing "id" key still
        // gives a null billIdentifier.
        billIdentifier = Objects.requireNonNull(getIntent().getExtras()).getString("id");

        // Submit does nothing when isInputValid returns false.
        binding.submitButton.setOnClickListener(this::onSubmitClick);

    }


}
