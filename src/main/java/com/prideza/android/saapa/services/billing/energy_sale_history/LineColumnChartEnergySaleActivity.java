/*
 * Shows a sale-energy history, passed in the launching Intent, as a line chart of total
 * consumption per period, with check boxes wired to per-year series. onCreate binds the layout,
 * reads the Serializable response, copies it in reverse order into historyItems, and draws one
 * total data set built by createTotalDataSet, which also fills xAxisLabels. It then groups the
 * records of the first three distinct sale years into firstYearItems, secondYearItems and
 * thirdYearItems, and hands the dataSets list and lineData to each check-box listener.
 * createSeriesDataSet builds a series from any item list and, on its first call only, switches the
 * x-axis labels to month numbers, tracked by xAxisLabelsSet.
 */
package com.prideza.android.saapa.services.billing.energy_sale_history;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import databinding.RequestServicesBinding;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.Legend;

import T1.BuyActivityClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryResponse;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import toggles.AllYearsCheckedListener;
import toggles.YearCheckedListener;

import base.BaseActivity;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import g1.ThemePreferences;

public class LineColumnChartEnergySaleActivity extends BaseActivity {
    public RequestServicesBinding binding;
    /**
     * Starts as this and is set to this again in onCreate; used as the Context for theme, color
     * and typeface lookups.
     */
    public LineColumnChartEnergySaleActivity activity = this;
    /**
     * Replaced by the response's list when the Intent carries one; otherwise it stays empty and no
     * points or year groups are built.
     */
    public List<SaleEnergyHistory_Data> saleHistoryData = new ArrayList<>();
    /**
     * Reversed copy of saleHistoryData; each item becomes one point of the total series, with its
     * index as x.
     */
    public final ArrayList<SaleEnergyHistory_Data> historyItems = new ArrayList<>();
    /**
     * Records of the first distinct sale year met in saleHistoryData, reversed after filling; the
     * next two lists hold the second and third years in the same way.
     */
    public final ArrayList<SaleEnergyHistory_Data> firstYearItems = new ArrayList<>();
    public final ArrayList<SaleEnergyHistory_Data> secondYearItems = new ArrayList<>();
    public final ArrayList<SaleEnergyHistory_Data> thirdYearItems = new ArrayList<>();
    /**
     * One yy/period label per historyItems entry, in the same order, so label i belongs to point
     * i.
     */
    public ArrayList<String> xAxisLabels;
    /**
     * Set once createSeriesDataSet has installed month-number labels, so later calls keep them;
     * this class never clears it.
     */
    public boolean xAxisLabelsSet = false;
    /**
     * Index given to the first-year listener; the second and third listeners get 1 and 2.
     */
    public static final int defaultIndex = 0;

