/*
 * Shows one branch's details and collects its meter readings (normal, peak, low and, on some
 * meters, total), then sends them to the server as a RegisterMeterReadCall. onCreate reads the
 * branch from the launching intent, and either blocks the flow with an alert or fills the screen
 * and sizes the input fields to the meter. Click handling goes through ReadingMeterClickListener
 * with an index per view. Readings reach the fields by typing, from the in-app camera screen
 * (request 101) or from an external scanner app (request 102), and any other result is tried as a
 * QR scan checked against the branch's bill identifier. submitReading reads the current field
 * values, so it must run after onCreate has set up binding, basicBranchData and meterReadCall.
 */
package com.prideza.android.saapa.services.self_declaration;

import A.BranchDisplayUtils;

import network.RetrofitClient;

import B.ActivityOptionsHelper;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;

import Z1.ReadingMeterBinding;

import auth.SessionHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import c2.HelpCallback;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.MeterScanerDTO;
import com.prideza.android.saapa.Model.ProviderlDto;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.reading_meter_camera.ReadingMeterCameraActivity;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import adapters.ResultRowFactory;
import g1.MeterReadCallback;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import r2.ReadingMeterClickListener;
import r2.ReadingMeterDialogListener;

import base.BaseActivity;

public class ReadingMeterActivity extends BaseActivity implements TakePhotoCallback {


    /**
     * Request body created once in onCreate and overwritten field by field on each submitReading
     * call.
     */
    public RegisterMeterReadCall meterReadCall;
    /**
     * Reference to this activity, assigned again in onCreate and used wherever a Context or
     * FragmentManager owner is needed.
     */
    public ReadingMeterActivity self = this;
    public BasicBranchData_Data basicBranchData;
    public String coCode = "";
    public ReadingMeterBinding binding;
    public static final int NO_TYPE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the binding is inflated, so the inflated views take their
        // attributes from the chosen dark or light style.
        if (ThemePreferences.getThemeName(self).equals("dark"))
            setTheme(R.style.AppTheme_Reading_Meter_Dark);
        else
            setTheme(R.style.AppTheme_Reading_Meter_Light);

        binding = ReadingMeterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        self = this;
        // Each ReadingMeterClickListener gets this activity and an index from 0 to 7, and the
        // index picks which action the listener runs for that view.
        binding.startIcon.setOnClickListener(new ReadingMeterClickListener(this, 0));
        binding.endIcon.setOnClickListener(new ReadingMeterClickListener(this, 1));
        meterReadCall = new RegisterMeterReadCall();
        // The help sheet is shown only on a fresh start, so recreating the activity does not stack
        // a second copy on top of the one the fragment manager restores.
        if (savedInstanceState == null)
            showHelpDialog();
        // The extras must be present and hold the branch, because getExtras() and basicBranchData
        // are dereferenced without null checks here and on the next lines.
        basicBranchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        coCode = getIntent().getExtras().getString("CO_CODE");
        // A branch with contract demand above 30 (for example 31) or a meter model of 0 gets only
        // a message dialog whose button is handled by listener index 4, and its fields are left
        // unfilled, while the click listeners below are still attached in both cases.
        if (basicBranchData.getContractDemand() > 30 || basicBranchData.getMeterModelFk() == 0) {
            String title = self.getResources().getString(R.string.message);
            String message = self.getResources().getString(R.string.not_allowed_meter_read);
            ReadingMeterDialogListener listener1 = new ReadingMeterDialogListener(this, 4);
            ActivityOptionsHelper.showAlertDialog(self, title, message, listener1);
        } else {
            BranchDisplayUtils.showBranchTitle(basicBranchData, binding.branchTitleText);
            RecyclerViewUtils.showBranchDetail(basicBranchData, binding.branchDetailText);
            binding.meterSerialText.setText(String.valueOf(basicBranchData.getMeterSerialNumber()));

            // The length limit is one more than the meter's digit count, so 5 digits allow 6
            // characters, and a count of 0 or less leaves the fields unlimited, while the total
            // field never gets this filter.
            if (basicBranchData.getDigitNumber() > 0) {
                int digitNumber = basicBranchData.getDigitNumber() + 1;
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(digitNumber);
                binding.peakReadingEdit.setFilters(FilterArray);
                binding.normalReadingEdit.setFilters(FilterArray);
                binding.lowReadingEdit.setFilters(FilterArray);
            }
            // Codes above 1 show the total row, and 1 or less hides it with GONE so it takes no
            // space.
            if (basicBranchData.getReadingClockCode() > 1) {
                binding.totalLabelLayout.setVisibility(View.VISIBLE);
                binding.totalInputLayout.setVisibility(View.VISIBLE);
                binding.totalReadingEdit.setVisibility(View.VISIBLE);
            } else {
                binding.totalLabelLayout.setVisibility(View.GONE);
                binding.totalInputLayout.setVisibility(View.GONE);
                binding.totalReadingEdit.setVisibility(View.GONE);
            }
        }

