/*
 * Shows two lists passed in through the intent, a blackout report list and a report-plan list, in
 * one RecyclerView switched by two tab buttons. onCreate binds the required views by hand and
 * reads both lists from the BlackOutReport and BlackOutReportPlan extras. It records whether each
 * list has any rows and attaches a ResultListAdapter that shares the items list with this
 * activity. showReportList and showPlanList either swap the contents of that shared list or show
 * the empty text when the chosen source has no rows. Both then restyle the two tab buttons so the
 * chosen one looks selected. The tab and back buttons get BlackoutShowClickListener instances.
 */
package com.prideza.android.saapa.blackout;

import B.ActivityOptionsHelper;
import com.prideza.android.saapa.R;

import views.ViewFinder;

import bindings.ActivityTakePhotoBinding;

import listeners.BlackoutShowClickListener;
import adapters.ResultListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import T1.RecyclerViewUtils;

import locale.LocaleContextWrapper;
import g1.ThemePreferences;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class BlackoutShowActivity extends BaseActivity {

    public ActivityTakePhotoBinding binding;
    public static final int DEFAULT_FLAG = 0;

    public BlackoutShowActivity activity = this;
    /**
     * Raw lists read from the intent extras; either is null when its extra is absent.
     */
    public List blackoutReport, blackoutReportPlan;
    /**
     * Both start true and are set false in onCreate when the matching list is null or empty. The
     * show methods use them to choose between the list and the empty text.
     */
    public boolean hasReport = true;
    public boolean hasReportPlan = true;
    /**
     * While true, onCreate opens on the plan list; when false, it opens on the report list.
     */
    public boolean showReport = true;

    public ResultListAdapter adapter;
    /**
     * Shared by reference with the adapter, so the show methods refill it and then call
     * notifyDataSetChanged. After a switch to a tab without rows, it still holds the previous
     * tab's rows, but the list view is hidden.
     */
    public final ArrayList items = new ArrayList();


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // Views are bound by hand; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_blackout_show, null, false);
        // missingId follows each lookup so the final throw names the first absent view. For
        // example, if outageList is missing, the message ends with the resource name of
        // R.id.outageList.
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.reportTabButton;
            Button reportTabButton = (Button) ViewFinder.findChildViewById(R.id.reportTabButton, view);
            if (reportTabButton != null) {
                missingId = R.id.planTabButton;
                Button planTabButton = (Button) ViewFinder.findChildViewById(R.id.planTabButton, view);
                if (planTabButton != null) {
                    missingId = R.id.tabsLayout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.tabsLayout, view) != null) {
                        missingId = R.id.guideline;
                        if ((Guideline) ViewFinder.findChildViewById(R.id.guideline, view) != null) {
                            missingId = R.id.registerGuidelineStart;
                            if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineStart, view) != null) {
                                missingId = R.id.backButton;
                                ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                if (backImage != null) {
                                    missingId = R.id.outageList;
                                    RecyclerView itemList = (RecyclerView) ViewFinder.findChildViewById(R.id.outageList, view);
                                    if (itemList != null) {
                                        missingId = R.id.toolbar;
                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                            missingId = R.id.emptyText;
                                            TextView emptyText = (TextView) ViewFinder.findChildViewById(R.id.emptyText, view);
                                            if (emptyText != null) {
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                // Only the two tab buttons, the back button, the
                                                // list and the empty text go into the binding. The
                                                // app bar, tabs layout, guidelines and toolbar are
                                                // presence checks only.
                                                binding = new ActivityTakePhotoBinding(root, reportTabButton, planTabButton, backImage, itemList, emptyText, 2);
                                                setContentView(root);

                                                activity = BlackoutShowActivity.this;

                                                ((ImageView) binding.backButton).setOnClickListener(new BlackoutShowClickListener(this, 0));

                                                // getExtras() is used without a null check, so the
                                                // launching intent must carry a bundle even when the
                                                // lists themselves are absent.
                                                blackoutReport = (List) getIntent().getExtras().getSerializable("BlackOutReport");
                                                blackoutReportPlan = (List) getIntent().getExtras().getSerializable("BlackOutReportPlan");

                                                // Null and empty are treated alike. For example, an
                                                // empty report list sets hasReport false, so the
                                                // report tab shows the empty text instead of rows.
                                                if (blackoutReport == null || blackoutReport.size() == 0)
                                                    hasReport = false;
                                                if (blackoutReportPlan == null || blackoutReportPlan.size() == 0)
                                                    hasReportPlan = false;

                                                // The adapter gets the activity as its context and
                                                // the shared items list before it is attached, so
                                                // later edits to items appear after
                                                // notifyDataSetChanged.
                                                ResultListAdapter listAdapter = new ResultListAdapter(0);
                                                listAdapter.context = activity;
                                                listAdapter.items = items;
                                                adapter = listAdapter;

                                                ((RecyclerView) binding.itemList).setHasFixedSize(true);
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                                ((RecyclerView) binding.itemList).setLayoutManager(layoutManager);
                                                RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.itemList);

                                                ((RecyclerView) binding.itemList).setAdapter(adapter);

                                                // Must come after setAdapter, because both show
                                                // methods call notifyDataSetChanged on the adapter.
                                                if (showReport)
                                                    showPlanList();
                                                else
                                                    showReportList();


                                                ((Button) binding.planTabButton).setOnClickListener(new BlackoutShowClickListener(this, 1));
                                                ((Button) binding.reportTabButton).setOnClickListener(new BlackoutShowClickListener(this, 2));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * When report rows exist, it puts them into the shared list, notifies the adapter and shows
     * the list. Otherwise it hides the list behind the empty text without clearing items. In both
     * cases the report tab gets the selected drawable and text color. The plan tab gets the
     * unselected background color and the color resolved from the bazartText theme attribute.
     */
    public final void showReportList() {
        if (hasReport) {
            items.clear();
            items.addAll(blackoutReport);
            adapter.notifyDataSetChanged();
            ((RecyclerView) binding.itemList).setVisibility(View.VISIBLE);
            ((TextView) binding.emptyText).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.itemList).setVisibility(View.GONE);
            ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
        }

        ((Button) binding.reportTabButton).setBackground(activity.getResources().getDrawable(R.drawable.tab_selected_background));
        ((Button) binding.reportTabButton).setTextColor(activity.getResources().getColor(R.color.tab_selected_text));
        ((Button) binding.planTabButton).setBackgroundColor(activity.getResources().getColor(R.color.tab_unselected_background));
        ((Button) binding.planTabButton).setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.bazartText)));
    }

    /**
     * Mirrors showReportList for the plan rows, with the two tab buttons' styles swapped.
     */
    public final void showPlanList() {
        if (hasReportPlan) {
            items.clear();
            items.addAll(blackoutReportPlan);
            adapter.notifyDataSetChanged();
            ((RecyclerView) binding.itemList).setVisibility(View.VISIBLE);
            ((TextView) binding.emptyText).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.itemList).setVisibility(View.GONE);
            ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
        }
        ((Button) binding.planTabButton).setBackground(getResources().getDrawable(R.drawable.tab_selected_background));
        ((Button) binding.planTabButton).setTextColor(activity.getResources().getColor(R.color.tab_selected_text));
        ((Button) binding.reportTabButton).setBackgroundColor(getResources().getColor(R.color.tab_unselected_background));
        ((Button) binding.reportTabButton).setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.bazartText)));
    }
}
