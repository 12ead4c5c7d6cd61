/*
 * Checks the two history rows of HistoryFilterBottomSheetFragment, shown on a BillDetailsActivity
 * that setUp builds from one bill's branch data. showSheet shows the sheet for a bill id through
 * its title field. A row click starts a table activity from the host, and open takes that intent,
 * checks its target and bill id, and builds the screen. cell reads a cell through the table's data
 * adapter, so row order can be checked after sorting. The energy test goes on from the table to
 * its chart screen and toggles the year check boxes.
 */
package com.prideza.android.saapa.services.billing;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.services.billing.energy_sale_history.EnergySaleTableActivity;
import com.prideza.android.saapa.services.billing.energy_sale_history.LineColumnChartEnergySaleActivity;
import com.prideza.android.saapa.services.billing.energy_sale_history.SortableEnergySaleTV;
import com.prideza.android.saapa.services.billing.payment_history.PaymentTableActivity;
import com.prideza.android.saapa.services.billing.payment_history.SortablePeymentTV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.TableDataAdapter;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final String BILL = "1234567802101";

    private ReplacementServer server;
    /**
     * Every sheet is shown on this host, and started activities are looked for on the host, not on
     * the sheet.
     */
    private BillDetailsActivity host;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09121234567");
        BasicBranchDataResponse bill = new BasicBranchDataResponse();
        bill.setBasicBranchData_data(TestSupport.branchData(server, BILL));
        host = Robolectric.buildActivity(BillDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BillDetailsActivity.class).putExtra("basicBranchDataResponse", bill)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void paymentsRowShowsTheBillsPaymentsSortableByColumn() {
        // A bill id the server does not know shows the not-found toast and must start nothing.
        HistoryFilterBottomSheetFragment sheet = showSheet("0000000000000");
        ((View) sheet.binding.billAndPaymentsLayout).performClick();
        waitUntil(() -> "شناسه قبض یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(host).getNextStartedActivity());

        sheet = showSheet(BILL);
        ((View) sheet.binding.billAndPaymentsLayout).performClick();
        PaymentTableActivity table = open(PaymentTableActivity.class);
        // Opening a table dismisses the sheet, so it is either being removed or already detached.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
        SortablePeymentTV view = (SortablePeymentTV) table.binding.tableView;
        // The server returns three payments for this bill. In the first row, column 0 holds the
        // date 1401/07/28 and column 2 holds 781200345.
        assertEquals(3, view.getDataAdapter().getCount());
        assertEquals("1401/07/28", cell(view, 0, 0));
        assertEquals("781200345", cell(view, 0, 2));
        // A click on the amount's header sorts the rows by amount.
        ((ViewGroup) view.getChildAt(0)).getChildAt(1).performClick();
        // After the sort, the amounts rise from 370,000 in the first row to 520,000 in the last of
        // the three.
        assertEquals("370,000", cell(view, 0, 1));
        assertEquals("520,000", cell(view, 2, 1));
    }

    @Test
    public void energySaleRowShowsTheHistoryAndItsChartByYear() {
        ((View) showSheet(BILL).binding.complexLayout).performClick();
        EnergySaleTableActivity table = open(EnergySaleTableActivity.class);
        SortableEnergySaleTV view = (SortableEnergySaleTV) table.binding.tableView;
        assertEquals(5, view.getDataAdapter().getCount());
        // Newest first: serial 5, 130 + 95 + 250 kWh, read at the branch's current normal reading.
        assertEquals("5", cell(view, 0, 1));
        assertEquals("475", cell(view, 0, 2));
        assertEquals("12,345", cell(view, 0, 7));
        // Row 1 is the reading before: 12,345 minus the latest 250 kWh gives 12,095.
        assertEquals("12,095", cell(view, 1, 7));

        // The chart screen is opened from a view found by its raw resource id, and the activity is
        // built from the intent that view starts.
        table.findViewById(0x7f09026e).performClick();
        Intent next = shadowOf(table).getNextStartedActivity();
        LineColumnChartEnergySaleActivity chart = Robolectric.buildActivity(LineColumnChartEnergySaleActivity.class, next).setup().get();
        LineChart lineChart = (LineChart) chart.binding.lineChart;
        // With no year checked, the chart has one data set holding all five readings, and its peak
        // is 475, the newest total.
        assertEquals(1, lineChart.getData().getDataSetCount());
        assertEquals(5, lineChart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(475f, lineChart.getData().getYMax(), 0.01f);

        ((CheckBox) chart.binding.firstYearCheckBox).setChecked(true);
        // Checking the first year adds a second data set, labelled 1402, with that year's three
        // readings.
        LineDataSet year = lineChart.getData().getDataSets().get(1);
        assertEquals("1402", year.getLabel());
        assertEquals(3, year.getEntryCount());
        ((CheckBox) chart.binding.allYearsCheckBox).setChecked(true);
        // All years gives three data sets. Unchecking it drops back to the full series alone and
        // leaves the second-year box unchecked.
        assertEquals(3, lineChart.getData().getDataSetCount());
        ((CheckBox) chart.binding.allYearsCheckBox).setChecked(false);
        assertEquals(1, lineChart.getData().getDataSetCount());
        assertFalse(((CheckBox) chart.binding.secondYearCheckBox).isChecked());
    }

    private HistoryFilterBottomSheetFragment showSheet(String billId) {
        HistoryFilterBottomSheetFragment sheet = new HistoryFilterBottomSheetFragment();
        // The bill id goes into the title field before show, so it is set before the sheet's views
        // are created.
        sheet.title = billId;
        sheet.show(host.getSupportFragmentManager(), "history");
        // Idling lets the fragment transaction commit, so the sheet's binding is ready for the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Waits for the row's activity to start, then takes the intent off the queue so the next
        // call does not see it again.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Both table screens must receive the bill under the billID extra.
        assertEquals(BILL, intent.getStringExtra("billID"));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String cell(SortableTableView<?> table, int row, int column) {
        TableDataAdapter<?> adapter = table.getDataAdapter();
        // Asks the adapter for the cell's view and reads its text, so the check follows the
        // adapter's current row order.
        return ((TextView) adapter.getCellView(row, column, table)).getText().toString();
    }
}
