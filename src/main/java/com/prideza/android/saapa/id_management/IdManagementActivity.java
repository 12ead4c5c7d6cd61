/*
 * Runs the screen that lists the branches stored through ActivityHelper, switching between a list
 * with an add button and an empty-state panel. onCreate picks the theme, checks that seven views
 * exist and builds the binding. It then attaches ViewClickListener instances with codes 0 to 3 to
 * the back button, the empty-state button, the floating button and the help image, and connects a
 * BuyMeterCartAdapter to the items list. onStart calls refreshList each time the screen becomes
 * visible. refreshList relies on the binding, dbHelper and adapter that onCreate sets.
 */
package com.prideza.android.saapa.id_management;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import bindings.ActivityTakePhotoBinding;

import adapters.BuyMeterCartAdapter;
import T1.RecyclerViewUtils;

import U1.ActivityHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import branches.ItemClickListener;
import branches.ViewClickListener;

import common.BillUpdateRequest;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;

public class IdManagementActivity extends BaseActivity {

    // Variables
    public static final int DEFAULT_VALUE = 0;

    // ArrayLists
    public final ArrayList<BasicBranchData_Data> items = new ArrayList<>();

    // Others
    public ActivityTakePhotoBinding binding;
    public BuyMeterCartAdapter adapter;
    public ActivityHelper dbHelper;
    public IdManagementActivity self = this;



    @Override
    public final void attachBaseContext(Context base) {
        // Every base context this activity receives goes through LocaleContextWrapper.wrap before
        // the framework stores it, so resources are resolved through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }



    // Setup
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // setTheme runs before the layout is inflated so the views pick up the chosen theme's
        // attributes. Any name other than "dark" falls back to the light theme, and the name must
        // not be null because equals is called on it.
        if (ThemePreferences.getThemeName(self).
                equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);

        }
        else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated with no parent. The top view must be a CoordinatorLayout, because it is cast to
        // one and set as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_id_management, null, false);

        // Look up the required views; a missing one ends in the exception below
        int missingId = R.id.appBarLayout;
        // Each lookup runs only after the previous one succeeded, and missingId moves to the next
        // id before each check, so the exception reports the first absent view. The app bar,
        // content layout and toolbar are only checked, not stored.
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.packageContentLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.packageContentLayout, view) != null) {
                missingId = R.id.emptyStateInclude;
                View emptyView = ViewFinder.findChildViewById(R.id.emptyStateInclude, view);
                if (emptyView != null) {
                    // The included empty-state layout is bound on its own. Its layout and button
                    // are reached later through binding.emptyState.
                    BillUpdateRequest emptyState = BillUpdateRequest.bind(emptyView);
                    missingId = R.id.addFab;
                    FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(R.id.addFab, view);
                    if (fab != null) {
                        missingId = R.id.idManagementRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.idManagementRecyclerView, view);
                        if (recyclerView != null) {
                            missingId = R.id.backButton;
                            ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                            if (backButton != null) {
                                missingId = R.id.idManagementHelpImage;
                                ImageView actionButton = (ImageView) ViewFinder.findChildViewById(R.id.idManagementHelpImage, view);
                                if (actionButton != null) {
                                    missingId = R.id.toolbar;
                                    if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        binding = new ActivityTakePhotoBinding(root, emptyState, fab,
                                                recyclerView, backButton, actionButton, 4);
                                        setContentView(root);

                                        self = this;
                                        dbHelper = new ActivityHelper(self);

                                        ((ImageView) binding.backButton).setOnClickListener(
                                                new ViewClickListener(self, DEFAULT_VALUE));
                                        ((Button) ((BillUpdateRequest) binding.emptyState).button).setOnClickListener(
                                                new ViewClickListener(self, 1));
                                        ((FloatingActionButton) binding.fab).setOnClickListener(
                                                new ViewClickListener(self, 2));

                                        ItemClickListener itemClickListener = new ItemClickListener(self);
                                        // The adapter is given the same final items list that
                                        // refreshList clears and refills, so each refill shows
                                        // after notifyDataSetChanged without handing over a new
                                        // list. The adapter also gets its own ActivityHelper,
                                        // separate from dbHelper.
                                        adapter = new BuyMeterCartAdapter(3);
                                        adapter.context = self;
                                        adapter.items = items;
                                        adapter.listener = itemClickListener;
                                        adapter.dbHelper = new ActivityHelper(self);
                                        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                                        LinearLayoutManager layoutManager = new LinearLayoutManager(self);
                                        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                        RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
                                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                        ((ImageView) binding.actionButton).setOnClickListener(
                                                new ViewClickListener(self, 3));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    @Override
    public final void onStart() {
        super.onStart();

        // Reloading here instead of once in onCreate means branch changes made while another
        // screen was on top appear when this one returns.
        refreshList();
    }

    // Methods
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshList() {
        // getAllBranches is called once for the count and again for the rows. With three stored
        // branches, the empty panel goes, the button and list appear, and items ends with those
        // three rows. With none, the panel shows, the button and list hide, and items keeps
        // whatever it held before.
        if (dbHelper.getAllBranches().size() > 0) {
            ((ConstraintLayout) ((BillUpdateRequest) binding.emptyState).layout).setVisibility(View.GONE);
            ((FloatingActionButton) binding.fab).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            // Clearing before addAll keeps the list from growing by a full copy on every onStart.
            items.clear();
            items.addAll(dbHelper.getAllBranches());
            adapter.notifyDataSetChanged();
        }
        else {
            ((ConstraintLayout) ((BillUpdateRequest) binding.emptyState).layout).setVisibility(View.VISIBLE);
            ((FloatingActionButton) binding.fab).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
    }
}