    @Override
    public final void attachBaseContext(Context base) {
        // Resources and strings of this activity resolve through the wrapped context, so the
        // wrapping has to happen here, before onCreate.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before inflation so the views and the attribute colors resolved
        // below use it.
        if (ThemePreferences.getThemeName(this.activity).equals("dark")) {
            this.setTheme(R.style.DarkMode);
        } else {
            this.setTheme(R.style.WhiteMode);
        }
        // Inflated without a parent; the root is later cast to CoordinatorLayout, so the layout's
        // root must be one.
        View view = this.getLayoutInflater().inflate(R.layout.activity_line_chart, null, false);
        RequestServicesBinding viewBinding = null;
        int id;
        // Binds the layout's views; a missing view leaves the block with its id set
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing; the guidelines, toolbar and plain text views are only checked for presence
            // and not kept.
            id = R.id.allYearsCheckBox;
            CheckBox allYearsCheckBox = (CheckBox) ViewFinder.findChildViewById(id, view);
            if (allYearsCheckBox == null) break missingId;
            id = R.id.firstYearCheckBox;
            CheckBox firstYearCheckBox = (CheckBox) ViewFinder.findChildViewById(id, view);
            if (firstYearCheckBox == null) break missingId;
            id = R.id.secondYearCheckBox;
            CheckBox secondYearCheckBox = (CheckBox) ViewFinder.findChildViewById(id, view);
            if (secondYearCheckBox == null) break missingId;
            id = R.id.thirdYearCheckBox;
            CheckBox thirdYearCheckBox = (CheckBox) ViewFinder.findChildViewById(id, view);
            if (thirdYearCheckBox == null) break missingId;
            id = R.id.registerGuidelineStart;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.meterDetailGuidelineStart;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.meterDetailGuidelineEnd;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.backButton;
            ImageView actionImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (actionImage == null) break missingId;
            id = R.id.energyLineChart;
            LineChart lineChart = (LineChart) ViewFinder.findChildViewById(id, view);
            if (lineChart == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.chartTitleText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.totalActiveUsageLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.chartUnitText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.chartPeriodText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.firstYearLabel;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (firstLabel == null) break missingId;
            id = R.id.secondYearLabel;
            TextView secondLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (secondLabel == null) break missingId;
            id = R.id.thirdYearLabel;
            TextView thirdLabel = (TextView) ViewFinder.findChildViewById(id, view);
            if (thirdLabel == null) break missingId;
            // Reached only when every lookup succeeded, so a null binding below means a break
            // happened.
            viewBinding = new RequestServicesBinding((CoordinatorLayout) view, allYearsCheckBox, firstYearCheckBox,
                    secondYearCheckBox, thirdYearCheckBox, actionImage, lineChart, firstLabel, secondLabel, thirdLabel);
        }
        // A missing view fails fast with the resource name of the last id tried, e.g. the
        // third-year check box if that lookup returned null.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        this.binding = viewBinding;
        this.setContentView((CoordinatorLayout) view);
        this.activity = this;
        ((ImageView)this.binding.actionImage).setOnClickListener(new BuyActivityClickListener(this, 14));
        ((LineChart)this.binding.lineChart).setNoDataTextColor(this.activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));
        ((LineChart)this.binding.lineChart).setNoDataText(this.activity.getResources().getString(R.string.no_data_available));

