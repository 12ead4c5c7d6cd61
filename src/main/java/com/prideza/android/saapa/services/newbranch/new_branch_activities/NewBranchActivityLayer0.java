/*
 * Sets up a screen with a title, two searchable spinners, a back icon and a next button, after
 * wrapping its context for locale and choosing a dark or light theme from stored preferences.
 * onCreate inflates the layout and checks that every required child view exists. Only after that
 * does it build the binding, show the layout and wire the listeners, and it throws if any view is
 * absent. The title comes from the launching intent and a new NewBranch starts empty. A CallHelper
 * request with a HelpCallback is started last.
 */
package com.prideza.android.saapa.services.newbranch.new_branch_activities;

import views.ViewFinder;

import bindings.ActivityTakePhotoBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.util.searchable_spinner.SearchableSpinner;


import c2.HelpCallback;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;
import network.CallHelper;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import listeners.ActivityClickListener;

public class NewBranchActivityLayer0 extends BaseActivity {

    public final boolean isReady = true;

    public static final int DEFAULT_MODE = 0;

    public ActivityTakePhotoBinding binding;

    /**
     * Assigned at construction, so it already refers to this instance when onCreate passes it to
     * ThemePreferences before the later reassignment.
     */
    public NewBranchActivityLayer0 activity = this;

    public NewBranch newBranch;

    public final ArrayList entries = new ArrayList<>();
    public final ArrayList photos = new ArrayList<>();
    public final ArrayList documents = new ArrayList<>();
    public final ArrayList attachments = new ArrayList<>();

    public String screenTitle;

    public List selectedItems;
    public List pendingItems;

    public long elapsedStart, elapsedEnd;


    /**
     * The base context is wrapped by LocaleContextWrapper before it is attached, so later
     * getString calls go through the wrapped context.
     */
    @Override
    public final void attachBaseContext(Context newBase){ super.attachBaseContext(LocaleContextWrapper.wrap(newBase)); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated below, so the inflated views take its
        // attributes; any stored name other than exactly "dark" selects the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);

        // Inflated with no parent; the root must be a CoordinatorLayout, because it is cast to one
        // once the next button is found.
        View view = getLayoutInflater().inflate(R.layout.activity_new_branch_layer0, null, false);

        // Each required view is looked up in turn; the first missing one is reported
        int missingId = R.id.newBranchTitleText;
        TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.newBranchTitleText, view);
        if (titleText != null) {
            missingId = R.id.appBarLayout;
            // Views that only get a null test, like this one, must exist in the layout but are not
            // kept in the binding.
            if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
                // Example: if the title and app bar are found but the next button is not,
                // missingId stays R.id.nextButton and the exception below names that view.
                missingId = R.id.nextButton;
                Button nextButton = (Button) ViewFinder.findChildViewById(R.id.nextButton, view);
                if (nextButton != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    missingId = R.id.registerGuidelineStart;
                    if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineStart, view) != null) {
                        missingId = R.id.meterDetailGuidelineStart;
                        if ((Guideline) ViewFinder.findChildViewById(R.id.meterDetailGuidelineStart, view) != null) {
                            missingId = R.id.newBranchIcon;
                            if ((ImageView) ViewFinder.findChildViewById(R.id.newBranchIcon, view) != null) {
                                missingId = R.id.backButton;
                                ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                if (icon != null) {
                                    missingId = R.id.searchableSpinnerFirst;
                                    SearchableSpinner firstSpinner = (SearchableSpinner) ViewFinder.findChildViewById(R.id.searchableSpinnerFirst, view);
                                    if (firstSpinner != null) {
                                        missingId = R.id.companySpinner;
                                        SearchableSpinner secondSpinner = (SearchableSpinner) ViewFinder.findChildViewById(R.id.companySpinner, view);
                                        if (secondSpinner != null) {
                                            missingId = R.id.firstSpinnerLabel;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.firstSpinnerLabel, view) != null) {
                                                missingId = R.id.secondSpinnerLabel;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.secondSpinnerLabel, view) != null) {
                                                    missingId = R.id.toolbar;
                                                    if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {

                                                        binding = new ActivityTakePhotoBinding(root, titleText, nextButton, icon, firstSpinner, secondSpinner, 5);

                                                        // The root inflated above is what gets shown, so the
                                                        // views held by the binding are the ones on screen.
                                                        setContentView(root);

                                                        activity = this;


                                                        ((ImageView) binding.icon).setOnClickListener(new ActivityClickListener(this, 0));

                                                        ((SearchableSpinner) binding.secondSpinner).setTitle(getString(R.string.title_spinner_voltaje_servicio));
                                                        ((SearchableSpinner) binding.secondSpinner).setPositiveButton(getString(R.string.ok));
                                                        ((SearchableSpinner) binding.firstSpinner).setTitle(getString(R.string.title_spinner_tipo_carga));
                                                        ((SearchableSpinner) binding.firstSpinner).setPositiveButton(getString(R.string.ok));

                                                        // Each creation starts from a new, empty NewBranch;
                                                        // the intent must carry extras, because the title is
                                                        // read from them without a null check.
                                                        newBranch = new NewBranch();

                                                        // Get the title
                                                        screenTitle = getIntent().getExtras().getString("key_title");
                                                        ((TextView) binding.titleText).setText(screenTitle);

                                                        // Called after the binding, listeners and newBranch
                                                        // are assigned, so those fields are set whenever the
                                                        // callback runs.
                                                        HelpCallback helpCallback = new HelpCallback(this, 19);
                                                        CallHelper.coCodeList(activity, helpCallback);

                                                        ((Button) binding.button).setOnClickListener(new ActivityClickListener(this, 1));
                                                        // Returning here skips the throw, which is reached
                                                        // only when one of the lookups above returned null.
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
            }
        }
        // getResourceName gives the name in package:type/entry form, so the message identifies the
        // view; on this path no binding is made and no content view is set.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
