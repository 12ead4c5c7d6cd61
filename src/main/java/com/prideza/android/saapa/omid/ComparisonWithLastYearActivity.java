/*
 * Screen that compares energy consumption for one sale period across up to three sale years.
 * onCreate reads a SaleEnergyHistoryResponse from the intent and collects the distinct years in
 * the order they first appear. It splits the records into at most three per-year lists and takes
 * the highest period found in the first year's list. For each year it reads the record of that
 * period. The results fill three text cards and a three-bar chart whose x labels read
 * "year/period".
 */
package com.prideza.android.saapa.omid;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import resources.ColorResourceIds;
import resources.StringResourceIds;
import resources.StyleResourceIds;

import databinding.ActivityComparisonWithLastYearBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryResponse;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;
import com.prideza.android.saapa.util.InputFormat;

import base.BaseActivity;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ComparisonWithLastYearActivity extends BaseActivity {
    /**
     * Captured at construction and used for theme preferences, fonts and resources inside
     * onCreate.
     */
    Context context = this;
    /**
     * Empty unless the intent carries a non-null response, in which case it is replaced by that
     * response's history list.
     */
    List saleEnergyHistoryList = new ArrayList<>();
    /**
     * Records of the first distinct year, filled in onCreate. secondYearData and thirdYearData
     * below take the second and third years.
     */
    List firstYearData = new ArrayList<>();
    List secondYearData = new ArrayList<>();
    List thirdYearData = new ArrayList<>();
    /**
     * Always receives exactly three labels, one per bar, in the order of the bar x positions 0, 1
     * and 2.
     */
    List xAxisLabels = new ArrayList<>();
    ActivityComparisonWithLastYearBinding binding;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated, so the inflated views take the chosen
        // theme's attributes.
        if (ThemePreferences.getThemeName(context).equals("dark")) {
            setTheme(StyleResourceIds.darkTheme);
        } else {
            setTheme(StyleResourceIds.defaultTheme);
        }

        binding = ActivityComparisonWithLastYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(this::onBackClick);

        // The response travels as a Serializable extra under the key "saleEnergyHistoryResponse".
        // A missing extra leaves the history empty.
        SaleEnergyHistoryResponse saleEnergyHistoryResponse = (SaleEnergyHistoryResponse) getIntent().getSerializableExtra("saleEnergyHistoryResponse");
        if (saleEnergyHistoryResponse != null)
            saleEnergyHistoryList = saleEnergyHistoryResponse.getSaleEnergyHistoryData();

        binding.barChart.setDrawGridBackground(false);
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setAutoScaleMinMaxEnabled(true);
        binding.barChart.setDrawValueAboveBar(true);

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis axisLeft = binding.barChart.getAxisLeft();
        axisLeft.setDrawGridLines(false);

        binding.barChart.animateY(1500);
        binding.barChart.getLegend().setEnabled(false);

        // Number of year groups to split, capped at 3. With four distinct years [A, B, C, D], only
        // A, B and C are charted and D's records are ignored.
        int chartYearNumbers = 1;

        // Distinct sale years, in the order they appear in the history
        ArrayList years = new ArrayList();
        for (int i = 0; i < saleEnergyHistoryList.size(); i++) {
            // Kept as an int and boxed into the list, so contains() compares values. The cast back
            // with (int) below relies on the entries being Integers.
            int sIndexYear = ((SaleEnergyHistory_Data) saleEnergyHistoryList.get(i)).getSaleYear();
            if (!years.contains(sIndexYear))
                years.add(sIndexYear);
        }

        if (years.size() == 2)
            chartYearNumbers = 2;
        else if (years.size() > 2)
            chartYearNumbers = 3;

        // Split the history into at most three per-year lists
        for (int j = 0; j < chartYearNumbers; j++) {
            // Reads years.get(j) even when chartYearNumbers stays 1. The history therefore needs
            // at least one record for this step.
            for (int i = 0; i < saleEnergyHistoryList.size(); i++) {

                if ((int) years.get(j) == ((SaleEnergyHistory_Data) saleEnergyHistoryList.get(i)).getSaleYear()) {
                    if (j == 0)
                        firstYearData.add((SaleEnergyHistory_Data) saleEnergyHistoryList.get(i));
                    else if (j == 1)
                        secondYearData.add((SaleEnergyHistory_Data) saleEnergyHistoryList.get(i));
                    else
                        thirdYearData.add((SaleEnergyHistory_Data) saleEnergyHistoryList.get(i));
                }
            }
        }

        // Derived from the first year's records only. If that year has periods 1, 2 and 3, then
        // maxSalePeriod is 3 and the other years are read at period 3 as well.
        int maxSalePeriod = 0;
        float consumptionYear1 = 0, consumptionYear2 = 0, consumptionYear3 = 0;
        int primaryYear = 0, secondaryYear = 0, tertiaryYear = 0;


        for (int i1 = 0; i1 < firstYearData.size(); i1++) {
            if (maxSalePeriod < ((SaleEnergyHistory_Data) firstYearData.get(i1)).getSalePeriod())
                maxSalePeriod = ((SaleEnergyHistory_Data) firstYearData.get(i1)).getSalePeriod();
        }

        // Total consumption of the same period in each year
        for (int i2 = 0; i2 < firstYearData.size(); i2++) {
            // Takes the first record of the chosen period and stops. A year with no record for
            // that period keeps consumption 0 and year 0.
            if (maxSalePeriod == ((SaleEnergyHistory_Data) firstYearData.get(i2)).getSalePeriod()) {
                // Low, peak and normal consumption are combined with + and turned into a float by
                // parsing the result's string form.
                consumptionYear1 = Float.parseFloat(String.valueOf(((SaleEnergyHistory_Data) firstYearData.get(i2)).getLowConsumption() + ((SaleEnergyHistory_Data) firstYearData.get(i2)).getPeakConsumption() + ((SaleEnergyHistory_Data) firstYearData.get(i2)).getNormalConsumption()));
                primaryYear = ((SaleEnergyHistory_Data) firstYearData.get(i2)).getSaleYear();
                break;
            }
        }

        for (int i3 = 0; i3 < secondYearData.size(); i3++) {
            if (maxSalePeriod == ((SaleEnergyHistory_Data) secondYearData.get(i3)).getSalePeriod()) {
                consumptionYear2 = Float.parseFloat(String.valueOf(((SaleEnergyHistory_Data) secondYearData.get(i3)).getLowConsumption() + ((SaleEnergyHistory_Data) secondYearData.get(i3)).getPeakConsumption() + ((SaleEnergyHistory_Data) secondYearData.get(i3)).getNormalConsumption()));
                secondaryYear = ((SaleEnergyHistory_Data) secondYearData.get(i3)).getSaleYear();
                break;
            }
        }

        for (int i4 = 0; i4 < thirdYearData.size(); i4++) {
            if (maxSalePeriod == ((SaleEnergyHistory_Data) thirdYearData.get(i4)).getSalePeriod()) {
                consumptionYear3 = Float.parseFloat(String.valueOf(((SaleEnergyHistory_Data) thirdYearData.get(i4)).getLowConsumption() + ((SaleEnergyHistory_Data) thirdYearData.get(i4)).getPeakConsumption() + ((SaleEnergyHistory_Data) thirdYearData.get(i4)).getNormalConsumption()));
                tertiaryYear = ((SaleEnergyHistory_Data) thirdYearData.get(i4)).getSaleYear();
                break;
            }
        }


        // The title is set even when primaryYear is 0. The check below then hides the whole card
        // in that case.
        binding.firstYearTitle.setText(getResources().getString(StringResourceIds.year).concat(" ")
                .concat(String.valueOf(primaryYear)).concat(" - ")
                .concat(getResources().getString(StringResourceIds.period)).concat(" ")
                .concat(String.valueOf(maxSalePeriod)));

        // A year value of 0 means no record matched the period, so the card is hidden rather than
        // showing 0.
        if (primaryYear != 0)
            binding.firstYearValue.setText(String.valueOf(consumptionYear1));
        else
            binding.firstYearLayout.setVisibility(View.GONE);

        binding.secondYearTitle.setText(getResources().getString(StringResourceIds.year).concat(" ")
                .concat(String.valueOf(secondaryYear)).concat(" - ")
                .concat(getResources().getString(StringResourceIds.period)).concat(" ")
                .concat(String.valueOf(maxSalePeriod)));

        if (secondaryYear != 0)
            binding.secondYearValue.setText(String.valueOf(consumptionYear2));
        else
            binding.secondYearLayout.setVisibility(View.GONE);

        binding.thirdYearTitle.setText(getResources().getString(StringResourceIds.year).concat(" ")
                .concat(String.valueOf(tertiaryYear)).concat(" - ")
                .concat(getResources().getString(StringResourceIds.period)).concat(" ")
                .concat(String.valueOf(maxSalePeriod)));

        if (tertiaryYear != 0)
            binding.thirdYearValue.setText(String.valueOf(consumptionYear3));
        else
            binding.thirdYearLayout.setVisibility(View.GONE);

        // Labels are added even for years that stayed 0, which then appear as "0/period" under an
        // empty bar.
        xAxisLabels.add(String.valueOf(primaryYear).concat("/").concat(String.valueOf(maxSalePeriod)));
        xAxisLabels.add(String.valueOf(secondaryYear).concat("/").concat(String.valueOf(maxSalePeriod)));
        xAxisLabels.add(String.valueOf(tertiaryYear).concat("/").concat(String.valueOf(maxSalePeriod)));

        ArrayList yVals1 = new ArrayList();

        // Bars sit at x = 0, 1 and 2, which line up with the three labels through
        // IndexAxisValueFormatter.
        yVals1.add(new BarEntry(0, consumptionYear1));
        yVals1.add(new BarEntry(1, consumptionYear2));
        yVals1.add(new BarEntry(2, consumptionYear3));

        BarDataSet set1;

        // The data-set label is built from the period string and number. The legend is disabled
        // above, so this label is not drawn.
        set1 = new BarDataSet(yVals1, "" + getResources().getString(StringResourceIds.period) + " " + maxSalePeriod + "");

        // Three colours for three entries, so each year's bar gets its own colour in order.
        set1.setColors(getResources().getColor(ColorResourceIds.chartFirstYear), getResources().getColor(ColorResourceIds.chartSecondYear), getResources().getColor(ColorResourceIds.chartThirdYear));
        // Values are not drawn on the bars because the cards above already show the numbers.
        set1.setDrawValues(false);


        XAxis x = binding.barChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        // A granularity of 1 keeps the axis from placing labels between the integer bar positions,
        // where the index formatter has no label.
        x.setGranularity(1f);
        x.setLabelCount(7);

        x.setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));
        x.setTypeface(InputFormat.getTypeface(context));

        YAxis y = binding.barChart.getAxisLeft();
        // The y axis starts at zero so that bar heights stay proportional to consumption.
        y.setAxisMinimum(0f);
        y.setTypeface(InputFormat.getTypeface(context));

        binding.barChart.getAxisRight().setEnabled(false);


        ArrayList dataSets = new ArrayList();

        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        binding.barChart.setData(data);
        // Bars are fitted to the x range once the data is set. invalidate() then redraws the chart
        // with the new data.
        binding.barChart.setFitBars(true);
        binding.barChart.invalidate();

    }
}
