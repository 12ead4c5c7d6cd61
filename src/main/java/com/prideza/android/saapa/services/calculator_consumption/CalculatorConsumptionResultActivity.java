/*
 * Shows the result of an electricity bill calculation that arrives as a serializable Intent extra.
 * onCreate applies the stored theme, inflates the layout and checks that every required view
 * exists before building a binding. It then wires the back button and the two tab buttons to click
 * listeners and fills two RecyclerView lists from the first data entry. Finally it loads the
 * calculation log into a WebView as an HTML page. rateRows and detailRows are the same list
 * objects the two adapters hold, so rows appended after setAdapter appear once
 * notifyDataSetChanged is called. If any required view is missing, the labeled block is left early
 * and a NullPointerException names that view's id.
 */
package com.prideza.android.saapa.services.calculator_consumption;

import views.ViewFinder;

import adapters.ResultListAdapter;

import T1.RecyclerViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBillResponse;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBill_Amounts;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBill_Data;
import com.prideza.android.saapa.Model.calc_saapa_bill.CalcSaapaBill_RateTable;

import adapters.ResultRowFactory;
import bindings.CalculatorResultBinding;
import locale.LocaleContextWrapper;

import g1.ThemePreferences;

import result.DetailRow;
import result.RateRow;
import result.ResultClickListener;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen-building step is in onCreate, and it runs only after attachBaseContext has supplied
 * the wrapped context.
 */
public class CalculatorConsumptionResultActivity extends BaseActivity {

    /**
     * Stays null until all view lookups in onCreate succeed, because it is built only inside the
     * labeled block after the last null check.
     */
    public CalculatorResultBinding binding;
    /**
     * Used as the Context for the theme lookup and for the localized labels built while filling
     * the lists.
     */
    public CalculatorConsumptionResultActivity activity = this;
    public ResultListAdapter rateAdapter;
    public ResultListAdapter detailAdapter;

    /**
     * Handed by reference to rateAdapter.items, so adding to this list changes what the adapter
     * shows.
     */
    public final ArrayList<RateRow> rateRows = new ArrayList<>();
    /**
     * Shared the same way with detailAdapter, and its insertion order is the display order.
     */
    public final ArrayList<DetailRow> detailRows = new ArrayList<>();

    /**
     * Read from the Intent's response; only the element at ZERO_INDEX is ever used.
     */
    public List<CalcSaapaBill_Data> calcSaapaBillDataList;

    public static final int ZERO_INDEX = 0;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "dark" selects the dark theme; any other stored value falls
        // through to AppTheme.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            // setTheme runs before the layout is inflated so the inflated views pick up the chosen
            // theme.
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        // Inflated without a parent; the root is later cast to CoordinatorLayout and becomes the
        // content view.
        View root = getLayoutInflater().inflate(R.layout.activity_calculator_consumption_result, null, false);

