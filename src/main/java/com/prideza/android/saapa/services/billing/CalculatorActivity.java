/*
 * Estimates a bill from meter readings: peak, normal, low, reactive and weekend values, plus a
 * maximeter value and two reading dates. onCreate binds the fields and a two-entry mode spinner,
 * then prefills the fields from a BillDetailsBO or, in the second mode, clears them for manual
 * entry. Dates come from DatePickerDialogActivity, launched with request code 1 or 2 and written
 * back in onActivityResult. calculate checks the dates, packs every field into a CalculateBillBO
 * and posts it through WebServiceCaller. The reply goes into newAmountField.
 */
package com.prideza.android.saapa.services.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.CustomSpinner;
import com.prideza.android.saapa.Model.BillDetailsBO;
import com.prideza.android.saapa.Model.CalculateBillBO;
import com.prideza.android.saapa.Model.ServicePointBO;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.l0.LocalStorage;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.util.DatePickerDialogActivity;
import com.prideza.android.saapa.util.NumberUtils;
import com.prideza.android.saapa.util.PersianDateParser;
import com.prideza.android.saapa.v0.WebServiceCallback;
import com.prideza.android.saapa.v0.WebServiceCaller;
import com.prideza.android.saapa.v0.k.CalculateBillRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CalculatorActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView backButton;
    ConstraintLayout demandLayout;
    ConstraintLayout detailsLayout;
    EditText prevDateField;
    EditText prevPeakField;
    EditText prevLowField;
    EditText prevNormalField;
    EditText prevReactiveField;
    EditText prevWeekendField;
    EditText maximeterField;
    EditText newDateField;
    EditText peakField;
    EditText lowField;
    EditText normalField;
    EditText reactiveField;
    EditText newWeekendField;
    EditText amountField;
    EditText newAmountField;
    /**
     * Current spinner mode, 0 or 1. The selection listener compares against it so a mode is
     * applied only when it changes, and it is saved under "spPostion" across recreation.
     */
    private int spinnerPosition = 0;
    /**
     * Passed as the intent type to the date picker by both date launchers.
     */
    String dateType;
    /**
     * Holds the "jYear" extra from the most recent date picker result, or 0 when the extra is
     * absent.
     */
    int selectedYear;
    /**
     * Read from the "id" launch extra in onCreate and sent with every calculation request.
     */
    private String billIdentifier;

    /**
     * Copies the previous and current readings, both dates, the maximeter value and the gross
     * amount into the fields. It disables the previous-reading and date fields so only the current
     * readings stay editable. Spinner position 0 repeats the same steps.
     */
    private void fillFromBill(BillDetailsBO billDetails) {
        prevDateField.setText(billDetails.getPrevReadingDate());
        prevPeakField.setText(billDetails.getPrevPeaktimeReading());
        prevNormalField.setText(billDetails.getPrevNormaltimeReading());
        prevLowField.setText(billDetails.getPrevLowtimeReading());
        prevReactiveField.setText(billDetails.getPrevReactiveReading());
        prevWeekendField.setText(billDetails.getPrevWeekendReading());

        prevDateField.setEnabled(false);
        newDateField.setEnabled(false);
        prevPeakField.setEnabled(false);
        prevNormalField.setEnabled(false);
        prevLowField.setEnabled(false);
        prevReactiveField.setEnabled(false);
        prevWeekendField.setEnabled(false);

        newDateField.setText(billDetails.getReadingDate());
        peakField.setText(billDetails.getPeaktimeReading());
        normalField.setText(billDetails.getNormaltimeReading());
        lowField.setText(billDetails.getLowtimeReading());
        reactiveField.setText(billDetails.getReactiveReading());
        newWeekendField.setText(billDetails.getWeekendReading());
        maximeterField.setText(billDetails.getMaximeterReading());
        amountField.setText(billDetails.getGrossAmount());
    }

    /**
     * Wraps the base context with ViewPump so that view inflation for this activity passes through
     * its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Click handler. It refuses to send when either date is empty, or when the new date is not
     * strictly after the previous one. For example, equal dates are rejected just as an earlier
     * new date is.
     */
    public void calculate(View v) {
        String prevDate = prevDateField.getText().toString();
        String newDate = newDateField.getText().toString();
        // matches("") is a regex match of the whole string against an empty pattern, so it is true
        // only for an empty field.
        if (prevDate.matches("") || newDate.matches("")) {
            AppUtils.showDialog(this, getResources().getString(R.string.Error), getResources().getString(R.string.ErrorDateisEmpty), false);
        } else {
            // Both dates are parsed by PersianDateParser from the text shown in the fields, so
            // they compare as Date instants.
            PersianDateParser parser = new PersianDateParser();
            Date prev = parser.parse(prevDate);
            Date next = parser.parse(newDate);
            if (!next.after(prev)) {
                AppUtils.showDialog(this, getResources().getString(R.string.Error), getResources().getString(R.string.ErrorDateDiffereny), false);
            } else {
                // Only the text of each field is sent. Reading fields are not checked for content,
                // so empty readings go out as empty strings.
                CalculateBillRequest request = new CalculateBillRequest();
                CalculateBillBO calculateBillBO = new CalculateBillBO();
                calculateBillBO.setBill_Idenifer(billIdentifier);
                calculateBillBO.setLowtimeReading(String.valueOf(lowField.getText()));
                calculateBillBO.setMaximeterReading(String.valueOf(maximeterField.getText()));
                calculateBillBO.setNormaltimeReading(String.valueOf(normalField.getText()));
                calculateBillBO.setPeaktimeReading(String.valueOf(peakField.getText()));
                calculateBillBO.setPrevLowtimeReading(String.valueOf(prevLowField.getText()));
                calculateBillBO.setPrevNormaltimeReading(String.valueOf(prevNormalField.getText()));
                calculateBillBO.setPrevPeaktimeReading(String.valueOf(prevPeakField.getText()));
                calculateBillBO.setPrevWeekendReading(String.valueOf(prevWeekendField.getText()));
                calculateBillBO.setWeekendReading(String.valueOf(newWeekendField.getText()));
                calculateBillBO.setReactiveReading(String.valueOf(reactiveField.getText()));
                calculateBillBO.setPrevReactiveReading(String.valueOf(prevReactiveField.getText()));
                calculateBillBO.setReadingDate(String.valueOf(newDateField.getText()));
                calculateBillBO.setPrevReadingDate(String.valueOf(prevDateField.getText()));


                // WebServiceCaller shows the waiting message while the call runs and reports back
                // through the callback below.
                new WebServiceCaller(this).call(request, CalculateBillRequest.toRequest(calculateBillBO), getString(R.string.waiting),new WebServiceCallback<String>() {
                                    @Override
                                    public void onError(Exception e) {
                                        // Network or parsing failures are logged, and the user
                                        // sees a generic cannot-connect dialog.
                                        Log.e("j",e.getMessage(),e);
                                        AppUtils.showDialog(CalculatorActivity.this, getResources().getString(R.string.Error), getResources().getString(R.string.ErrorCanNotConnectToServer), false);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        if (result != null) {
                                            // A reply containing "anyType" is treated as carrying
                                            // no amount, so the result field is blanked instead of
                                            // showing that text.
                                            if(result.contains("anyType")){
                                                newAmountField.setText("");
                                            }else {
                                                newAmountField.setText(result);
                                            }
                                        } else {
                                            AppUtils.showDialog(CalculatorActivity.this, getResources().getString(R.string.Error), getResources().getString(R.string.ErrorToGetData), false);
                                        }
                                    }
                                });
            }
        }
    }

    /**
     * Opens the date picker with request code 2. onActivityResult writes code 2 results into the
     * previous-date field etDate.
     */
    public void callNewDate (View v) {
        Intent intent = new Intent(getApplicationContext(), DatePickerDialogActivity.class);
        intent.setType(dateType);
        startActivityForResult(intent, 2);
    } // callNewDate


    /**
     * Opens the date picker with request code 1. onActivityResult writes code 1 results into the
     * new-date field etDateNew.
     */
    public void callPersianDate (View v) {
        // start dialog for getting date
        Intent intent = new Intent(getApplicationContext(), DatePickerDialogActivity.class);
        intent.setType(dateType);
        startActivityForResult(intent, 1);
    } // callPersianDate

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // request code equals 1 means user set new date
        if (requestCode == 1 && resultCode == RESULT_OK && intent != null) {
            // The year and other calendar extras default to 0 when missing. Only the year is kept,
            // in selectedYear.
            selectedYear = intent.getIntExtra("jYear", 0);

            int jMonth = intent.getIntExtra("jMonth", 0);
            int jDay = intent.getIntExtra("jDay", 0);
            int gYear = intent.getIntExtra("gYear", 0);
            int gMonth = intent.getIntExtra("gMonth", 0);
            int gDay = intent.getIntExtra("gDay", 0);
            String finalDate;

            // set final date for display selected date
            EditText dateField = (EditText) findViewById(R.id.etDateNew);
            finalDate = selectedYear + "";
            dateField.setText(finalDate);
            // The field ends up showing the picker's "date" extra. If that extra is missing, the
            // string concatenation produces the text "null".
            finalDate = "" + intent.getStringExtra("date");
            dateField.setText(finalDate);
        } // if

        // request code equals 2 means user set old date
        else if (requestCode == 2 && resultCode == RESULT_OK && intent != null) {
            selectedYear = intent.getIntExtra("jYear", 0);

            int jMonth = intent.getIntExtra("jMonth", 0);
            int jDay = intent.getIntExtra("jDay", 0);
            int gYear = intent.getIntExtra("gYear", 0);
            int gMonth = intent.getIntExtra("gMonth", 0);
            int gDay = intent.getIntExtra("gDay", 0);
            String finalDate;

            // set final date for display selected date
            EditText dateField = (EditText) findViewById(R.id.etDate);
            finalDate = selectedYear + "";
            dateField.setText(finalDate);
            finalDate = "" + intent.getStringExtra("date");
            dateField.setText(finalDate);
        } // else if

    } // onActivityResult

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        toolbar = findViewById(R.id.toolbar_calculator);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        backButton = findViewById(R.id.btn_calculator_back);
        backButton.setOnClickListener(v -> finish());

        // May be null if the launching intent has no "id" extra. It is then sent as null in the
        // request.
        billIdentifier = getIntent().getStringExtra("id");

        // Entry 0 selects prefill from bill details. Entry 1 selects manual entry; the listener
        // below gives each its behaviour.
        CustomSpinner spinner = findViewById(R.id.spinner);
        // Spinner Drop down elements
        List<String> items = new ArrayList<>();
        items.add("محاسبه مصرف براساس قبض آخر");
        items.add("محاسبه بر اساس خود اظهاری");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, items );
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        prevDateField  = findViewById(R.id.etDate);
        prevPeakField  = findViewById(R.id.etGheratOjebariGhabli);
        prevLowField = findViewById(R.id.etGheratKambariGhabli);
        prevNormalField  = findViewById(R.id.etGheratMianbariGhabli);
        prevReactiveField  = findViewById(R.id.etGheratReactiveGhabli);
        prevWeekendField  = findViewById(R.id.etJome);
        maximeterField  = findViewById(R.id.etDimandmetrNew);
        newDateField  = findViewById(R.id.etDateNew);
        peakField = findViewById(R.id.etGheratOjebariFeli);
        lowField  = findViewById(R.id.etGheratKambariFeli);
        normalField  = findViewById(R.id.etGheratMianbariFeli);
        reactiveField = findViewById(R.id.etGheratReactiveFeli);
        newWeekendField  = findViewById(R.id.etJomeNew);
        amountField  = findViewById(R.id.etMablagh);
        newAmountField  = findViewById(R.id.etNewMablagh);

        demandLayout = findViewById(R.id.demandLayoutRead);
        detailsLayout = findViewById(R.id.constraintLayout8);
        TextView tvMablagh = findViewById(R.id.tvMablagh);
        // billDetails is captured by the spinner listener, so switching back to entry 0 refills
        // from this same object.
        final LocalStorage localStorage = new LocalStorage(this);
        final BillDetailsBO billDetails = new BillDetailsBO();
        // The demand section is shown only when the agreement demand parses above 30. For example,
        // 31 shows it, while 30 or 12.5 hide it.
        if(NumberUtils.parseDouble(new ServicePointBO().getAgreementDemand()) > 30){
            demandLayout.setVisibility(View.VISIBLE);
        }else{
            demandLayout.setVisibility(View.GONE);
        }
        // Prefill runs only on a fresh start. After recreation, the framework restores the field
        // text and onRestoreInstanceState restores spinnerPosition.
        if (savedInstanceState == null)
            fillFromBill(billDetails);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Because the guard also requires a change from spinnerPosition, reselecting the
                // current mode does nothing. Typed values survive, and the initial selection of
                // entry 0 is skipped since fillFromBill already ran.
                if (position == 0 && spinnerPosition != position) {
                    spinnerPosition = 0;
                    prevDateField.setEnabled(false);
                    newDateField.setEnabled(false);
                    prevPeakField.setEnabled(false);
                    prevNormalField.setEnabled(false);
                    prevLowField.setEnabled(false);
                    prevReactiveField.setEnabled(false);
                    prevWeekendField.setEnabled(false);
                    prevDateField.setText(billDetails.getPrevReadingDate());
                    prevPeakField.setText(billDetails.getPrevPeaktimeReading());
                    prevNormalField.setText(billDetails.getPrevNormaltimeReading());
                    prevLowField.setText(billDetails.getPrevLowtimeReading());
                    prevReactiveField.setText(billDetails.getPrevReactiveReading());
                    prevWeekendField.setText(billDetails.getPrevWeekendReading());
                    newDateField.setText(billDetails.getReadingDate());
                    peakField.setText(billDetails.getPeaktimeReading());
                    normalField.setText(billDetails.getNormaltimeReading());
                    lowField.setText(billDetails.getLowtimeReading());
                    reactiveField.setText(billDetails.getReactiveReading());
                    newWeekendField.setText(billDetails.getWeekendReading());
                    maximeterField.setText(billDetails.getMaximeterReading());
                    amountField.setText(billDetails.getGrossAmount());
                    // Any earlier calculated amount is cleared so it is not shown against
                    // different readings.
                    newAmountField.setText(null);
                    detailsLayout.setVisibility(View.VISIBLE);
                } else if (position == 1 && spinnerPosition != position) {
                    spinnerPosition = 1;
                    prevDateField.setEnabled(true);
                    newDateField.setEnabled(true);
                    prevPeakField.setEnabled(true);
                    prevNormalField.setEnabled(true);
                    prevLowField.setEnabled(true);
                    prevReactiveField.setEnabled(true);
                    prevWeekendField.setEnabled(true);
                    newDateField.setText(null);
                    peakField.setText(null);
                    normalField.setText(null);
                    lowField.setText(null);
                    reactiveField.setText(null);
                    newWeekendField.setText(null);
                    maximeterField.setText(null);
                    prevDateField.setText(null);
                    prevPeakField.setText(null);
                    prevNormalField.setText(null);
                    prevLowField.setText(null);
                    prevReactiveField.setText(null);
                    prevWeekendField.setText(null);
                    amountField.setText(null);
                    newAmountField.setText(null);
                    detailsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Restores the mode before the spinner reports its selection, so the listener does not wipe
     * fields for the mode that was already active.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("spPostion"))
            spinnerPosition = savedInstanceState.getInt("spPostion");
    }

    @Override
    protected void onSaveInstanceState(Bundle savedstate) {
        super.onSaveInstanceState(savedstate);
        // The key must match the one read in onRestoreInstanceState, spelling included.
        savedstate.putInt("spPostion", spinnerPosition);
    }
}
