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

/**
 * Shows two lists taken from intent extras and switches between them with two tab buttons. One
 * RecyclerView and one adapter serve both lists; only the contents of items change.
 */
public class BlackoutShowActivity extends BaseActivity {

    public ActivityTakePhotoBinding binding;
    public static final int DEFAULT_FLAG = 0;

    public BlackoutShowActivity activity = this;
    /**
     * Either extra may be absent, so both lists can be null.
     */
    public List blackoutReport, blackoutReportPlan;
    /**
     * Both flags start true and are cleared in onCreate when the matching list is null or empty.
     * The show methods test them before calling addAll, so a null list is never read.
     */
    public boolean hasReport = true;
    public boolean hasReportPlan = true;
    public boolean showReport = true;

    public ResultListAdapter adapter;
    /**
     * This is the same list object the adapter holds. The show methods clear and refill it in
     * place, so it must not be replaced by a new list.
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
            setTheme(2131951627);
        else
            setTheme(2131951629);

        // Views are bound by hand; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(2131492906, null, false);
        // missingId is moved forward before each lookup, so the exception below names the first
        // view that was not found.
        int missingId = 2131296356;
        if ((AppBarLayout) ViewFinder.findChildViewById(2131296356, view) != null) {
            missingId = 2131296428;
            Button reportTabButton = (Button) ViewFinder.findChildViewById(2131296428, view);
            if (reportTabButton != null) {
                missingId = 2131296451;
                Button planTabButton = (Button) ViewFinder.findChildViewById(2131296451, view);
                if (planTabButton != null) {
                    missingId = 2131296605;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(2131296605, view) != null) {
                        missingId = 2131296918;
                        if ((Guideline) ViewFinder.findChildViewById(2131296918, view) != null) {
                            missingId = 2131296919;
                            if ((Guideline) ViewFinder.findChildViewById(2131296919, view) != null) {
                                missingId = 2131297007;
                                ImageView backImage = (ImageView) ViewFinder.findChildViewById(2131297007, view);
                                if (backImage != null) {
                                    missingId = 2131297295;
                                    RecyclerView itemList = (RecyclerView) ViewFinder.findChildViewById(2131297295, view);
                                    if (itemList != null) {
                                        missingId = 2131297553;
                                        if ((Toolbar) ViewFinder.findChildViewById(2131297553, view) != null) {
                                            missingId = 2131297728;
                                            TextView emptyText = (TextView) ViewFinder.findChildViewById(2131297728, view);
                                            if (emptyText != null) {
                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                binding = new ActivityTakePhotoBinding(root, reportTabButton, planTabButton, backImage, itemList, emptyText, 2);
                                                setContentView(root);

                                                activity = BlackoutShowActivity.this;

                                                ((ImageView) binding.backButton).setOnClickListener(new BlackoutShowClickListener(this, 0));

                                                // getExtras() must be non-null. The casts accept any
                                                // List, and a missing key gives null.
                                                blackoutReport = (List) getIntent().getExtras().getSerializable("BlackOutReport");
                                                blackoutReportPlan = (List) getIntent().getExtras().getSerializable("BlackOutReportPlan");

                                                if (blackoutReport == null || blackoutReport.size() == 0)
                                                    hasReport = false;
                                                if (blackoutReportPlan == null || blackoutReportPlan.size() == 0)
                                                    hasReportPlan = false;

                                                // The adapter gets its context and the shared items
                                                // list before it is attached to the view.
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

                                                // A true showReport opens the plan list and a false
                                                // one opens the report list. Either way the tab
                                                // buttons are styled.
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
        // Reached only when some lookup returned null. The id is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * With no report data, items is left as it was and only the empty text is shown. The tab
     * styling runs in both cases: the report tab gets the selected drawable and colour, and the
     * plan tab gets the plain background and the theme attribute's text colour.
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

        ((Button) binding.reportTabButton).setBackground(activity.getResources().getDrawable(2131230958));
        ((Button) binding.reportTabButton).setTextColor(activity.getResources().getColor(2131099772));
        ((Button) binding.planTabButton).setBackgroundColor(activity.getResources().getColor(2131100786));
        ((Button) binding.planTabButton).setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.bazartText)));
    }

    /**
     * Mirror of showReportList with the roles swapped. With no plan data, items is left untouched
     * and the empty text replaces the list.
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
        ((Button) binding.planTabButton).setBackground(getResources().getDrawable(2131230958));
        ((Button) binding.planTabButton).setTextColor(activity.getResources().getColor(2131099772));
        ((Button) binding.reportTabButton).setBackgroundColor(getResources().getColor(2131100786));
        ((Button) binding.reportTabButton).setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.bazartText)));
    }
}
