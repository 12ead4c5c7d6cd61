/*
 * Shows a bill's sale history as two linked charts. The activity reads a bill id from its intent
 * and hands it to a nested fragment, which loads rows from LocalStorage into per-slot arrays and a
 * keyed map of amounts. loadBillData must run before buildLineChart and buildColumnChart, because
 * both read tickValues, maxAmount and the slot arrays it fills. The column chart shows one average
 * per category plus a combined slot. Touching a column calls showDetailChart, which redraws the
 * top line chart with that slot's stored amounts, looked up in lineValues by category, label and
 * repeat number.
 */
package com.prideza.android.saapa.services.billing.energy_sale_history;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.database.LocalStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import m.a.a.f.i_2;
import m.a.a.f.k_2;
import m.a.a.f.m_2;

/**
 * Hosts the chart fragment; the bill id travels from the intent extra "billID" into the fragment's
 * arguments under the same key.
 */
public class LineColumnChartBillRequestActivity extends c {


    String billId;

    @Override
    protected void attachBaseContext(Context base) {
        // ViewPumpContextWrapper wraps the base context before the superclass receives it, so
        // later view inflation goes through that wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_line_chart);

        Intent intent = getIntent();

         // getStringExtra returns null when the extra is absent, and that null is passed on to the
         // fragment unchanged.
         billId = intent.getStringExtra("billID");

        // Skipped on recreation, when saved state exists, so a second chart fragment is not
        // created on top of the one restored with the activity.
        if (savedInstanceState == null){

            Bundle args = new Bundle();
            args.putString("billID", billId);

            Fragment chartFragment = new BillChartFragment();
            chartFragment.setArguments(args);

            o_2 ft = m().a();

            ft.b(R.id.container, chartFragment);
            ft.g();

        }

    }

    /**
     * Loads the sale history once per view creation and draws both charts from the same fields,
     * which showDetailChart later overwrites for the top chart.
     */
    public static class BillChartFragment extends Fragment {
    
        private LineChartView lineChart;
		private ColumnChartView columnChart;

		private m.a.a.f.h_2 lineData;
        private m.a.a.f.f_2 columnData;
        /**
         * Slots 0 to 2 hold category names in cursor order and slot 3 the combined entry; slots no
         * category reaches stay null.
         */
        private String[] lineAxisValue = new String[4];
        /**
         * Points at one of the two arrays below, chosen in loadBillData by contract demand.
         */
        private int[] tickValues;
        private int [] largeCategorytickValues = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        private int [] smallCategorytickValues = {1, 2, 3, 4, 5, 6};
        /**
         * Labels per slot, up to 36 each; the combined slot holds "category-label" strings that
         * match the lineValues keys.
         */
        private String[][] lineAxisLabel = new String[4][36];
        /**
         * Keys are "category-label", or "category-label-n" for the n-th repeat; values are amount
         * strings with commas removed.
         */
        private Map<String, String> lineValues = new HashMap<>();
        /**
         * Integer average amount per slot, shown as the height of each column.
         */
        private int[] columnValues = new int[4];
        /**
         * Row count per slot; the combined slot holds the sum of slots 0 to 2.
         */
        private int[] valueCount = new int[4];
        /**
         * Largest truncated amount, used for the y-axis setting and the chart height of both line
         * charts.
         */
        private int maxAmount;

        public String billId;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_line_column_chart, container, false);

            Bundle bundle = this.getArguments();

            // The key matches the one the activity writes into the arguments.
            billId = bundle.getString("billID");

            // Set View

            lineChart = (LineChartView) view.findViewById(R.id.chart_top);
            columnChart = (ColumnChartView) view.findViewById(R.id.chart_bottom);

            // Must come before the two builders, which read tickValues, maxAmount and the slot
            // arrays this fills.
            loadBillData();

            buildLineChart();
            buildColumnChart();

