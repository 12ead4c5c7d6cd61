/*
 * Collects a resident registration for the bill identifier passed in the launching intent's "id"
 * extra and sends it to the server. onCreate inflates the layout, reads the identifier and wires
 * the buttons. Submit runs validateInput and, only when it passes, registerResident builds a
 * RegisterResidentCall from the form and hands it to WebServiceClient.registerResident with a
 * callback. A successful reply shows a dialog whose button dismisses it and leaves the screen; an
 * error only shows a toast and keeps the form open.
 */
package com.prideza.android.saapa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prideza.android.saapa.Model.RateRequestResponse;
import com.prideza.android.saapa.Model.RegisterResidentCall;
import com.prideza.android.saapa.databinding.NumberOfResidentBinding;
import com.prideza.android.saapa.util.MessageDialog;
import com.prideza.android.saapa.util.UiHelper;
import com.prideza.android.saapa.util.ValidationUtils;
import com.prideza.android.saapa.webservices.WebServiceClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public class NumberOfResidentActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used by the web-service callbacks, which run after
     * registerResident has returned.
     */
    Context context;
    NumberOfResidentBinding binding;
    String billIdentifier;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The superclass receives the base context wrapped by ViewPumpContextWrapper.wrap, not the
        // raw one.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void registerResident() {
        RegisterResidentCall requestObject = new RegisterResidentCall();
        requestObject.setBillIdentifier(billIdentifier);
        requestObject.setNationalCode(binding.nationalCodeEditText.getText().toString());
        // An empty family number is left unset on the request. Other text goes through
        // Integer.valueOf, which throws NumberFormatException for non-numeric or out-of-range
        // input such as 99999999999.
        if (!binding.familyNoEditText.getText().toString().equals(""))
            requestObject.setFamilyNo(Integer.valueOf(binding.familyNoEditText.getText().toString()));
        if (binding.residentCheckBox.isChecked())
            requestObject.setResident(true);
        else
            requestObject.setResident(false);

        WebServiceClient.RegisterResidentCallback registerResidentListener = new WebServiceClient.RegisterResidentCallback() {
            @Override
            public void onSuccess(RateRequestResponse data) {

                String title = getResources().getString(R.string.successfull);
                String message = getResources().getString(R.string.successSave);
                MessageDialog.DialogButtonListener listener = NumberOfResidentActivity.this::closeDialogAndFinish;
                UiHelper.showDialog(context, title, message, listener);
            }

            @Override
            public void onError(String message) {
                UiHelper.showToast(context, getResources().getString(R.string.ErrorCanNotConnectToServer));
            }
        };
        WebServiceClient.registerResident(context, registerResidentListener, requestObject);
    }

    private void closeDialogAndFinish(MessageDialog dialog) {
        dialog.dismiss();
        // onBackPressed closes this screen once the dialog has been dismissed.
        onBackPressed();
    }

    private boolean validateInput() {
        // A checked resident box requires a family number; otherwise an error message is shown and
        // nothing is sent.
        if (binding.residentCheckBox.isChecked() && binding.familyNoEditText.getText().toString().equals("")) {
            UiHelper.showMessage(context, context.getResources().getString(R.string.Error), getResources().getString(R.string.error12));
            return false;
        }
        // The national code is optional: empty text passes without validation, while text such as
        // "123" is handed to ValidationUtils.validateField, whose result decides.
        return binding.nationalCodeEditText.getText().toString().equals("") || ValidationUtils.validateField(this, binding.nationalCodeEditText);
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        if (validateInput()) {
            registerResident();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NumberOfResidentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        binding.cancelButton.setOnClickListener(this::onCancelClicked);

        Bundle arguments = getIntent().getExtras();
        // requireNonNull throws NullPointerException when the intent has no extras; a missing "id"
        // key just leaves billIdentifier null.
        billIdentifier = Objects.requireNonNull(arguments).getString("id");

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }
}
