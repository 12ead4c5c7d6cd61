/*
 * Lets a user enter previous and current meter readings for one branch, with a button that starts
 * the calculation. onCreate applies the stored theme, inflates the layout and requires every
 * listed view to exist. It then builds the binding and configures it from the branch data in the
 * intent: titles, tariff name, input lengths and which reading rows are visible. Each of the two
 * date fields gets a picker, and the screen opens in last-reading mode. showLastReading and
 * enableManualEntry switch between prefilled, locked last-reading fields and empty editable ones.
 * Both read binding, and showLastReading also needs basicBranchData and lastReadDatePicker, so
 * neither can run before onCreate has set them.
 */
package com.prideza.android.saapa.services.calculator_consumption;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import common.RuleFragmentBinding;
import views.ViewFinder;

import layouts.CalculatorConsumptionBinding;

import listeners.DateClickListener;
import T1.RecyclerViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import prefs.PersianDatePicker;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import consumption.ConsumptionClickListener;

import base.BaseActivity;

public class CalculatorConsumptionActivity extends BaseActivity {

    public CalculatorConsumptionActivity self = this;
    public CalculatorConsumptionBinding binding;
    /**
     * Picker behind the last-reading date field; showLastReading writes the parsed year, month and
     * day strings into it, while otherDatePicker serves the current-date field.
     */
    public PersianDatePicker lastReadDatePicker;
    public PersianDatePicker otherDatePicker;
    public BasicBranchData_Data basicBranchData;
    public static final int DEFAULT_INDEX = 0;