        // Every required view is looked up in turn; the id of the first missing one is reported
        int id;
        // Each break jumps past the return to the throw at the end, with id still holding the
        // lookup that failed; the success path ends at the return.
        bindViews:
        {
            id = R.id.appBarLayout;
            // Views whose references are not kept are still checked, so a layout missing any of
            // them fails immediately instead of later.
            if ((AppBarLayout) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.billTabButton;
            Button firstButton = (Button) ViewFinder.findChildViewById(id, root);
            if (firstButton == null) break bindViews;
            id = R.id.logTabButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(id, root);
            if (secondButton == null) break bindViews;
            id = R.id.resultBillLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.resultRateLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.calcBodyLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.tabsLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.registerGuidelineStart;
            if ((Guideline) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.backButton;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, root);
            if (imageView == null) break bindViews;
            id = R.id.rateList;
            RecyclerView firstList = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (firstList == null) break bindViews;
            id = R.id.detailList;
            RecyclerView secondList = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (secondList == null) break bindViews;
            id = R.id.resultScroll;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(id, root);
            if (scrollView == null) break bindViews;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.rateListTitle;
            if ((TextView) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.detailListTitle;
            if ((TextView) ViewFinder.findChildViewById(id, root) == null) break bindViews;
            id = R.id.calcLogWebView;
            WebView webView = (WebView) ViewFinder.findChildViewById(id, root);
            if (webView == null) break bindViews;

            // The cast requires the layout's root element to be a CoordinatorLayout.
            CoordinatorLayout layout = (CoordinatorLayout) root;
            // Only seven of the checked views are passed on; the others were checked for presence
            // only.
            binding = new CalculatorResultBinding(layout, firstButton, secondButton, imageView, firstList, secondList, scrollView, webView, 6);
            setContentView(layout);

            activity = this;
            ((ImageView) binding.backButton).setOnClickListener(new ResultClickListener(this, 0));


            // The launching Intent must carry a serializable extra under exactly this key, and it
            // must be a CalcSaapaBillResponse.
            CalcSaapaBillResponse calcSaapaBillResponse = (CalcSaapaBillResponse) getIntent().getSerializableExtra("CalcSaapaBillResponse");
            // Every later read uses index 0, so an empty list makes the first get throw
            // IndexOutOfBoundsException.
            calcSaapaBillDataList = calcSaapaBillResponse.getCalcSaapaBillDataList();

            ((Button) binding.billButton).setOnClickListener(new ResultClickListener(this, 1));
            ((Button) binding.logButton).setOnClickListener(new ResultClickListener(this, 2));

            ResultRowFactory factory = new ResultRowFactory(9);

            // The adapter receives the live rateRows list, so no copy has to be kept in sync.
            rateAdapter = new ResultListAdapter(7);
            rateAdapter.items = rateRows;
            rateAdapter.factory = factory;

            ((RecyclerView) binding.rateList).setHasFixedSize(true);
            // A vertical LinearLayoutManager stacks the rate rows one below another.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            ((RecyclerView) binding.rateList).setLayoutManager(layoutManager);
            // RecyclerViewUtils.setupRecyclerView is applied after the layout manager is set and
            // before the adapter.
            RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.rateList);
            ((RecyclerView) binding.rateList).setAdapter(rateAdapter);

            // The rate table comes from the invoice part of the first data entry.
            List<CalcSaapaBill_RateTable> calcSaapaBill_rateTableList = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_invoice().getCalcSaapaBill_rateTableList();
            // When the table is empty, no rows are added and the notify call is skipped.
            if (calcSaapaBill_rateTableList.size() > 0) {
                for (int i = 0; i < calcSaapaBill_rateTableList.size(); i++) {
                    RateRow rateRow = new RateRow();
                    // Rows without an average amount are dropped entirely; every other field is
                    // optional and stays at RateRow's default when its source is null.
                    if (calcSaapaBill_rateTableList.get(i).getRowAvgAmt() != null) {
                        if (calcSaapaBill_rateTableList.get(i).getRowTitle() != null) {
                            rateRow.title = calcSaapaBill_rateTableList.get(i).getRowTitle();
                        }
                        if (calcSaapaBill_rateTableList.get(i).getRowRate() != null) {
                            // Joins localized labels with the raw value; a rate of "1200" becomes
                            // "<rate>: 1200 <rial>".
                            rateRow.rate = activity.getResources().getString(R.string.rate) + ": " + calcSaapaBill_rateTableList.get(i).getRowRate() + " " +
                                    activity.getResources().getString(R.string.rial);
                        }

                        // The usage text is set only when both its title and its value are
                        // present.
                        if (calcSaapaBill_rateTableList.get(i).getRowAvgUseTitle() != null && calcSaapaBill_rateTableList.get(i).getRowAvgUse() != null) {
                            rateRow.usage = calcSaapaBill_rateTableList.get(i).getRowAvgUseTitle() + ": " + calcSaapaBill_rateTableList.get(i).getRowAvgUse();
                        }

                        // The amount value is already known to be non-null from the outer check,
                        // so only the title decides whether this text is set.
                        if (calcSaapaBill_rateTableList.get(i).getRowAvgAmtTitle() != null && calcSaapaBill_rateTableList.get(i).getRowAvgAmt() != null) {
                            rateRow.amount = calcSaapaBill_rateTableList.get(i).getRowAvgAmtTitle() + ": " + calcSaapaBill_rateTableList.get(i).getRowAvgAmt() + " " +
                                    activity.getResources().getString(R.string.rial);
                        }

                        rateRows.add(rateRow);
                    }
                }
                // Rows were added after setAdapter, so the adapter must be told to redraw.
                rateAdapter.notifyDataSetChanged();
            }

            //DetailRows

            ResultRowFactory detailFactory = new ResultRowFactory(10);

            // Built in the same way as the rate list, but it holds rows from the bill's usage, its
            // amount lists and its gross amount.
            detailAdapter = new ResultListAdapter(6);
            detailAdapter.items = detailRows;
            detailAdapter.factory = detailFactory;

            ((RecyclerView) binding.detailList).setHasFixedSize(true);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            layoutManager1.setOrientation(RecyclerView.VERTICAL);
            ((RecyclerView) binding.detailList).setLayoutManager(layoutManager1);
            RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.detailList);
            ((RecyclerView) binding.detailList).setAdapter(detailAdapter);

            // Total Days
            long totalDays = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_bill().getCalcSaapaBill_Usage().getTotalDays();

            // Display order: total days, active usage, usage step, the middle amounts, the bill
            // amounts, then the gross amount.
            DetailRow detailRowTotalDays = new DetailRow();
            detailRowTotalDays.label = activity.getResources().getString(R.string.total_days);
            // A long becomes plain digits, so 30 days shows as "30".
            detailRowTotalDays.value = String.valueOf(totalDays);

            detailRows.add(detailRowTotalDays);

            // Total Active Usage
            double totalUsage = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_bill().getCalcSaapaBill_Usage().getTotalActiveUsage();

            DetailRow detailRowTotalUsage = new DetailRow();
            detailRowTotalUsage.label = activity.getResources().getString(R.string.total_active_usage) + " (" + activity.getResources().getString(R.string.watt_dot_hour) + ")";
            // A double is shown in its String.valueOf form, so 250 shows as "250.0".
            detailRowTotalUsage.value = String.valueOf(totalUsage);

            detailRows.add(detailRowTotalUsage);

            // Usage Step
            double usageStep = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_bill().getCalcSaapaBill_Usage().getUsageStep();

            DetailRow detailRowUsageStep = new DetailRow();
            // The label takes the form "<usage step> (<watt hour>)", both parts localized.
            detailRowUsageStep.label = activity.getResources().getString(R.string.usage_step) + " (" + activity.getResources().getString(R.string.watt_dot_hour) + ")";
            detailRowUsageStep.value = String.valueOf(usageStep);

            detailRows.add(detailRowUsageStep);

            // Both lists come from the invoice; the middle amounts are appended before the bill
            // amounts.
            List<CalcSaapaBill_Amounts> calcSaapaBill_middleAmountsList = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_invoice().getCalcSaapaBill_middleAmountsList();
            List<CalcSaapaBill_Amounts> calcSaapaBill_billAmountsList = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_invoice().getCalcSaapaBill_billAmountsList();

            if (calcSaapaBill_middleAmountsList.size() > 0) {
                for (int i = 0; i < calcSaapaBill_middleAmountsList.size(); i++) {
                    DetailRow detailRow = new DetailRow();
                    detailRow.label = calcSaapaBill_middleAmountsList.get(i).getAmountTitle();
                    // Title and amount are copied as given, with no null checks and no unit suffix
                    // added.
                    detailRow.value = calcSaapaBill_middleAmountsList.get(i).getAmount();

                    detailRows.add(detailRow);
                }
            }

            if (calcSaapaBill_billAmountsList.size() > 0) {
                for (int i = 0; i < calcSaapaBill_billAmountsList.size(); i++) {
                    DetailRow detailRow = new DetailRow();
                    detailRow.label = calcSaapaBill_billAmountsList.get(i).getAmountTitle();
                    detailRow.value = calcSaapaBill_billAmountsList.get(i).getAmount();

                    detailRows.add(detailRow);
                }
            }


            // Gross Amount
            long grossAmount = calcSaapaBillDataList.get(ZERO_INDEX).getCalcSaapaBill_bill().getCalcSaapaBill_amount().getGrossAmount();

            DetailRow detailRowGrossAmount = new DetailRow();
            // Unlike the listed amounts, the gross amount's label gets the rial unit in
            // parentheses.
            detailRowGrossAmount.label = activity.getResources().getString(R.string.gross_amount) + " (" + activity.getResources().getString(R.string.rial) + ")";
            detailRowGrossAmount.value = String.valueOf(grossAmount);

            detailRows.add(detailRowGrossAmount);

            // One notify after all rows are appended refreshes the whole detail list.
            detailAdapter.notifyDataSetChanged();

            // Settings are applied before any content is loaded, so the page renders with them in
            // effect.
            final WebSettings webSettings = ((WebView) binding.logView).getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(true);

            // Without a log the WebView is left empty. A log is placed inside a right-to-left
            // UTF-8 page whose font and td text is 26px.
            if (calcSaapaBillDataList.get(ZERO_INDEX).getCalcLog() != null) {
                ((WebView) binding.logView).loadData("<!DOCTYPE html>\n" +
                        "<html dir=\"rtl\">\n" +
                        "<head>\n" +
                        "<meta charset=\"utf-8\">\n" +
                        "</head>\n" +
                        "<style>\n" +
                        "Font, td {\n" +
                        "font-size: 26px}\n" +
                        "</style>\n" +
                        "<body>" + calcSaapaBillDataList.get(ZERO_INDEX).getCalcLog() + "</body>\n" +
                        "</html>", "text/html; charset=utf-8", "UTF-8");
            }
            // Returning here skips the throw, which is reached only through a break.
            return;
        }
        // getResourceName turns the numeric id into its "package:type/entry" name so the message
        // shows which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
