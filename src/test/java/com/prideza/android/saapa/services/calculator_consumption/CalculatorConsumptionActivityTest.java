/*
 * Drives the bill-calculator screen under Robolectric against a local ReplacementServer, which
 * supplies the branch for a bill id. Each test starts the server, marks the app online and signs
 * in. It then builds the screen with that branch as the "BASIC_BRANCHDATA_DATA" extra, and the
 * server is stopped after each test. One test keeps the prefilled last reading and checks the
 * result screen's rate rows, day count and total against the same arithmetic done here. The other
 * switches to typed readings and checks the two refusals.
 */
package com.prideza.android.saapa.services.calculator_consumption;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** The bill calculator: from the branch's last reading or typed readings, to the calculated bill. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorConsumptionActivityTest {
    /**
     * Bill id the server is asked for in setUp; its branch data supplies the screen's prefilled
     * last date and reading.
     */
    private static final String BILL = "1234567802101";

    private ReplacementServer server;
    private CalculatorConsumptionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09121234567");
        // The server's JSON for the bill is parsed with Gson into BasicBranchData_Data, the type
        // passed in this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculatorConsumptionActivity.class)
                .putExtra("BASIC_BRANCHDATA_DATA", new Gson().fromJson(server.branches.find(BILL), BasicBranchData_Data.class));
        // setup() runs the activity through create, start and resume, so the fields are filled
        // before any test step.
        activity = Robolectric.buildActivity(CalculatorConsumptionActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Binding fields are cast here before use; a view of another type fails with
     * ClassCastException.
     */
    private EditText field(Object view) {
        return (EditText) view;
    }

    /** Picks the date in the field's Jalali date dialog. */
    private void pickDate(Object dateField, int year, int month, int day) {
        // Clicking the field opens the dialog. The latest dialog is found through its year picker,
        // and its root view is searched for the other pickers and the button.
        field(dateField).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.npYear).getRootView();
        ((NumberPicker) dialog.findViewById(R.id.npYear)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.npMonth)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.npDay)).setValue(day);
        // The same btnDateFrom button confirms the dialog whichever date field opened it.
        dialog.findViewById(R.id.btnDateFrom).performClick();
    }

    @Test
    public void billOfTheReadingSinceTheLastOneIsCalculated() {
        assertEquals("1403/02/21", field(activity.binding.lastDateInput).getText().toString());
        // The branch meter has 5 digits, so the fields take 5.
        assertEquals("12345", field(activity.binding.lastNormalInput).getText().toString());
        assertFalse(field(activity.binding.lastNormalInput).isEnabled());
        // The peak layout stays hidden for this branch, so the test types only the normal reading.
        assertEquals(View.GONE, ((View) activity.binding.peakLayout).getVisibility());

        // From 1403/02/21 to 1403/03/21 is 31 days, because the second Jalali month has 31 days.
        // The reading rises from 12345 to 12545, which is 200 kWh.
        pickDate(activity.binding.currentDateInput, 1403, 3, 21);
        field(activity.binding.currentNormalInput).setText("12545");
        ((View) activity.binding.calculateButton).performClick();
        // peek leaves the intent in place for getNextStartedActivity to take below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        CalculatorConsumptionResultActivity shown = Robolectric.buildActivity(CalculatorConsumptionResultActivity.class, result).setup().get();
        // 200 kWh in 31 days: 103 kWh of the first step (100 per 30 days), the rest in the second.
        assertEquals(2, shown.rateRows.size());
        assertEquals("مصرف: 103", shown.rateRows.get(0).usage);
        assertEquals("31", shown.detailRows.get(0).value);
        // Worked case: 100 * 31 / 30 = 103.333 kWh in the first step, times 1340 is 138466.67,
        // rounded to 138467. The other 96.667 kWh times 1560 give 150800, so energy is 289267.
        double firstStep = 100.0 * 31 / 30;
        long energy = Math.round(firstStep * 1340) + Math.round((200 - firstStep) * 1560);
        // Each addition is rounded separately: 0.03 * 289267 = 8678.01 gives 8678, and 0.10 *
        // 289267 = 28926.7 gives 28927. The expected gross is 326872, shown in the last detail
        // row.
        long gross = energy + Math.round(energy * 0.03) + Math.round(energy * 0.10);
        assertEquals(String.valueOf(gross), shown.detailRows.get(shown.detailRows.size() - 1).value);
        RecyclerView rates = (RecyclerView) shown.binding.rateList;
        // The list is measured and laid out here so its adapter binds a first row that
        // getChildAt(0) can return.
        rates.measure(0, 0);
        rates.layout(0, 0, 1000, 2000);
        assertEquals(shown.rateRows.get(0).title, ((TextView) rates.getChildAt(0).findViewById(R.id.rateTitleText)).getText().toString());

        ((View) shown.binding.logButton).performClick();
        // The log button swaps the scroll view for the log view.
        assertEquals(View.VISIBLE, ((View) shown.binding.logView).getVisibility());
        assertEquals(View.GONE, ((View) shown.binding.scrollView).getVisibility());
    }

    @Test
    public void typedReadingsThatAreEmptyOrLowerAreRefused() {
        ((View) activity.binding.manualOptionLayout).performClick();
        // Choosing manual entry unlocks the last-reading field and leaves it empty.
        assertTrue(field(activity.binding.lastNormalInput).isEnabled());
        assertEquals("", field(activity.binding.lastNormalInput).getText().toString());

        // Only the current reading is typed, so the empty last reading is refused with
        // reading_required.
        field(activity.binding.currentNormalInput).setText("12000");
        ((View) activity.binding.calculateButton).performClick();
        assertEquals(activity.getString(R.string.reading_required), ShadowToast.getTextOfLatestToast());

        // Both readings and dates are now set, but 12000 stays below 12345, so the test waits for
        // the refusal toast instead of a result screen.
        field(activity.binding.lastNormalInput).setText("12345");
        pickDate(activity.binding.lastDateInput, 1403, 2, 1);
        pickDate(activity.binding.currentDateInput, 1403, 3, 1);
        ((View) activity.binding.calculateButton).performClick();
        waitUntil(() -> "کارکرد اعلام‌شده از کارکرد قبلی کمتر است".equals(ShadowToast.getTextOfLatestToast()));
        // Runs tasks still queued on the main looper, so a late start of the result screen would
        // be caught by the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