    /**
     * The base context is replaced by the one LocaleContextWrapper.wrap returns, so resources for
     * this screen are looked up through it.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before the layout is inflated so inflated views resolve its
        // attributes; any stored name other than dark falls back to the light theme.
        if(ThemePreferences.getThemeName(self).equals("dark")){
            setTheme(R.style.Theme_Orange_Dark);
        }
        else{
            setTheme(R.style.Theme_Orange_Light);
        }

        View view = getLayoutInflater().inflate(R.layout.activity_calculator_consumption, null, false);
        // Left unassigned here because each lookup sets it just before testing, so whenever the
        // block is left early it holds the ID of the view that was missing.
        int id;
        // every looked-up view is required; leaving this block reports the first missing one
        views:
        {
            // Views checked like this are only tested for presence and are not kept, but their
            // absence still aborts setup.
            id = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.calculateButton;
            Button calculateButton = (Button) ViewFinder.findChildViewById(id, view);
            if (calculateButton == null) break views;
            id = R.id.calcContentLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.readingOptionLayout;
            ConstraintLayout readingOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (readingOptionLayout == null) break views;
            id = R.id.lowRowLayout;
            ConstraintLayout lowLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (lowLayout == null) break views;
            id = R.id.normalRowLayout;
            ConstraintLayout normalLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (normalLayout == null) break views;
            id = R.id.peakRowLayout;
            ConstraintLayout peakLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (peakLayout == null) break views;
            id = R.id.threeTypeLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.calcBodyLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.manualOptionLayout;
            ConstraintLayout manualOptionLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (manualOptionLayout == null) break views;
            id = R.id.currentLowInput;
            EditText currentLowInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (currentLowInput == null) break views;
            id = R.id.currentNormalInput;
            EditText currentNormalInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (currentNormalInput == null) break views;
            id = R.id.currentPeakInput;
            EditText currentPeakInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (currentPeakInput == null) break views;
            id = R.id.currentDateInput;
            EditText currentDateInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (currentDateInput == null) break views;
            id = R.id.lastLowInput;
            EditText lastLowInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (lastLowInput == null) break views;
            id = R.id.lastNormalInput;
            EditText lastNormalInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (lastNormalInput == null) break views;
            id = R.id.lastPeakInput;
            EditText lastPeakInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (lastPeakInput == null) break views;
            id = R.id.lastDateInput;
            EditText lastDateInput = (EditText) ViewFinder.findChildViewById(id, view);
            if (lastDateInput == null) break views;
            id = R.id.registerGuidelineStart;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(id, view);
            if (backButton == null) break views;
            id = R.id.lastReadingRadio;
            RadioButton lastReadingRadio = (RadioButton) ViewFinder.findChildViewById(id, view);
            if (lastReadingRadio == null) break views;
            id = R.id.manualEntryRadio;
            RadioButton manualEntryRadio = (RadioButton) ViewFinder.findChildViewById(id, view);
            if (manualEntryRadio == null) break views;
            id = R.id.packageStatusLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.manualEntryLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.registerTitleText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.lowLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.normalLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.peakLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.dateLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.lastColumnLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.currentColumnLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            // The view with ID billIdText is held as branchTitleText and becomes
            // binding.branchTitleText, which is passed to BranchDisplayUtils.showBranchTitle;
            // txt_name likewise becomes branchInfoText.
            id = R.id.billIdText;
            TextView branchTitleText = (TextView) ViewFinder.findChildViewById(id, view);
            if (branchTitleText == null) break views;
            id = R.id.txt_name;
            TextView branchInfoText = (TextView) ViewFinder.findChildViewById(id, view);
            if (branchInfoText == null) break views;
            id = R.id.calcTariffLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.followRefCodeText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.calcHint;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.lastLowLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.lastNormalLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.lastPeakLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.lastDateLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.calcTitleText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.tariffText;
            TextView tariffTypeText = (TextView) ViewFinder.findChildViewById(id, view);
            if (tariffTypeText == null) break views;
            id = R.id.separatorView1;
            if (ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.dividerView;
            if (ViewFinder.findChildViewById(id, view) == null) break views;
            id = R.id.meterFrameView;
            if (ViewFinder.findChildViewById(id, view) == null) break views;

            // Reached only when every lookup succeeded; the cast requires the layout's top element
            // to be a CoordinatorLayout.
            CoordinatorLayout root = (CoordinatorLayout) view;
            // Twenty views go to the binding positionally, so their order has to match its
            // constructor's parameters; these are the fields the rest of the class reads through
            // binding.
            binding = new CalculatorConsumptionBinding(root, calculateButton, readingOptionLayout, lowLayout,
                    normalLayout, peakLayout, manualOptionLayout, currentLowInput, currentNormalInput,
                    currentPeakInput, currentDateInput, lastLowInput, lastNormalInput, lastPeakInput,
                    lastDateInput, backButton, lastReadingRadio, manualEntryRadio, branchTitleText,
                    branchInfoText, tariffTypeText);
            setContentView(root);
            self = this;

            ((ImageView) binding.backButton).setOnClickListener(new ConsumptionClickListener(this, DEFAULT_INDEX));

            // The extra BASIC_BRANCHDATA_DATA must be present, because the lines that follow call
            // methods on it directly.
            basicBranchData = (BasicBranchData_Data) getIntent().getSerializableExtra("BASIC_BRANCHDATA_DATA");

            BranchDisplayUtils.showBranchTitle(basicBranchData, (TextView) binding.branchTitleText);
            RecyclerViewUtils.showBranchDetail(basicBranchData, (TextView) binding.branchInfoText);

            ((TextView) binding.tariffTypeText).setText(basicBranchData.getTariffTypeName());

            // A positive digit count caps each of the six reading fields at that many characters;
            // for example, 6 accepts 123456 and rejects a seventh digit. Zero or less skips this
            // step, and the two date fields never get this filter.
            if(basicBranchData.getDigitNumber() > 0){

                InputFilter[] inputFilterArray = new InputFilter[]{
                        new InputFilter.LengthFilter(basicBranchData.getDigitNumber())
                };

                ((EditText) binding.lastNormalInput).setFilters(inputFilterArray);
                ((EditText) binding.currentNormalInput).setFilters(inputFilterArray);
                ((EditText) binding.lastPeakInput).setFilters(inputFilterArray);
                ((EditText) binding.currentPeakInput).setFilters(inputFilterArray);
                ((EditText) binding.lastLowInput).setFilters(inputFilterArray);
                ((EditText) binding.currentLowInput).setFilters(inputFilterArray);
            }

            // A reading clock code above 1 shows the low, normal and peak rows, while 1 or below
            // shows only the normal row; for example, code 3 shows all three and code 1 hides low
            // and peak.
            if(basicBranchData.getReadingClockCode() > 1) {
                ((ConstraintLayout) binding.normalLayout).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.lowLayout).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.peakLayout).setVisibility(View.VISIBLE);
            }
            else {
                ((ConstraintLayout) binding.normalLayout).setVisibility(View.VISIBLE);
                ((ConstraintLayout) binding.lowLayout).setVisibility(View.GONE);
                ((ConstraintLayout) binding.peakLayout).setVisibility(View.GONE);
            }

            // Each date field gets its own picker; the last-date picker is also stored in a field
            // so showLastReading can preset it from the branch data.
            EditText lastDateField = (EditText) binding.lastDateInput;
            PersianDatePicker lastDatePicker = new PersianDatePicker();
            lastDateField.setOnClickListener(new DateClickListener(13, self, new RuleFragmentBinding(21, lastDateField, lastDatePicker)));
            lastReadDatePicker = lastDatePicker;

            EditText currentDateField = (EditText) binding.currentDateInput;
            PersianDatePicker currentDatePicker = new PersianDatePicker();
            currentDateField.setOnClickListener(new DateClickListener(13, self, new RuleFragmentBinding(21, currentDateField, currentDatePicker)));
            otherDatePicker = currentDatePicker;

            // Called only after basicBranchData and lastReadDatePicker are assigned, since it
            // reads both; this is why the screen opens in last-reading mode.
            showLastReading();

            ((ConstraintLayout) binding.manualOptionLayout).setOnClickListener(new ConsumptionClickListener(this, 1));
            ((ConstraintLayout) binding.readingOptionLayout).setOnClickListener(new ConsumptionClickListener(this, 2));

            ((RadioButton) binding.manualEntryRadio).setOnClickListener(new ConsumptionClickListener(this, 3));
            ((RadioButton) binding.lastReadingRadio).setOnClickListener(new ConsumptionClickListener(this, 4));

            ((Button) binding.calculateButton).setOnClickListener(new ConsumptionClickListener(this, 5));
            return;
        }
        // Only reached when a lookup failed; id holds that view's ID, which becomes its resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    /**
     * Switches to last-reading mode: only the last-reading radio is checked, and the four
     * last-reading fields are locked, emptied and refilled from basicBranchData. setEnabled(false)
     * only blocks typing, so setText still fills them. Emptying first means nothing typed in
     * manual mode survives when the branch has no last read date. The three readings are written
     * with String.valueOf whether or not a date could be shown, including rows hidden by the
     * reading clock code.
     */
    public final void showLastReading(){
        ((RadioButton) binding.lastReadingRadio).setChecked(true);
        ((RadioButton) binding.manualEntryRadio).setChecked(false);

        // disable edittexts input
        ((EditText) binding.lastDateInput).setEnabled(false);
        ((EditText) binding.lastNormalInput).setEnabled(false);
        ((EditText) binding.lastPeakInput).setEnabled(false);
        ((EditText) binding.lastLowInput).setEnabled(false);

        // clear edittexts
        ((EditText) binding.lastDateInput).setText("");
        ((EditText) binding.lastNormalInput).setText("");
        ((EditText) binding.lastPeakInput).setText("");
        ((EditText) binding.lastLowInput).setText("");

        // set last read reading
        if (basicBranchData.getConvertedLastReadDateJalali() != null && !basicBranchData.getConvertedLastReadDateJalali().isEmpty()) {
            try {
                String convertedLastReadDate = basicBranchData.getConvertedLastReadDateJalali();

                ((EditText) binding.lastDateInput).setText(convertedLastReadDate);

                // The date is split at fixed positions, assuming a form like 1402/05/17: year 1402
                // from characters 0 to 3, month 05 from 5 to 6, day 17 from 8 on. Any string
                // shorter than 8 characters throws here.
                lastReadDatePicker.year = convertedLastReadDate.substring(0, 4);
                lastReadDatePicker.month = convertedLastReadDate.substring(5, 7);
                lastReadDatePicker.day = convertedLastReadDate.substring(8);
            } catch (Exception e) {
                // If the converted date cannot be split, the raw last read date replaces it in the
                // field and is split the same way; by then the picker may already hold the
                // converted date's year.
                try {
                    String lastReadDate = basicBranchData.getLastReadDate();

                    ((EditText) binding.lastDateInput).setText(lastReadDate);

                    lastReadDatePicker.year = lastReadDate.substring(0, 4);
                    lastReadDatePicker.month = lastReadDate.substring(5, 7);
                    lastReadDatePicker.day = lastReadDate.substring(8);
                } catch (Exception g) {
                    // A failure in the fallback is only printed: the field keeps its last text and
                    // the picker keeps whichever parts were assigned before the exception.
                    g.printStackTrace();
                }
            }
        } else if (basicBranchData.getLastReadDate() != null && !basicBranchData.getLastReadDate().isEmpty()) {
            // Without a converted date, the raw last read date is shown and split directly at the
            // same positions.
            try {
                String lastReadDate = basicBranchData.getLastReadDate();

                ((EditText) binding.lastDateInput).setText(lastReadDate);

                lastReadDatePicker.year = lastReadDate.substring(0, 4);
                lastReadDatePicker.month = lastReadDate.substring(5, 7);
                lastReadDatePicker.day = lastReadDate.substring(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((EditText) binding.lastNormalInput).setText(String.valueOf(basicBranchData.getActiveNormalTimeReading()));
        ((EditText) binding.lastPeakInput).setText(String.valueOf(basicBranchData.getActivePeakTimeReading()));
        ((EditText) binding.lastLowInput).setText(String.valueOf(basicBranchData.getActiveLowTimeReading()));
    }
    /**
     * Switches to manual mode: the radios are swapped, and the four last-reading fields are
     * unlocked and emptied for typing. lastReadDatePicker keeps any year, month and day that
     * showLastReading set.
     */
    public final void enableManualEntry() {
        ((RadioButton) binding.manualEntryRadio).setChecked(true);
        ((RadioButton) binding.lastReadingRadio).setChecked(false);

        // enable edittexts input
        ((EditText) binding.lastDateInput).setEnabled(true);
        ((EditText) binding.lastNormalInput).setEnabled(true);
        ((EditText) binding.lastPeakInput).setEnabled(true);
        ((EditText) binding.lastLowInput).setEnabled(true);

        // clear edittexts
        ((EditText) binding.lastDateInput).setText("");
        ((EditText) binding.lastNormalInput).setText("");
        ((EditText) binding.lastPeakInput).setText("");
        ((EditText) binding.lastLowInput).setText("");
    }
}
