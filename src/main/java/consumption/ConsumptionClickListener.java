/*
 * Handles the clicks of CalculatorConsumptionActivity. Simple kinds call back into the activity,
 * and kind 5 runs calculate(). calculate() reads the meter fields from the activity's binding, the
 * branch details from basicBranchData and the two reading dates from its date pickers. It checks
 * them, builds a CalcSaapaBillCall, and posts it with a progress dialog showing. A successful
 * answer is passed whole to CalculatorConsumptionResultActivity.
 */
package consumption;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillCall;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillCall_Read;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillCall_SubscriberData;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.calculator_consumption.CalculatorConsumptionActivity;
import com.prideza.android.saapa.services.calculator_consumption.CalculatorConsumptionResultActivity;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.util.Collections;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import layouts.CalculatorConsumptionBinding;
import network.RetrofitClient;
import prefs.PersianDatePicker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clicks of CalculatorConsumptionActivity, by kind: 0 back; 1/3 type the last reading; 2/4 use
 * the branch's last reading; 5 check the readings and dates and have the bill calculated
 * (customService/CalcSaapaBill), shown by CalculatorConsumptionResultActivity.
 * Rates: a1 normal, a2 peak, a3 low (peak and low only for meters with more than one rate).
 */
public class ConsumptionClickListener implements View.OnClickListener {
    /**
     * The screen whose binding, branch data and date pickers calculate() reads.
     */
    private final CalculatorConsumptionActivity activity;
    private final int kind;

    public ConsumptionClickListener(CalculatorConsumptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds outside 0 to 5 do nothing.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 3:
                activity.enableManualEntry();
                break;
            case 2:
            case 4:
                activity.showLastReading();
                break;
            case 5:
                calculate();
                break;
        }
    }

    private void calculate() {
        CalculatorConsumptionBinding b = activity.binding;
        BasicBranchData_Data branch = activity.basicBranchData;
        // A reading clock code above 1 means a multi-rate meter, so six readings are needed;
        // otherwise only the normal pair is needed.
        boolean multiRate = branch.getReadingClockCode() > 1;
        // Each rate lists its last reading and then its current one, and the first field found
        // blank is the one that stops the check.
        EditText[] readings = multiRate
                ? new EditText[]{(EditText) b.lastNormalInput, (EditText) b.currentNormalInput, (EditText) b.lastPeakInput,
                (EditText) b.currentPeakInput, (EditText) b.lastLowInput, (EditText) b.currentLowInput}
                : new EditText[]{(EditText) b.lastNormalInput, (EditText) b.currentNormalInput};
        for (EditText field : readings) {
            // Trimming makes a field holding only spaces count as empty.
            if (field.getText().toString().trim().isEmpty()) {
                ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.reading_required));
                return;
            }
        }
        // A picker's year stays null until a date is picked (onDateSet), so both dates must have
        // been chosen.
        if (activity.lastReadDatePicker.year == null || activity.otherDatePicker.year == null) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.reading_date_required));
            return;
        }
        // Previous and current dates and readings come in pairs; a1 is the normal rate.
        CalcSaapaBillCall_Read read = new CalcSaapaBillCall_Read();
        read.setPrevReadingDate(date(activity.lastReadDatePicker));
        read.setCurrReadingDate(date(activity.otherDatePicker));
        read.setPrevA1(number((EditText) b.lastNormalInput));
        read.setCurrA1(number((EditText) b.currentNormalInput));
        // For a single-rate meter the peak and low values stay unset.
        if (multiRate) {
            read.setPrevA2(number((EditText) b.lastPeakInput));
            read.setCurrA2(number((EditText) b.currentPeakInput));
            read.setPrevA3(number((EditText) b.lastLowInput));
            read.setCurrA3(number((EditText) b.currentLowInput));
        }
        // The subscriber part is copied from the branch data; the branch's contract demand is sent
        // as the agreement demand.
        CalcSaapaBillCall_SubscriberData subscriber = new CalcSaapaBillCall_SubscriberData();
        subscriber.setCoCode(branch.getCoCode());
        subscriber.setTariffType(branch.getTariffType());
        subscriber.setTariffFk(branch.getTariffFk());
        subscriber.setAmper(branch.getAmper());
        subscriber.setPhase(branch.getPhase());
        subscriber.setDigitNumber(branch.getDigitNumber());
        subscriber.setAdjustmentFactor(branch.getAdjustmentFactor());
        subscriber.setReadingClockCode(branch.getReadingClockCode());
        subscriber.setAgreementDemand(branch.getContractDemand());
        subscriber.setTariffFree(branch.getIsTariffFree());
        subscriber.setCityCode(branch.getCityCode());
        CalcSaapaBillCall call = new CalcSaapaBillCall();
        call.setBillIdentifier(branch.getBillIdentifier());
        call.setCallFromMobileApp(true);
        call.setCalcSaapaBillCall_read(read);
        // Exactly one subscriber is sent, in an immutable one-element list.
        call.setCalcSaapaBillCall_subscriberDataList(Collections.singletonList(subscriber));

        // This check runs after the call is built but before the progress dialog appears, so being
        // offline shows only the message.
        if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            return;
        }
        ProgressFragment progress = new ProgressFragment(activity);
        // The dialog cannot be cancelled, so it stays up until one of the callbacks dismisses it.
        progress.setCancelable(false);
        progress.show(activity.getSupportFragmentManager(), "dialog");
        RetrofitClient.getClient().create(APIInterface.class)
                .calcSaapaBill(SessionHelper.getAuthToken(activity), call)
                .enqueue(new Callback<CalcSaapaBillResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CalcSaapaBillResponse> c, @NonNull Response<CalcSaapaBillResponse> response) {
                        // The dialog is closed before either outcome, so it never stays up behind
                        // the result screen or a message.
                        progress.dismissAllowingStateLoss();
                        // A success status with an empty body is handled like an error.
                        if (response.isSuccessful() && response.body() != null) {
                            Intent intent = new Intent(activity, CalculatorConsumptionResultActivity.class);
                            intent.putExtra("CalcSaapaBillResponse", response.body());
                            activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                        } else {
                            CalcSaapaBillResponse error = ApiCallback.errorBody(response, CalcSaapaBillResponse.class);
                            // The server's message is preferred; a missing error body or message
                            // falls back to the cannot-connect text.
                            ActivityOptionsHelper.showMessage(activity, error != null && error.getMessage() != null
                                    ? error.getMessage() : activity.getString(R.string.ErrorCanNotConnectToServer));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CalcSaapaBillResponse> c, @NonNull Throwable t) {
                        progress.dismissAllowingStateLoss();
                        // A request that got no answer shows the offline message, like the check
                        // before sending.
                        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
                    }
                });
    }

    /**
     * Joins the picker's parts with slashes; onDateSet pads them, so year 1402, month 7 and day 5
     * give "1402/07/05".
     */
    private static String date(PersianDatePicker picker) {
        return picker.year + "/" + picker.month + "/" + picker.day;
    }

    private static String number(EditText field) {
        // The field's text passes through stripNonDecimal and is sent as a string.
        return ActivityOptionsHelper.stripNonDecimal(field.getText().toString());
    }
}