        binding.actionLayout.setOnClickListener(new ReadingMeterClickListener(this, 2));
        binding.primaryButton.setOnClickListener(new ReadingMeterClickListener(this, 3));
        binding.secondaryButton.setOnClickListener(new ReadingMeterClickListener(this, 4));
        binding.normalCameraButton.setOnClickListener(new ReadingMeterClickListener(this, 5));
        binding.peakCameraButton.setOnClickListener(new ReadingMeterClickListener(this, 6));
        binding.lowCameraButton.setOnClickListener(new ReadingMeterClickListener(this, 7));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes every later resource lookup in this activity use
        // the locale chosen by LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {}

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 102 is the external scanner started by launchMeterScanner, and any non-null
        // reply is handled whatever resultCode is, while the JSON in EXTRA_TEXT is parsed before
        // the action and type are checked.
        if (requestCode == 102 && data != null) {
            String action = data.getAction();
            String type = data.getType();
            String jsonString = data.getStringExtra(Intent.EXTRA_TEXT);
            Gson gson = new Gson();
            MeterScanerDTO dto = gson.fromJson(jsonString, MeterScanerDTO.class);
            // Only an ACTION_SEND reply of type text/plain fills the fields, and it fills all
            // three at once, restyles each camera button and disables each field so the scanned
            // values cannot be edited.
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("text/plain".equals(type)) {
                    binding.normalCameraButton.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_btn_color));
                    binding.normalCameraButton.setPadding(0, 0, 0, 0);
                    binding.normalReadingEdit.setText(dto.mediumConsumption);
                    binding.normalReadingEdit.setEnabled(false);