            return view;
        }


        private void buildColumnChart() {
            int numSubcolumns = lineAxisValue.length;
            List<m.a.a.f.c> axisValues = new ArrayList<m.a.a.f.c>();
            List<m.a.a.f.e_2> columns = new ArrayList<m.a.a.f.e_2>();
            List<k_2> values;
            for (int i = 0; i < numSubcolumns; ++i) {

                values = new ArrayList<>();
                for (int j = 0; j < 1; ++j) {
                    k_2 subcolumnValue = new k_2(columnValues[i], m.a.a.i.b.c());
                    // For a null slot the value is never added, and the check below then skips the
                    // whole slot.
                    if (lineAxisValue[i] == null) continue;
                    subcolumnValue.g(lineAxisValue[i]);

                    values.add(subcolumnValue);
                }
                if (lineAxisValue[i] == null) continue;
                // The x value is the slot index, not the column's position, so with one category
                // the two columns carry 0 and 3.
                m.a.a.f.c axisValue = new m.a.a.f.c(i);
                axisValue.c(lineAxisValue[i]);
                axisValues.add(axisValue);

                m.a.a.f.e_2 column = new m.a.a.f.e_2(values);
                column.f(true);
                columns.add(column);
            }

            columnData = new m.a.a.f.f_2(columns);

            m.a.a.f.b axisX = new m.a.a.f.b(axisValues);
            axisX.n(true);
            columnData.m(axisX);

            m.a.a.f.b axisY = new m.a.a.f.b();
            axisY.n(true);
            // Passes the digit count of maxAmount: 4500 gives log10 3.65, truncated to 3, plus 1 =
            // 4.
            axisY.o((int) Math.log10(maxAmount) + 1);
            columnData.n(axisY);

            columnChart.setColumnChartData(columnData);
            // Touches are routed to showDetailChart through the inner listener below.
            columnChart.setOnValueTouchListener(new ValueTouchListener());
            columnChart.setValueSelectionEnabled(true);
            columnChart.setZoomType(m.a.a.d.e_2.HORIZONTAL);


        }

        /**
         * Draws the initial top chart: one point per tick at x 0 to n-1, every y set to 0, with
         * the tick numbers as x labels.
         */
        private void buildLineChart() {
            int numSubcolumns = tickValues.length;
            List<m.a.a.f.c> axisValues = new ArrayList<>();
            List<i_2> lineValue = new ArrayList<>();
            for (int i = 0; i < numSubcolumns; ++i) {
                int Value = 0;
                lineValue.add(new i_2(i, Value));

                m.a.a.f.c axisValue = new m.a.a.f.c(i);
                axisValue.c(String.valueOf(tickValues[i]));
                axisValues.add(axisValue);

            }

            m.a.a.f.g_2 line = new m.a.a.f.g_2(lineValue);
            line.s(m.a.a.i.b.e);
            line.t(true);

            List<m.a.a.f.g_2> lines = new ArrayList<>();
            lines.add(line);

            lineData = new m.a.a.f.h_2(lines);

            m.a.a.f.b axisX = new m.a.a.f.b(axisValues);
            axisX.n(true);
            lineData.m(axisX);

            m.a.a.f.b axisY = new m.a.a.f.b();
            axisY.n(true);
            axisY.o((int) Math.log10(maxAmount) + 1);
            lineData.n(axisY);

            lineChart.setLineChartData(lineData);
            lineChart.setViewportCalculationEnabled(false);

            // With maxAmount 4500 and 12 ticks this is built from 0, 4600, 12 and 0; viewport
            // calculation is switched off above so these bounds stay.
            m_2 v = new m_2(0, maxAmount + 100, tickValues.length, 0f);

            lineChart.setMaximumViewport(v);
            lineChart.setCurrentViewport(v);

            lineChart.setZoomType(m.a.a.d.e_2.HORIZONTAL);
        }


        /**
         * Rebuilds the top chart for one slot with zero-valued points, then fills each point's y
         * from lineValues, leaving points whose key is missing at zero.
         */
        private void showDetailChart(int color, String selectedCategory, int selectedIndex) {
            // For example, a category with 5 rows gives 5 points at x 0 to 4.
            int numSubcolumns = valueCount[selectedIndex];
            List<m.a.a.f.c> axisValues = new ArrayList<m.a.a.f.c>();
            List<i_2> lineValue = new ArrayList<>();

            // Both loops build the same points, one per stored label of the selected slot.
            if (selectedIndex < lineAxisValue.length - 1) {
                for (int i = 0; i < numSubcolumns; ++i) {

                    int billValue = 0;
                    lineValue.add(new i_2(i, billValue));

                    m.a.a.f.c axisValue = new m.a.a.f.c(i);
                    axisValue.c(lineAxisLabel[selectedIndex][i]);
                    axisValues.add(axisValue);
                }
            } else {
                for (int i = 0; i < numSubcolumns; ++i) {

                    int billValue = 0;
                    lineValue.add(new i_2(i, billValue));

                    m.a.a.f.c axisValue = new m.a.a.f.c(i);
                    axisValue.c(lineAxisLabel[selectedIndex][i]);
                    axisValues.add(axisValue);
                }
            }

            m.a.a.f.g_2 line = new m.a.a.f.g_2(lineValue);
            line.s(m.a.a.i.b.e);
            line.t(true);

            List<m.a.a.f.g_2> lines = new ArrayList<>();
            lines.add(line);

            lineData = new m.a.a.f.h_2(lines);

            m.a.a.f.b axisX = new m.a.a.f.b(axisValues);
            axisX.n(true);
            lineData.m(axisX);

            m.a.a.f.b axisY = new m.a.a.f.b();
            axisY.n(true);
            axisY.o((int) Math.log10(maxAmount) + 1);
            lineData.n(axisY);
            lineChart.setLineChartData(lineData);
            lineChart.setViewportCalculationEnabled(false);

            // The chart width is the slot's row count instead of the tick count used by
            // buildLineChart.
            m_2 v = new m_2(0, maxAmount + 100, valueCount[selectedIndex], 0f);

            lineChart.setMaximumViewport(v);
            lineChart.setCurrentViewport(v);

            lineChart.setZoomType(m.a.a.d.e_2.HORIZONTAL);
            int idx = 0;
            String currentLookupValue = "";

            lineChart.d();
            // Takes the single line just placed in lineData and recolors it with the color passed
            // in from the touched column.
            m.a.a.f.g_2 connectionLine = (m.a.a.f.g_2) lineData.q().get(0);
            connectionLine.s(color);
            List<i_2> valuesINeed = connectionLine.k();

            // Repeated labels are looked up with a "-n" suffix, n counting the repeats
            for (i_2 point : valuesINeed) {

                // Combined-slot labels already carry their category prefix, so they are used as
                // keys directly.
                if (selectedIndex == lineAxisValue.length - 1) {

                    // A missing key leaves the point at its initial zero.
                    if (lineValues.get(lineAxisLabel[selectedIndex][(int) point.c()]) == null)
                        continue;
                    // The first occurrence of a label reads the key without a suffix.
                    if (repeatsBefore(lineAxisLabel[selectedIndex], (int) point.c()) == 0) {
                        point.f(point.c(),
                                Double.valueOf(lineValues.get(
                                        lineAxisLabel[selectedIndex][(int) point.c()])).floatValue());

                        currentLookupValue = lineAxisLabel[selectedIndex][(int) point.c()];
                        idx = 0;
                        continue;
                    }
                    // Repeats of one label read its plain key, then "-1", "-2" and so
                    // on, so labels X, X, X read X, X-1, X-2. If this test fails on the first
                    // repeat, the count below still yields "-1".
                    if (currentLookupValue.lastIndexOf("-") == 2 && repeatsBefore(lineAxisLabel[selectedIndex], (int) point.c()) == 1) {
                        point.f(point.c(),
                                Double.valueOf(lineValues.get(
                                        lineAxisLabel[selectedIndex][(int) point.c()] + "-1")).floatValue());
                        currentLookupValue = lineAxisLabel[selectedIndex][(int) point.c()];
                        idx = 1;
                        continue;
                    }
                    // Otherwise the suffix is the number of earlier equal labels: the third X
                    // reads X-2.
                    idx = repeatsBefore(lineAxisLabel[selectedIndex], (int) point.c());


                    point.f(point.c(),
                            Double.valueOf(lineValues.get(
                                    lineAxisLabel[selectedIndex][(int) point.c()] + "-" + idx)).floatValue());
                    currentLookupValue = lineAxisLabel[selectedIndex][(int) point.c()];
                } else {

                    // Category slots prefix selectedCategory and a hyphen, mirroring how
                    // loadBillData builds keys.
                    if (lineValues.get(selectedCategory + "-" + lineAxisLabel[selectedIndex][(int) point.c()]) == null)
                        continue;
                    if (repeatsBefore(lineAxisLabel[selectedIndex], (int) point.c()) == 0) {
                        point.f(point.c(),
                                Double.valueOf(lineValues.get(
                                        selectedCategory + "-" + lineAxisLabel[selectedIndex][(int) point.c()])).floatValue());

                        currentLookupValue = lineAxisLabel[selectedIndex][(int) point.c()];
                        idx = 0;
                        continue;
                    }
                    // Same numbering as the combined slot: the first repeat reads "-1" whether
                    // this branch or the count below handles it.
                    if (currentLookupValue.lastIndexOf("-") < 0 && repeatsBefore(lineAxisLabel[selectedIndex], (int) point.c()) == 1) {
                        point.f(point.c(),
                                Double.valueOf(lineValues.get(
                                        selectedCategory + "-" + lineAxisLabel[selectedIndex][(int) point.c()] + "-1")).floatValue());
                        currentLookupValue = lineAxisLabel[selectedIndex][(int) point.c()];
                        idx = 1;
                        continue;
                    }
                    idx = repeatsBefore(lineAxisLabel[selectedIndex], (int) point.c());


                    point.f(point.c(),
                            Double.valueOf(lineValues.get(
                                    selectedCategory + "-" + lineAxisLabel[selectedIndex][(int) point.c()] + "-" + idx)).floatValue());
                    currentLookupValue = lineAxisLabel[selectedIndex][(int) point.c()];
                }

            }
            lineChart.g(300);


        }

        /**
         * Counts equal labels before pos; labels A, B, A, A with pos 3 give 2. This is how a point
         * finds its "-n" suffix.
         */
        private int repeatsBefore(String[] labels, int pos) {
            int n = 0;
            for (int p = 0; p < pos; p++) {
                if (labels[pos].equals(labels[p])) n++;
            }
            return n;
        }

        /**
         * Reads labels and amounts for billId, then derives slot names, averages, row counts,
         * maxAmount and the combined slot from them.
         */
        private void loadBillData() {
            LocalStorage db = new LocalStorage(getActivity());

            double contractDemand = db.getBill(billId).getBasicBranchData_data().getContractDemand();

            // A contract demand of 25 selects the six ticks; 30 or more selects twelve.
            if (contractDemand < 30) {
                tickValues = smallCategorytickValues;
            } else {
                tickValues = largeCategorytickValues;
            }

            Cursor cursorCategory = db.getChartLabels(billId);

            // Rows are grouped by the id in column 0; each change of id opens the next label slot.
            if (cursorCategory.moveToFirst()) {
                int count = -1;
                int recId = 0;
                int i = 0;
                do {

                    // recId starts at 0, so ids 5, 5, 7 put two labels in slot 0 at indices 0 and
                    // 1, then one in slot 1 at index 0.
                    if (Integer.valueOf(cursorCategory.getString(0)) != recId) {
                        ++count;
                        lineAxisLabel[count][0] = cursorCategory.getString(1);
                        recId = Integer.valueOf(cursorCategory.getString(0));
                        i = 0;
                    } else {
                        ++i;
                        lineAxisLabel[count][i] = cursorCategory.getString(1);
                    }

                } while (cursorCategory.moveToNext());
            }
            cursorCategory.close();

            int sumOfAmount = 0;
            int counterForAverage = 0;
            maxAmount = 0;


            Cursor cursor = db.getSaleHistory(billId);

            if (cursor.moveToFirst()) {
                // i numbers the repeats of a label within the current category. j counts the
                // category's rows and k the categories seen so far.
                // Categories fill slots 0 to 2, and slot 3 is overwritten below with the combined
                // entry.
                int i = 1, j = 0, k = 0;
                do {
                    // Amounts are parsed through Double and truncated, so "1,234.7" becomes 1234.
                    int amount = Double.valueOf(
                            cursor.getString(2).replace(",", ""))
                            .intValue();
                    if (amount > maxAmount) {
                        maxAmount = Double.valueOf(
                                cursor.getString(2).replace(",", ""))
                                .intValue();
                    }
                    // A label already present in the same category is stored with a "-n" suffix
                    if (lineValues.get(cursor.getString(0) + "-" + cursor.getString(1)) == null) {

                        lineValues.put(cursor.getString(0) + "-" + cursor.getString(1), cursor.getString(2).replace(",", ""));

                    } else {
                        i = 1;
                        // Finds the first free suffix: if "A-Jan" and "A-Jan-1" exist, the row is
                        // stored as "A-Jan-2".
                        while (lineValues.get(cursor.getString(0) + "-" + cursor.getString(1) + "-" + i) != null) {
                            i++;
                        }
                        lineValues.put(cursor.getString(0) + "-" + cursor.getString(1) + "-" + (i++), cursor.getString(2).replace(",", ""));
                    }


                    // A new slot opens only when column 0 differs from the previous slot's name,
                    // so each category's rows are expected to arrive together; a category that
                    // reappears later opens another slot.
                    if (k > 0) {

                        if (!cursor.getString(0).equals(lineAxisValue[k - 1])) {
                            i = 1;

                            lineAxisValue[k] = cursor.getString(0);
                            // counterForAverage is at least 1 here because the closed category had
                            // at least one row; amounts 100, 200 and 150 close with 450 / 3 = 150.
                            columnValues[k - 1] = sumOfAmount / counterForAverage;
                            valueCount[k - 1] = j;
                            sumOfAmount = 0;
                            counterForAverage = 0;
                            j = 0;
                            k++;
                        }
                    }

                    // The first row opens slot 0, and this check then fails for the rest of the
                    // loop.
                    if (k == 0) {
                        lineAxisValue[k] = cursor.getString(0);
                        k++;
                    }
                    sumOfAmount += Double.valueOf(
                            cursor.getString(2).replace(",", ""))
                            .intValue();
                    counterForAverage++;
                    j++;

                } while (cursor.moveToNext());

                // The last category has no following row to close it, so it is closed after the
                // loop.
                columnValues[k - 1] = sumOfAmount / counterForAverage;
                valueCount[k - 1] = j;
            }

            // Slot 3 gets a fixed label, replacing any category name stored there.
            lineAxisValue[lineAxisValue.length - 1] = "کل";
            // The last slot averages the averages of the filled category slots with integer
            // division, not the raw rows. Averages 150, 120 and 100 give 370 / 3 = 123, and
            // Math.round receives an int, so it changes nothing.
            int filledSlots = 0;
            // Only slots with rows count, and Math.max keeps the divisor at 1 when no row was
            // read.
            for (int s = 0; s < lineAxisValue.length - 1; s++) {
                if (valueCount[s] > 0) filledSlots++;
            }
            columnValues[lineAxisValue.length - 1] = Math.round((columnValues[0] + columnValues[1] + columnValues[2]) / Math.max(1, filledSlots));
            valueCount[lineAxisValue.length - 1] = valueCount[0] + valueCount[1] + valueCount[2];

            int q = 0;
            // Builds combined labels in slot order, so index q lines up with the points
            // showDetailChart draws for the combined slot.
            for (int k = 0; k < lineAxisValue.length - 1; k++) {

                for (int i = 0; i < valueCount[k]; i++) {
                    lineAxisLabel[lineAxisValue.length - 1][q] = lineAxisValue[k] + "-" + lineAxisLabel[k][i];
                    q++;
                }
            }

            cursor.close();

        }

        /**
         * Forwards column touches to showDetailChart.
         */
        private class ValueTouchListener implements m.a.a.e.a {

            @Override
            public void b(int columnIndex, int subcolumnIndex, k_2 value) {

                // The touched column index is mapped to its slot index into lineAxisValue,
                // valueCount and lineAxisLabel.
                showDetailChart(value.b(), String.valueOf(value.d()), slotOfColumn(columnIndex));

            }

            /**
             * Maps a column position to its slot by counting non-null slots; with slots A, null,
             * null and the combined entry, column 1 maps to slot 3.
             */
            private int slotOfColumn(int columnIndex) {
                int seen = -1;
                for (int s = 0; s < lineAxisValue.length; s++) {
                    if (lineAxisValue[s] != null && ++seen == columnIndex) return s;
                }
                // Reached only when no non-null slot matches, where the index is returned as
                // given.
                return columnIndex;
            }

            /**
             * Left empty, so this event changes nothing on screen.
             */
            @Override
            public void c() {

            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item closes the activity the same way as back.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