        Intent intent = this.getIntent();
        // The key must match the one the launching code used; without the extra the defaults above
        // stay in place.
        SaleEnergyHistoryResponse saleEnergyHistoryResponse = (SaleEnergyHistoryResponse) intent.getSerializableExtra("saleEnergyHistoryResponse");
        if (saleEnergyHistoryResponse != null) {
            saleHistoryData = saleEnergyHistoryResponse.getSaleEnergyHistoryData();
        }
        // The reversed copy feeds the total series, while saleHistoryData keeps the incoming order
        // for the year split.
        historyItems.addAll(saleHistoryData);
        Collections.reverse(historyItems);
        // Must exist before createTotalDataSet runs, because that method appends to it.
        xAxisLabels = new ArrayList<>();
        ((LineChart)this.binding.lineChart).setDrawGridBackground(false);
        ((LineChart)this.binding.lineChart).getDescription().setEnabled(false);
        ((LineChart)this.binding.lineChart).setTouchEnabled(true);
        ((LineChart)this.binding.lineChart).setDragEnabled(true);
        ((LineChart)this.binding.lineChart).setScaleEnabled(true);
        ((LineChart)this.binding.lineChart).setPinchZoom(true);
        ((LineChart)this.binding.lineChart).setNoDataTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));
        ((LineChart)this.binding.lineChart).setBorderColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));
        ((LineChart)this.binding.lineChart).getXAxis().setTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));
        ((LineChart)this.binding.lineChart).setAutoScaleMinMaxEnabled(true);
        ((LineChart)this.binding.lineChart).setDrawBorders(true);
        ((LineChart)this.binding.lineChart).getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ((LineChart)this.binding.lineChart).animateX(1000);
        // Legend text follows the theme color and draws each series as a short line.
        Legend l = ((LineChart)this.binding.lineChart).getLegend();
        l.setTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));
        l.setForm(Legend.LegendForm.LINE);


        // Raw list holding the total series; it and lineData are passed to every check-box
        // listener.
        ArrayList dataSets = new ArrayList<>();
        LineDataSet totalDataSet = createTotalDataSet();
        dataSets.add(totalDataSet);
        LineData lineData = new LineData(dataSets);
        lineData.setValueTypeface(ActivityOptionsHelper.getTypeface(this.activity));
        ((LineChart)this.binding.lineChart).setData(lineData);
        ((LineChart)this.binding.lineChart).invalidate();

        // Distinct sale years in first-seen order; years 1401, 1401, 1400, 1399, 1398 give [1401,
        // 1400, 1399, 1398].
        ArrayList<Integer> listYears = new ArrayList<>();
        for (int i = 0; i < saleHistoryData.size(); i++) {
            int saleYear = saleHistoryData.get(i).getSaleYear();
            if (!listYears.contains(saleYear)) {
                listYears.add(saleYear);
            }
        }
        // Caps the split at three years: zero or one distinct year gives 1, two give 2, three or
        // more give 3.
        int checkBoxCount;
        if (listYears.size() == 2) {
            checkBoxCount = 2;
        } else if (listYears.size() > 2) {
            checkBoxCount = 3;
        } else {
            checkBoxCount = 1;
        }
        // Splits the history by year, for up to three years
        if (listYears.size() > 1) {
            // Pass i collects the records whose year equals listYears[i] into the i-th list;
            // records of a fourth or later year land in no list.
            for (int i = 0; i < checkBoxCount; i++) {
                for (int j = 0; j < saleHistoryData.size(); j++) {
                    if (listYears.get(i) == saleHistoryData.get(j).getSaleYear()) {
                        if (i == 0) {
                            firstYearItems.add(saleHistoryData.get(j));
                        } else if (i == 1) {
                            secondYearItems.add(saleHistoryData.get(j));
                        } else {
                            thirdYearItems.add(saleHistoryData.get(j));
                        }
                    }
                }
            }
            // Reversing gives each year's list the same order as historyItems.
            Collections.reverse(firstYearItems);
            Collections.reverse(secondYearItems);
            Collections.reverse(thirdYearItems);
        }
        // With one year there is nothing to compare, so the all-years box is disabled; with zero
        // years it stays enabled, and its listener is attached either way.
        if (listYears.size() == 1) ((CheckBox) binding.allYearsCheckBox).setEnabled(false);



        ((CheckBox) binding.allYearsCheckBox).setOnCheckedChangeListener(new AllYearsCheckedListener(this, dataSets, lineData, listYears));

        ((CheckBox) binding.firstYearCheckBox).setOnCheckedChangeListener(new YearCheckedListener(this, dataSets, lineData, defaultIndex));

        ((CheckBox) binding.secondYearCheckBox).setOnCheckedChangeListener(new YearCheckedListener(this, dataSets, lineData, 1));

        ((CheckBox) binding.thirdYearCheckBox).setOnCheckedChangeListener(new YearCheckedListener(this, dataSets, lineData, 2));

    }

    /**
     * Builds the total-consumption series from historyItems: each point's y is low + peak + normal
     * consumption and its x is the item's index, so 120.5 + 40 + 200 gives a point at (i, 360.5).
     * It also appends one label per item to xAxisLabels and styles both axes with the theme color
     * and typeface.
     */
    public final LineDataSet createTotalDataSet() {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < historyItems.size(); i++) {
            double saleLow = historyItems.get(i).getLowConsumption();
            double salePeak = historyItems.get(i).getPeakConsumption();
            double saleNormal = historyItems.get(i).getNormalConsumption();
            double totalPower = (saleLow + salePeak + saleNormal);
            // Narrows the double sum to a float by way of its decimal string.
            float floatValue = Float.parseFloat(String.valueOf(totalPower));
            values.add(new Entry(i, floatValue));
            // substring(2, 4) keeps the third and fourth characters of the issue date, so the date
            // needs at least four characters; with period 4 and those characters "23" the label is
            // "23/4".
            String year = historyItems.get(i).getIssueDate().substring(2, 4);
            String period = String.valueOf(historyItems.get(i).getSalePeriod());
            String xAxisLabel = year.concat("/").concat(period);
            xAxisLabels.add(xAxisLabel);
            // Add the label to the ArrayList
        }
        XAxis xAxis = ((LineChart)this.binding.lineChart).getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // IndexAxisValueFormatter shows xAxisLabels[i] at x = i, which lines up because points and
        // labels share the loop index.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));
        xAxis.setTypeface(ActivityOptionsHelper.getTypeface(activity));
        xAxis.setTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));
        YAxis leftAxis = ((LineChart)this.binding.lineChart).getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setTypeface(ActivityOptionsHelper.getTypeface(activity));
        leftAxis.setTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));

        ((LineChart)this.binding.lineChart).getAxisRight().setEnabled(false);

        // The escaped text is the series name shown in the legend.
        LineDataSet totalSet = new LineDataSet(values, "\u0645\u0635\u0631\u0641 \u06a9\u0644\u06cc");
        totalSet.setValueTextSize(8.0F);
        totalSet.setDrawFilled(true);
        totalSet.setDrawCircles(true);
        int color = this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText));
        totalSet.setValueTextColor(color);
        // Line and fill use fixed color resources, while the value text follows the theme
        // attribute.
        totalSet.setColor(this.getResources().getColor(R.color.graph_total_line));
        totalSet.setFillColor(this.getResources().getColor(R.color.graph_value_fill_total));
        return totalSet;
    }



    /**
     * Builds a series from one item list with the same y = low + peak + normal and x = position
     * within that list, so series of different years share x positions 0, 1, 2 and so on. color
     * and fillColor go straight to the data set, so they must be resolved color ints, not resource
     * ids.
     */
    public final LineDataSet createSeriesDataSet(String series, int color, int fillColor, List<SaleEnergyHistory_Data> items) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            double saleLow = items.get(i).getLowConsumption();
            double salePeak = items.get(i).getPeakConsumption();
            double saleNormal = items.get(i).getNormalConsumption();
            double totalPower = (saleLow + salePeak + saleNormal);
            float floatValue = Float.parseFloat(String.valueOf(totalPower));
            values.add(new Entry(i, floatValue));

        }

        XAxis xAxis = ((LineChart)this.binding.lineChart).getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Only the first call replaces the labels: they become 1 up to the largest sale period in
        // saleHistoryData, e.g. periods up to 12 give labels 1 to 12 at x 0 to 11.
        if (!xAxisLabelsSet) {
            // If no period is above 0, the label list stays empty.
            int maxMonth = 0;
            for (int i = 0; i < saleHistoryData.size(); i++) {
                if (saleHistoryData.get(i).getSalePeriod() > maxMonth) {
                    maxMonth = saleHistoryData.get(i).getSalePeriod();
                }
            }
            ArrayList<String> months = new ArrayList<>();
            for (int i = 1; i <= maxMonth; i++) {
                months.add(String.valueOf(i));
            }
            xAxis.setValueFormatter(new IndexAxisValueFormatter(months));
            xAxisLabelsSet = true; // Set the flag to indicate x-axis labels are set
        }

        xAxis.setTypeface(ActivityOptionsHelper.getTypeface(activity));
        xAxis.setTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));

        YAxis leftAxis = ((LineChart)this.binding.lineChart).getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setTypeface(ActivityOptionsHelper.getTypeface(activity));
        leftAxis.setTextColor(this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText)));

        ((LineChart)this.binding.lineChart).getAxisRight().setEnabled(false);

        // The series argument becomes the legend name; value text still follows the theme color.
        LineDataSet set = new LineDataSet(values, series);
        set.setValueTextSize(8.0F);
        set.setDrawFilled(true);
        set.setDrawCircles(true);
        int color2 = this.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(this.activity, R.attr.bazartText));
        set.setValueTextColor(color2);
        set.setColor(color);
        set.setFillColor(fillColor);

        return set;
    }



}
