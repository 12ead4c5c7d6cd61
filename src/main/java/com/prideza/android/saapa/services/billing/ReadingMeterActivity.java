/*
 * Screen where the user enters meter readings for one bill and sends them to the server, plus a
 * button that downloads and opens a PDF help file. onCreate reads the branch data and company code
 * from the launching Intent. It then either blocks entry with a dialog that closes the screen, or
 * fills in the bill details and sets up the inputs. Submitting runs validateReadings, then builds
 * a RegisterMeterReadCall and hands it to WebServiceClient. The help button asks for storage
 * permission first, and only on grant does the download run on a worker thread, write to app
 * storage and launch a PDF viewer.
 */
package com.prideza.android.saapa.services.billing;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import c.b.a.b_2;

import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.RegisterMeterReadCall;
import com.prideza.android.saapa.Model.RegisterMeterReadResponse;
import com.prideza.android.saapa.Model.SettlementBO;
import com.prideza.android.saapa.PermissionRequester;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.databinding.ReadingMeterBinding;
import com.prideza.android.saapa.util.DialogController;
import com.prideza.android.saapa.util.DialogUtils;
import com.prideza.android.saapa.util.MeterLimits;
import com.prideza.android.saapa.util.ThemeUtils;
import com.prideza.android.saapa.util.ValidationUtils;
import com.prideza.android.saapa.webservices.WebServiceClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ReadingMeterActivity extends AppCompatActivity {

    ReadingMeterBinding binding;
    /**
     * Starts as this and is set to this again in onCreate; the anonymous callbacks use it for
     * resources, toasts and dialogs.
     */
    Context context = this;
    /**
     * Branch data from the Intent extra "BASIC_BRANCHDATA_DATA"; every method that reads it
     * assumes onCreate has already set it.
     */
    BasicBranchData_Data basicBranchData;
    /**
     * Company code from the Intent extra "CO_CODE"; downloadAndOpenMeterHelp may left-pad it in
     * place, so a second tap sees the padded value.
     */
    String coCode = "";
    SettlementBO settlement;

    /**
     * Turns a field's text into an int and falls back to 0 for null, empty or non-numeric text:
     * "42" gives 42, while "" and "4a" give 0. submitMeterReading relies on this, so hidden or
     * blank fields are sent as 0.
     */
    private int parseIntOrZero(String s) {
        if (s == null || s.equals("")) return 0;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * Asks for external storage read and write permission through PermissionRequester. The
     * download starts only from onGranted, and a denial just shows a short toast and leaves the
     * screen as it is.
     */
    private void requestStoragePermission() {
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        new PermissionRequester().request(
                this,
                perms,
                new PermissionRequester.PermissionCallback() {
                    @Override public void onGranted() {
                        downloadAndOpenMeterHelp();
                    }
                    @Override public void onDenied() {
                        Toast.makeText(context,
                                context.getResources().getString(R.string.permissionError),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Fetches the help PDF for the current company code and opens it. Without a connection it only
     * shows an error dialog. Otherwise it shows a progress dialog on the main thread and does the
     * network and file work on a new thread, switching back with runOnUiThread for each dialog or
     * toast change.
     */
    private void downloadAndOpenMeterHelp() {

        if(DialogUtils.isInternetAvailable(this)) {
            // One-element array so the anonymous Runnables below can reach the dialog, which is
            // created after this line.
            final ProgressDialog[] dialogsRef = new ProgressDialog[1];
            // Applies a permitAll StrictMode thread policy to the calling thread, so StrictMode
            // reports no violations from that thread afterwards.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            dialogsRef[0]  = ProgressDialog.show(ReadingMeterActivity.this, null, this.getString(R.string.waiting), true);
            // A missing code ends here, before any thread starts: the dialog is dismissed and a
            // file-not-found toast is shown.
            if (coCode == null || coCode.equals("")) {
                dialogsRef[0].dismiss();
                Toast.makeText(this, this.getString(R.string.fileNotFound), Toast.LENGTH_LONG).show();
                return;
            } else {
                // Two-character codes get a leading zero, so "12" becomes "012"; codes of any
                // other length are used unchanged.
                if (coCode.length() == 2)
                    coCode = "0".concat(coCode);
            }
            // The URL ends with the code and ".pdf", so which file is downloaded depends on
            // coCode.
            String url = "https://help-portal.example/assets/content/help/meter".concat(coCode).concat(".pdf");
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL u = new URL(url);
                        HttpsURLConnection conn = (HttpsURLConnection) u.openConnection();
                        // Any status other than 200 dismisses the dialog on the main thread, shows
                        // a toast and returns before the body is read.
                        int responseCode = conn.getResponseCode();
                        if (responseCode != HttpsURLConnection.HTTP_OK) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Close dialogsRef on the main thread
                                    if (dialogsRef[0].isShowing()) {
                                        dialogsRef[0].dismiss();
                                        Toast.makeText(ReadingMeterActivity.this, ReadingMeterActivity.this.getString(R.string.ImpossibleAccessFileDownload), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            return;
                        }
                        InputStream in = conn.getInputStream();
                        String targetFileName = "meterReadHelp.pdf";
                        // The target is the app-specific Downloads directory with a fixed file
                        // name, so each download overwrites the previous copy.
                        String path = String.valueOf(ReadingMeterActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
                        File file = new File(path);
                        File outputFile = new File(file, targetFileName);
                        FileOutputStream f = null;
                        try {
                            f = new FileOutputStream(outputFile);
                            // Copies the body in 1024-byte chunks until read returns -1 at the end
                            // of the stream.
                            byte[] buffer = new byte[1024];
                            int len1 = 0;
                            while ((len1 = in.read(buffer)) != -1) {
                                f.write(buffer, 0, len1);
                            }
                        } finally {
                            // Each stream is closed in its own try, so a failure closing the file
                            // still lets the input stream close and the connection disconnect.
                            try {
                                if (f != null) f.close();
                            } catch (IOException ex) {
                                b_2.d(ex.toString());
                            }
                            try {
                                in.close();
                            } catch (IOException ex) {
                                b_2.d(ex.toString());
                            }
                            conn.disconnect();
                        }
                        // Intent
                        Uri uriPdfPath;
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // Below API 24 a plain file Uri is passed. From API 24 on, a content Uri
                        // from FileProvider is used, which needs a provider registered under the
                        // package name plus ".provider".
                        if (sdkVersion < 24) {
                            uriPdfPath = Uri.fromFile(outputFile);
                        } else {
                            uriPdfPath = FileProvider.getUriForFile(ReadingMeterActivity.this, getApplicationContext().getPackageName() + ".provider", outputFile);
                        }
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW).setDataAndType(uriPdfPath, "application/pdf").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Lets the receiving viewer read the content Uri; without this flag the
                        // other app can't open a FileProvider Uri.
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(pdfIntent,DialogUtils.getTransitionOptions(context));
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Dismisses the progress dialog after success or a caught exception; the
                    // non-200 path has already returned and dismissed it there.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dialogsRef[0].dismiss();
                        }
                    });
                }
            });
            thread.start();
        }
        else
        {
            // No connection: an error dialog is shown and no thread is started.
            final String title=context.getResources().getString(R.string.Error);
            final String message=context.getResources().getString(R.string.ErrorInternetIsNoConnect);
            DialogUtils.showDialog(context,title,message);
        }
    }






    /**
     * Returns true only when the inputs pass. The normal reading is always required. For meter
     * models above THREE_PHASE_MODEL_MIN the peak and low readings are also required, and a
     * filled-in total must be within 5 of their sum. Example: normal 100, peak 50 and low 30 sum
     * to 180, so a total of 183 (difference -3) passes, while 190 (difference -10) fails with an
     * error on the total field.
     */
    private boolean validateReadings() {

        if (!ValidationUtils.validateRequired(this,binding.normalInput)) return false;
        if (basicBranchData.getMeterModelFk() > MeterLimits.THREE_PHASE_MODEL_MIN.intValue()) {
            if (!ValidationUtils.validateRequired(this,binding.peakInput)) return false;
            if (!ValidationUtils.validateRequired(this,binding.lowInput)) return false;
            // An empty total skips the sum check, so the total stays optional.
            if (!binding.totalInput.getText().toString().equals("")) {
                int i1 = Integer.parseInt(binding.normalInput.getText().toString());
                int i2 = Integer.parseInt(binding.peakInput.getText().toString());
                int i3 = Integer.parseInt(binding.lowInput.getText().toString());
                int i4;
                // Only the total is parsed inside a try; bad total text focuses that field and
                // shows the same error as a sum mismatch.
                try {
                    i4 = Integer.parseInt(binding.totalInput.getText().toString());
                } catch (NumberFormatException e) {
                    binding.totalInput.requestFocus();
                    binding.totalInput.setError(context.getResources().getString(R.string.sumActiveInvalid));
                    return false;
                }
                if (i1 + i2 + i3 - i4 > 5 || i1 + i2 + i3 - i4 < -5) {
                    binding.totalInput.requestFocus();
                    binding.totalInput.setError(context.getResources().getString(R.string.sumActiveInvalid));
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Wraps the base context with ViewPump, so views inflated by this activity pass through
     * ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Load user's theme
        String theme=ThemeUtils.getTheme(context);
        // The theme is set before the layout is inflated below, so the views pick up the chosen
        // style rather than the manifest theme.
        if(theme.equals("dark")) {
            setTheme(R.style.AppThemeDark);
        } else{
            setTheme(R.style.AppThemeLight);
        }
        binding=ReadingMeterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context=this;

        binding.closeButton.setOnClickListener(v -> onCloseClicked(v));

        settlement = new SettlementBO();
        // Both extras are read without checks, so the launching Intent must supply extras with
        // these keys.
        basicBranchData = (BasicBranchData_Data)  getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        coCode= getIntent().getExtras().getString("CO_CODE");
        // Restricted Contract Demand Check
        if (basicBranchData.getContractDemand()>30.0 || basicBranchData.getMeterModelFk()==MeterLimits.UNSUPPORTED_METER_MODEL.intValue()){
            // Contract demand above 30.0 or the unsupported meter model blocks entry. A dialog
            // explains it, and its dismissal finishes the activity. bindBillData is never called
            // in that case, so the bill fields stay empty.
            String message = context.getResources().getString(R.string.NotallowToaddMeterReading);
            String title = context.getResources().getString(R.string.debtMessageHeader2);
            DialogController.DialogDismissCallback cb = dialog -> onDebtDialogDismissed(dialog);
            DialogUtils.showDebtDialog(context, title, message, cb);
        }
        else {
            bindBillData();
        }


        // These listeners are set on both branches, so submit and help stay wired even while the
        // blocking dialog is up.
        binding.submitButton.setOnClickListener(v -> submitMeterReading(v));
        binding.helpButton.setOnClickListener(v -> onHelpClicked(v));
    }

    // ---------------------------------------------------------
    // BILL DATA
    // ---------------------------------------------------------
    private void bindBillData() {

        // Copies the branch data into the bill-info views, converting numeric values with
        // String.valueOf before display.
        binding.billInfo.billIdentifier.setText(String.valueOf(basicBranchData.getBillIdentifier()));
        binding.billInfo.customerName.setText(basicBranchData.getCustomerFullName());
        binding.billInfo.totalDebt.setText(String.valueOf(basicBranchData.getTotalBillDebt()));
        binding.billInfo.phaseName.setText(basicBranchData.getPhaseName());
        binding.billInfo.voltageName.setText(basicBranchData.getVoltageName());
        binding.billInfo.amper.setText(String.valueOf(basicBranchData.getAmper()));
        binding.billInfo.contractDemand.setText(String.valueOf(basicBranchData.getContractDemand()));
        binding.billInfo.tariffType.setText(basicBranchData.getTariffTypeName());
        binding.billInfo.meterSerial.setText(String.valueOf(basicBranchData.getMeterSerialNumber()));
        binding.billInfo.mobile.setText(basicBranchData.getMobileNumber());
        binding.billInfo.city.setText(basicBranchData.getCity());
        binding.billInfo.answeringPhone.setText(basicBranchData.getAnsweringPhone());

        binding.billInfo.companyName.setText(basicBranchData.getCompanyName());
        binding.billInfo.serviceAddress.setText(basicBranchData.getServiceAddress());

        // A positive digit count caps the length of the peak, normal and low inputs, so a count of
        // 6 allows at most six characters; the total input gets no cap.
        if (basicBranchData.getDigitNumber() > 0L) {
            EditText meterReading = new EditText(this);

            int digitNumber= (int) basicBranchData.getDigitNumber();
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(digitNumber);

            binding.peakInput.setFilters(FilterArray);
            binding.normalInput.setFilters(FilterArray);
            binding.lowInput.setFilters(FilterArray);

        }

        // Uses the same model test as validateReadings, so the extra inputs are shown exactly when
        // they are required.
        if (basicBranchData.getMeterModelFk() > MeterLimits.THREE_PHASE_MODEL_MIN.intValue()) {
            binding.peakInput.setVisibility(View.VISIBLE);
            binding.lowInput.setVisibility(View.VISIBLE);
            binding.totalInput.setVisibility(View.VISIBLE);
        }


    }


    /**
     * The close button just finishes the activity without sending anything.
     */
    private void onCloseClicked(View v) {
        finish();
    }
    /**
     * Dismissing the blocking dialog also finishes the activity, since readings can't be entered
     * for this branch.
     */
    private void onDebtDialogDismissed(DialogController dialog) {
        dialog.dismiss();
        finish();
    }
    /**
     * Stops if validation fails. Otherwise each field goes through parseIntOrZero, so inputs
     * hidden for simpler meters are sent as 0.
     */
    private void submitMeterReading(View v) {
        if (!validateReadings()) return;
        RegisterMeterReadCall call = new RegisterMeterReadCall();
        call.setBillIdentifier(basicBranchData.getBillIdentifier());
        call.setPeak(parseIntOrZero(binding.peakInput.getText().toString()));
        call.setNormal(parseIntOrZero(binding.normalInput.getText().toString()));
        call.setLow(parseIntOrZero(binding.lowInput.getText().toString()));
        call.setTotal(parseIntOrZero(binding.totalInput.getText().toString()));
        // Success shows a dialog whose dismissal goes back a screen; any error shows a fixed
        // can-not-connect message instead of errorMessage.
        WebServiceClient.RegisterMeterReadCallback cb = new WebServiceClient.RegisterMeterReadCallback() {
            @Override public void onSuccess(RegisterMeterReadResponse response) {
                String title = ReadingMeterActivity.this.context.getResources().getString(R.string.successfull);
                String message = ReadingMeterActivity.this.context.getResources().getString(R.string.addAgentReportSuccessfullyAndSend);
                DialogController.DialogDismissCallback callback = d -> dismissAndGoBack(d);
                DialogUtils.showSuccessDialog(ReadingMeterActivity.this.context, title, message, callback);
            }
            @Override public void onError(String errorMessage) {
                DialogUtils.showError(ReadingMeterActivity.this.context, ReadingMeterActivity.this.context.getResources().getString(R.string.ErrorCanNotConnectToServer));
            }
        };
        WebServiceClient.registerMeterRead(this.context, cb, call);
    }
    /**
     * Help goes through the permission request, so the PDF download starts only after storage
     * permission is granted.
     */
    private void onHelpClicked(View v) {
        requestStoragePermission();
    }
    /**
     * Dismisses the success dialog, then leaves the screen through onBackPressed.
     */
    private void dismissAndGoBack(DialogController dialog) {
        dialog.dismiss();
        onBackPressed();
    }
}
