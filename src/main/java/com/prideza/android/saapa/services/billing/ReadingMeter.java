/*
 * Shows the bill and meter data of one branch, takes meter readings, and offers a downloadable
 * help PDF. onCreate reads the branch data and a company code from the intent. If contract demand
 * is over 30 or the meter model is 0, a blocking error dialog ends the screen; otherwise the text
 * views are filled and the reading inputs are shaped by digit count and meter model. The floating
 * button validates the readings and sends a RegisterMeterReadCall through ApiClient with a
 * MeterReadCallback. The download button asks for storage permissions, then fetches a PDF on a
 * background thread, saves it to Downloads and opens it in a viewer.
 */
package com.prideza.android.saapa.services.billing;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.RegisterMeterReadCall;
import com.prideza.android.saapa.Model.SettlementBO;
import com.prideza.android.saapa.PermissionHelper;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.network.ApiClient;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.util.InputValidator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ReadingMeter extends AppCompatActivity {

    /**
     * Display-only fields, filled by populateBillFields from branchData.
     */
    TextView mainIdText, nameText, debtText, phaseText, voltageText,
            amperText, kilowattText, tariffTypeText, serialNumberText,
            mobileText, cityText, answeringPhoneText, companyText,
            addressText;

    /**
     * Normal is always shown and validated. Peak, low and total are made visible and checked only
     * for meter models above 1.
     */
    EditText peakReadingInput, normalReadingInput, lowReadingInput,
            totalActiveInput, reactiveReadingInput, demandReadingInput;

    /**
     * Read from the "BASIC_BRANCHDATA_DATA" extra in onCreate. The filling step, validation and
     * the submit handler all read it.
     */
    BasicBranchData_Data branchData;

    FloatingActionButton fab;
    Button downloadDocButton;
    ImageView backImage;

    /**
     * Company code from the "CO_CODE" extra; it becomes part of the help PDF URL. A two-character
     * value is padded in place, so a later download reuses the padded code and is not padded
     * twice.
     */
    String coCode = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_meter);


        SettlementBO settlementBO = new SettlementBO();
        // Views are looked up before the branch check, because populateBillFields and the
        // listeners set up afterwards use them.
        initializeViews();

        // Both extras come from the same bundle, and a missing bundle throws here. A missing
        // "CO_CODE" only yields null, which the download path later turns into a file-not-found
        // message.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // Either condition blocks entry. For example, contract demand 35 or meter model 0 leads to
        // the error dialog, while demand 30 with model 2 fills the form. zeroValue is unboxed so
        // that the comparison is by value.
        if (branchData.getContractDemand() > 30 || branchData.getMeterModelFk() == MeterModelConstants.zeroValue.intValue()) {
            showNotAvailableMessage();
        } else {
            populateBillFields();
        }

        // The listeners are attached in both branches. In the blocked case the dialog is not
        // cancelable and its only button finishes the activity.
        setupFocusListeners();
        setupClickListeners();
    }

    private void initializeViews() {
        backImage = findViewById(R.id.imgBack);
        backImage.setOnClickListener(v -> finish());

        mainIdText = findViewById(R.id.txtMainId);
        nameText = findViewById(R.id.txtName);
        debtText = findViewById(R.id.txtDebtSubscription);
        phaseText = findViewById(R.id.txtPhase);
        voltageText = findViewById(R.id.txtVoltage);
        amperText = findViewById(R.id.txtAmper);
        kilowattText = findViewById(R.id.txtKilowatt);
        tariffTypeText = findViewById(R.id.txtTariffType);
        serialNumberText = findViewById(R.id.txtSerialNumber);
        mobileText = findViewById(R.id.txtMobNumber);
        cityText = findViewById(R.id.txtCityName);
        answeringPhoneText = findViewById(R.id.txtAnsweringPhone);
        companyText = findViewById(R.id.txtCopmanyName);
        addressText = findViewById(R.id.txtAddressLocation);
        normalReadingInput = findViewById(R.id.editNormalReading);
        peakReadingInput = findViewById(R.id.editPeakReading);
        lowReadingInput = findViewById(R.id.editLowReading);
        totalActiveInput = findViewById(R.id.editTotalActive);
        reactiveReadingInput = findViewById(R.id.editReactiveReading);
        demandReadingInput = findViewById(R.id.editDemandReading);
        downloadDocButton = findViewById(R.id.btnDownloadDoc);
        fab = findViewById(R.id.fab);
    }

    private void showNotAvailableMessage() {
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        // Back presses and outside touches cannot close the dialog, so confirm, which also
        // finishes the activity, is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.setTitleText(getString(R.string.debtMessageHeader2));
        alertDialog.setContentText(getString(R.string.NotallowToaddMeterReading));
        alertDialog.setConfirmText(getString(R.string.confirm));

        alertDialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            finish();
        });
        alertDialog.show();
    }

    private void populateBillFields() {
        mainIdText.setText(String.valueOf(branchData.getBillIdentifier()));
        nameText.setText(branchData.getCustomerFullName());
        debtText.setText(String.valueOf(branchData.getTotalBillDebt()));
        phaseText.setText(branchData.getPhaseName());
        voltageText.setText(branchData.getVoltageName());
        amperText.setText(String.valueOf(branchData.getAmper()));
        kilowattText.setText(String.valueOf(branchData.getContractDemand()));
        tariffTypeText.setText(branchData.getTariffTypeName());
        serialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
        mobileText.setText(branchData.getMobileNumber());
        cityText.setText(branchData.getCity());
        answeringPhoneText.setText(branchData.getAnsweringPhone());
        companyText.setText(branchData.getCompanyName());
        addressText.setText(branchData.getServiceAddress());


        // The digit count caps the length of the peak, normal and low inputs. For example, 6
        // allows at most six characters in each. Total, reactive and demand get no cap, and a
        // value of 0 or less keeps whatever filters the layout set.
        if (branchData.getDigitNumber() > 0) {
            EditText editText = new EditText(this);
            int maxLength = branchData.getDigitNumber(); // Set the maximum input length
            // One filter array is shared by three inputs. setFilters replaces each input's whole
            // filter set, including any defined in the layout.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            peakReadingInput.setFilters(filterArray);
            normalReadingInput.setFilters(filterArray);
            lowReadingInput.setFilters(filterArray);
        }

        // oneValue unboxes to 1, so models 2 and up reveal the peak, low and total inputs. Model 1
        // keeps their visibility as the layout defines it.
        if (branchData.getMeterModelFk() > MeterModelConstants.oneValue) {
            peakReadingInput.setVisibility(View.VISIBLE);
            lowReadingInput.setVisibility(View.VISIBLE);
            totalActiveInput.setVisibility(View.VISIBLE);
        }
    }

    private void setupFocusListeners() {
        // One listener serves all six inputs and ignores hasFocus. On every focus change it resets
        // all six to the plain background, then gives the focus background to the input that
        // reported. Whichever input reported last keeps the highlight.
        View.OnFocusChangeListener listener = (view, hasFocus) -> {
            peakReadingInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            normalReadingInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            lowReadingInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            totalActiveInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            reactiveReadingInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            demandReadingInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            view.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
        };

        peakReadingInput.setOnFocusChangeListener(listener);
        normalReadingInput.setOnFocusChangeListener(listener);
        lowReadingInput.setOnFocusChangeListener(listener);
        totalActiveInput.setOnFocusChangeListener(listener);
        reactiveReadingInput.setOnFocusChangeListener(listener);
        demandReadingInput.setOnFocusChangeListener(listener);
    }

    private void setupClickListeners() {
        fab.setOnClickListener(view -> {
            // Nothing is sent unless validateReadings passes. Empty or unparseable fields are sent
            // as 0; for example, the hidden peak input of a model-1 meter sends 0.
            if (validateReadings()) {
                RegisterMeterReadCall meterReadCall = new RegisterMeterReadCall();
                meterReadCall.setBillIdentifier(branchData.getBillIdentifier());
                meterReadCall.setPeak(parseIntOrZero(peakReadingInput.getText().toString()));
                meterReadCall.setNormal(parseIntOrZero(normalReadingInput.getText().toString()));
                meterReadCall.setLow(parseIntOrZero(lowReadingInput.getText().toString()));
                meterReadCall.setTotal(parseIntOrZero(totalActiveInput.getText().toString()));
                // What happens after the request, success or failure, is handled in
                // MeterReadCallback, which gets this activity.
                ApiClient.registerMeterRead(this, new MeterReadCallback(this), meterReadCall);

            }

        });

        downloadDocButton.setOnClickListener(v -> requestStoragePermission());
    }

    /**
     * Turns text into an int, with 0 as the fallback. For example, "" gives 0, "12a" gives 0,
     * "99999999999" overflows int and gives 0, and "-3" gives -3.
     */
    private int parseIntOrZero(String s) {
        if (s == null || s.equals("")) {
            return 0;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks fields in order and returns false at the first one that fails, so only that field is
     * flagged. Normal is checked for every meter. For models above 1, peak and low are checked
     * too, then the total against their sum.
     */
    private boolean validateReadings() {
        if (!InputValidator.isValid(this, normalReadingInput)) {
            return false;
        }

        if (branchData.getMeterModelFk() > MeterModelConstants.oneValue) {
            if (!InputValidator.isValid(this, peakReadingInput)) {
                return false;
            }
            if (!InputValidator.isValid(this, lowReadingInput)) {
                return false;
            }

            // A number that doesn't fit an int, in any of the four fields, fails like a wrong
            // total.
            if (!totalActiveInput.getText().toString().equals("")) {
                // diff is normal + peak + low − total, and ±5 inclusive is accepted. For example,
                // 100 + 50 + 30 against a total of 183 gives −3 and passes, while a total of 190
                // gives −10 and fails. MAX_VALUE on a parse failure is always above 5, so it
                // rejects. An empty total skips this check entirely.
                int diff;
                try {
                    diff = Integer.parseInt(normalReadingInput.getText().toString())
                            + Integer.parseInt(peakReadingInput.getText().toString())
                            + Integer.parseInt(lowReadingInput.getText().toString())
                            - Integer.parseInt(totalActiveInput.getText().toString());
                } catch (NumberFormatException e) {
                    diff = Integer.MAX_VALUE;
                }

                if (diff > 5 || diff < -5) {
                    // Moving focus to the total also fires the focus listener, which highlights
                    // that field next to its error.
                    totalActiveInput.requestFocus();
                    totalActiveInput.setError(getResources().getString(R.string.sumActiveInvalid));
                    return false;
                }
            }
        }

        return true;
    }

    private void requestStoragePermission() {
        // Both storage permissions are requested through PermissionHelper. Only a grant leads to
        // the download; a denial shows a short toast and stops there.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHelper permissionHelper = new PermissionHelper();

        permissionHelper.requestPermissions(this, permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                downloadMeterHelpPdf();
            }

            @Override
            public void onDenied() {
                Toast.makeText(ReadingMeter.this, "\u062f\u0633\u062a\u0631\u0633\u064a \u0644\u0627\u0632\u0645 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f", Toast.LENGTH_SHORT).show();
            }

        });

    }

    private void downloadMeterHelpPdf() {
        // The network is checked first. Offline, a dialog is shown whose confirm button calls this
        // method again.
        if (AppUtils.isNetworkAvailable(this)) {
            // A one-element array lets the Runnables below reach a dialog assigned after they are
            // built. The array reference is final, while its slot is set separately.
            final ProgressDialog[] dialogHolder = new ProgressDialog[1];

            // Replaces the calling thread's StrictMode policy with one that permits every
            // operation.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The spinner is shown before the company-code check, so the empty-code path below has
            // to dismiss it itself.
            dialogHolder[0] = ProgressDialog.show(this, null, getString(R.string.waiting), true);

            if (coCode == null || coCode.equals("")) {
                dialogHolder[0].dismiss();
                Toast.makeText(this, getString(R.string.fileNotFound), Toast.LENGTH_LONG).show();
                return;
            }

            // For example, "12" becomes "012", while codes of one or three characters are left
            // unchanged. The field itself is updated, so the padding sticks.
            if (coCode.length() == 2) {
                coCode = "0".concat(coCode);
            }

            // For example, code "012" gives the base path followed by "meter012.pdf".
            String pdfUrl = "https://app-service.example/assets/content/help/meter".concat(coCode).concat(".pdf");

            new Thread(new Runnable() {
                public void run() {
                    try {
                        URL url = new URL(pdfUrl);
                        HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();

                        // getResponseCode sends the request and waits for the status. Any status
                        // but 200 dismisses the spinner, if it is showing, and shows a toast. The
                        // return also skips the final dismiss Runnable, so that dismissal happens
                        // only here.
                        if (urlConnection.getResponseCode() != 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialogHolder[0].isShowing()) {
                                        dialogHolder[0].dismiss();
                                        Toast.makeText(ReadingMeter.this, getString(R.string.ImpossibleAccessFileDownload), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            return;
                        }

                        InputStream inputStream = urlConnection.getInputStream();
                        // The file goes to the public Downloads directory as meterReadHelp.pdf.
                        // FileOutputStream truncates, so an earlier download of that name is
                        // overwritten.
                        String externalStorageDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                        File newAppDirectory = new File(externalStorageDir);
                        File downloadedFile = new File(newAppDirectory, "meterReadHelp.pdf");

                        FileOutputStream fileOutput = null;
                        try {
                            fileOutput = new FileOutputStream(downloadedFile);
                            byte[] bufferArray = new byte[1024];
                            int numBytesRead;

                            // Copies in 1024-byte chunks until read returns -1 at end of stream,
                            // writing only the bytes actually read.
                            while ((numBytesRead = inputStream.read(bufferArray)) != -1) {
                                fileOutput.write(bufferArray, 0, numBytesRead);
                            }
                        } finally {
                            // Both streams are closed and the connection is dropped whether or not
                            // the copy succeeded. Close errors are recorded to Crashlytics, while
                            // an error during the copy still reaches the outer catch.
                            try {
                                if (fileOutput != null) {
                                    fileOutput.close();
                                }
                                inputStream.close();
                            } catch (IOException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            urlConnection.disconnect();
                        }

                        Uri pdfUri;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            pdfUri = Uri.fromFile(downloadedFile);
                        } else {
                            pdfUri = FileProvider.getUriForFile(ReadingMeter.this, getApplicationContext().getPackageName() + ".provider", downloadedFile);
                        }

                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW).setDataAndType(pdfUri, "application/pdf").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Without the read grant, the viewer app cannot open the content URI.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(pdfIntent);

                    } catch (IOException | ActivityNotFoundException e) {
                        // The exception is logged and a message is shown. The progress dialog is
                        // still dismissed below.
                        e.printStackTrace();
                        // ActivityNotFoundException is thrown when no installed app can show a
                        // PDF.
                        runOnUiThread(() -> Toast.makeText(ReadingMeter.this, getString(R.string.ImpossibleAccessFileDownload), Toast.LENGTH_LONG).show());
                    }

                    // Runs after a successful open and after a caught exception alike. The non-200
                    // path has already returned.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogHolder[0].dismiss();
                        }
                    });
                }
            }).start();
        } else {
            SweetAlertDialog errorDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            errorDialog.setTitleText(getResources().getString(R.string.Error));
            errorDialog.setContentText(getResources().getString(R.string.ErrorInternetIsNoConnect));
            errorDialog.setConfirmText(getResources().getString(R.string.confirm));

            // Retrying calls downloadMeterHelpPdf again, which rechecks the network and can show
            // this dialog once more.
            errorDialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                downloadMeterHelpPdf();
            });

            errorDialog.show();
        }
    }

    /**
     * Meter model values compared against getMeterModelFk: 0 blocks reading entry, and values
     * above 1 enable the extra inputs. They are boxed Integers, so each comparison unboxes them.
     */
    interface MeterModelConstants {
        Integer zeroValue = 0;
        Integer oneValue = 1;
    }

}