                    binding.peakCameraButton.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_btn_color));
                    binding.peakCameraButton.setPadding(0, 0, 0, 0);
                    binding.peakReadingEdit.setText(dto.highConsumption);
                    binding.peakReadingEdit.setEnabled(false);

                    binding.lowCameraButton.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_btn_color));
                    binding.lowCameraButton.setPadding(0, 0, 0, 0);
                    binding.lowReadingEdit.setText(dto.lowConsumption);
                    binding.lowReadingEdit.setEnabled(false);


                }
            }
        } else if (requestCode == 101) {
            // Capture result if the request code is 101
            if (resultCode == RESULT_OK && data != null) {
                // Get the result from Intent
                int typeExtra = data.getIntExtra("id", -1);
                // Request 101 comes from openCameraForCounter, which sends id 10, 11 or 12 to the
                // camera screen, and those ids fill the normal, peak or low field, while any other
                // id, including the default -1, or a non-OK result changes nothing.
                String counterNumber = data.getStringExtra("counterNumber");
                if (typeExtra == 10) {
                    binding.normalCameraButton.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_btn_color));
                    binding.normalCameraButton.setPadding(0, 0, 0, 0);
                    binding.normalReadingEdit.setText(counterNumber);
                    binding.normalReadingEdit.setEnabled(false);
                }
                if (typeExtra == 11) {
                    binding.peakCameraButton.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_btn_color));
                    binding.peakCameraButton.setPadding(0, 0, 0, 0);
                    binding.peakReadingEdit.setText(counterNumber);
                    binding.peakReadingEdit.setEnabled(false);
                }
                if (typeExtra == 12) {
                    binding.lowCameraButton.setBackground(getResources().getDrawable(R.drawable.rounded_bottom_btn_color));
                    binding.lowCameraButton.setPadding(0, 0, 0, 0);
                    binding.lowReadingEdit.setText(counterNumber);
                    binding.lowReadingEdit.setEnabled(false);

                }

            }
        } else {
            // parseActivityResult returns null for request codes the ZXing integrator did not
            // start, and those fall through to super; a scan with empty contents is ignored.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null && !result.getContents().isEmpty()) {
                    String qrCodeResult = result.getContents();
                    // Only the last 13 characters are compared, so a 20-character code is matched
                    // on characters 7 to 19, and a code shorter than 13 is compared whole.
                    String identifier = qrCodeResult.length() >= 13 ? qrCodeResult.substring(qrCodeResult.length() - 13) : qrCodeResult;
                    if (identifier.equals(basicBranchData.getBillIdentifier())) {
                        ActivityOptionsHelper.showSuccessDialog(self, "", self.getResources().getString(R.string.qr_equal_msg));
                    } else {
                        ActivityOptionsHelper.showErrorDialog(self, "", self.getResources().getString(R.string.qr_not_equal_msg));
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);

            }
        }


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Every field is read, including the total field when it is hidden, and each is converted by
     * parseNumber before being stored in meterReadCall.
     */
    public final void submitReading() {
        meterReadCall.setBillIdentifier(basicBranchData.getBillIdentifier());
        meterReadCall.setPeak(ActivityOptionsHelper.parseNumber(binding.peakReadingEdit.getText().toString()));
        meterReadCall.setNormal(ActivityOptionsHelper.parseNumber(binding.normalReadingEdit.getText().toString()));
        meterReadCall.setLow(ActivityOptionsHelper.parseNumber(binding.lowReadingEdit.getText().toString()));
        meterReadCall.setTotal(ActivityOptionsHelper.parseNumber(binding.totalReadingEdit.getText().toString()));
        HelpCallback listener1 = new HelpCallback(this, 26);
        FragmentManager fragmentManager = self.getSupportFragmentManager();
        ProgressFragment progressFragment = new ProgressFragment(self);
        // The progress dialog is not cancelable, so it stays up until MeterReadCallback, which
        // receives it along with HelpCallback index 26 and code 10, closes it when the request
        // ends.
        if (ActivityOptionsHelper.isNetworkAvailable(self)) {
            String token = SessionHelper.getAuthToken(self);
            progressFragment.setCancelable(false);
            progressFragment.show(fragmentManager, "dialog");
            Gson gson = new Gson();
            // The request is serialized, passed through normalizeJson and parsed back, and this
            // rebuilt copy is what gets sent, not meterReadCall itself.
            RegisterMeterReadCall call = gson.fromJson(ActivityOptionsHelper.normalizeJson(gson.toJson(meterReadCall)), RegisterMeterReadCall.class);
            RetrofitClient.getClient().create(APIInterface.class).registerMeterRead(token, call)
                    .enqueue(new MeterReadCallback(self, progressFragment, listener1, 10));
        } else {
            if (progressFragment.isVisible()) {
                try {
                    progressFragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // When there is no network, nothing is sent and the offline message is shown instead.
            ActivityOptionsHelper.showMessage(self, self.getResources().getString(R.string.offline_message));
        }
    }

    public final void showHelpDialog() {
        String title = getResources().getString(R.string.reading_meter_help_title);
        String msg = getResources().getString(R.string.reading_meter_help);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The help sheet uses the tag "dialog", the same tag as the progress dialog in
        // submitReading.
        HelpFragment helpFragment = new HelpFragment(title, msg, "", false, false, null, false);
        helpFragment.show(fragmentManager, "dialog");
    }

    // When the new reading is below the previous one the meter has rolled over
    public static double calculateConsumption(double number, double beforeNumber, double coefficient, int meterLenght) {
        // A new reading of -1 yields 0, and otherwise the difference is scaled, for example 120
        // after 100 with coefficient 2 gives 40. On rollover the meter's full range is added, so
        // with length 4, 10 after 9990 gives (10000 - 9990 + 10) = 20 units, and only this branch
        // truncates to int, so 25 units at coefficient 0.5 gives 12 instead of 12.5.
        if (number == -1) {
            return 0;
        } else if (number >= beforeNumber) {
            return (number - beforeNumber) * coefficient;
        } else {
            return (int) (((Math.pow(10, meterLenght) - beforeNumber) + number) * coefficient);
        }
    }

    /**
     * The scanner settings go as JSON in the extra "test" to an explicitly named external
     * activity, and the reply comes back as request 102.
     */
    public final void launchMeterScanner(int type) {
        ProviderlDto providerlDto = new ProviderlDto();
        try {
            providerlDto.COUNTER_MODEL_NAME = "RENAN";
            providerlDto.COUNTER_PHASES_NAME = "3";
            providerlDto.COUNTER_VALID_DIGITS = basicBranchData.getDigitNumber();
            providerlDto.COUNTER_TYPE = type;
            providerlDto.COUNTER_TYPE_NAME = "Iran";
            providerlDto.high_code = basicBranchData.getNormalTime();
            Intent intent = new Intent();
            Gson gson = new Gson();
            String json = gson.toJson(providerlDto);
            intent.setComponent(new ComponentName("com.farapoyesh.meterreader", "com.farapoyesh.meterreader.UI.MeterScanerActivity"));
            intent.putExtra("test", json);
            startActivityForResult(intent, 102);
        } catch (Exception e) {
            String title = getResources().getString(R.string.reading_meter_photo_instruction_title);
            String message = getResources().getString(R.string.reading_meter_photo_instruction_msg);
            String text1 = getResources().getString(R.string.install);
            String text2 = getResources().getString(R.string.exit);
            ReadingMeterDialogListener listener1 = new ReadingMeterDialogListener(this, 3);
            ResultRowFactory listener2 = new ResultRowFactory(13);
            ActivityOptionsHelper.showConfirmDialog(self, title, message, text1, listener1, text2, listener2, true);
        }
    }


    public final void openCameraForCounter(int type, int id) {
        Intent intent = new Intent(this, ReadingMeterCameraActivity.class);
        // The id is handed back by the camera screen in its result, where onActivityResult uses it
        // to choose which reading field to fill.
        intent.putExtra("id", id);
        intent.putExtra("counterType", type);
        intent.putExtra("digitNumber", basicBranchData.getDigitNumber());
        intent.putExtra("normalTime", basicBranchData.getNormalTime());
        startActivityForResult(intent, 101, ActivityOptionsHelper.makeTransitionOptions(self));

    }
}
