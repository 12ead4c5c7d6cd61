/*
 * Shows a bottom sheet where the user picks a kind, a unit and a level from three spinners and
 * enters an amount, then hands the resulting AdditionData to the hosting
 * AdditionReductionActivity. onCreateView loads parallel string arrays from resources, wires the
 * spinners through setupSpinners and, when editing, preselects them from an existing record
 * through fillFields. Each spinner's close listener writes the chosen codes into the shared
 * addition field and resets dependent spinners; for type "2" records with origin "1" or "3" it
 * also derives the amount from the level and locks the amount field. On save, validate checks the
 * selection rules and amount limits before the record is handed back and the sheet is dismissed.
 */
package com.prideza.android.saapa.services.newbranch.addition_activities;

import resources.ArrayResourceIds;
import resources.LayoutResourceIds;
import resources.StringResourceIds;
import resources.StyleResourceIds;

import databinding.SheetBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.util.InputFormat;

import java.text.DecimalFormat;

import model.AdditionData;

/**
 * The sheet must be shown from an AdditionReductionActivity, because save casts the host to that
 * type.
 */
public class AdditionReductionAddBranchBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Host activity from getActivity, set in onCreateView; used as the adapter context and as the
     * target of save.
     */
    Context activity;
    SheetBinding binding;
    /**
     * The kind arrays are parallel: one spinner position indexes the labels shown, the codes
     * checked in validate and the values stored and matched in fillFields, so the resource arrays
     * need the same order and length.
     */
    String[] kindValues;
    String[] kindCodes;
    String[] kindLabels;
    /**
     * Shares the level spinner's positions with levelCodes and levelLabels; entries other than
     * positions 0 and 5 must parse as integers, because the level listener divides them.
     */
    String[] valueCodes;
    /**
     * Parallel unit arrays indexed by the unit spinner position, in the same way as the kind
     * arrays.
     */
    String[] unitValues;
    String[] unitCodes;
    String[] unitLabels;
    String[] levelLabels;
    String[] levelCodes;
    /**
     * Record being edited; the listeners mutate it in place. It stays null until setupSpinners
     * creates one or fillFields adopts the initial record.
     */
    AdditionData addition;
    /**
     * Record to edit, or null when a new one is being added.
     */
    AdditionData initialAddition;

    public AdditionReductionAddBranchBottomSheetFragment(AdditionData initialAddition) {
        this.initialAddition = initialAddition;
    }

    /**
     * Public no-argument constructor that the framework uses when it recreates the fragment; such
     * an instance starts with a fresh record.
     */
    public AdditionReductionAddBranchBottomSheetFragment() {
        this(null);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, moving focus and an error
     * to the offending field; it returns true only when every check passes. Position 0 of each
     * spinner is the placeholder.
     */
    private boolean validate(
            CustomSpinner kindSpinner, EditText kindText, CustomSpinner unitSpinner,
            EditText unitText, CustomSpinner levelSpinner, EditText levelText, EditText valueText
    ) {
        int kindPos = kindSpinner.getSelectedItemPosition();
        // Compares codes rather than positions, so any position whose code equals the
        // placeholder's code also counts as unselected.
        if (kindCodes[kindPos].equals(kindCodes[0])) {
            // The empty error on the selected item only marks the spinner, and the message goes on
            // the companion EditText. The cast relies on the spinner item layout being a TextView.
            kindSpinner.requestFocus();
            ((TextView) kindSpinner.getSelectedView()).setError("");
            kindText.requestFocus();
            kindText.setError(getResources().getString(StringResourceIds.error_select_kind)); //show error message
            return false;
        }
        int unitPos = unitSpinner.getSelectedItemPosition();
        if (unitCodes[unitPos].equals(unitCodes[0])) {
            unitSpinner.requestFocus();
            ((TextView) unitSpinner.getSelectedView()).setError("");
            unitText.requestFocus();
            unitText.setError(getResources().getString(StringResourceIds.error_select_unit)); //show error message
            return false;
        }
        int levelPos = levelSpinner.getSelectedItemPosition();
        if (valueCodes[levelPos].equals(valueCodes[0])) {
            levelSpinner.requestFocus();
            ((TextView) levelSpinner.getSelectedView()).setError("");
            levelText.requestFocus();
            levelText.setError(getResources().getString(StringResourceIds.error_select_level)); //show error message
            return false;
        }
        // This runs before the numeric limits below, which parse the text.
        if (valueText.getText().toString().equals("")) {
            valueText.requestFocus();
            valueText.setError(getResources().getString(StringResourceIds.error_enter_amount));
            return false;
        }
        // Kind 1 may not be combined with level 5.
        if (kindCodes[kindPos].equals(kindCodes[1])) {
            if (valueCodes[levelPos].equals(valueCodes[5])) {
                levelSpinner.requestFocus();
                ((TextView) levelSpinner.getSelectedView()).setError("");
                levelText.requestFocus();
                levelText.setError(getResources().getString(StringResourceIds.error_level_not_allowed_for_kind)); //show error message
                return false;
            }
        }
        // Kind 2 with unit 1 requires level 5.
        if (kindCodes[kindPos].equals(kindCodes[2])) {
            if (unitCodes[unitPos].equals(unitCodes[1])) {
                if (!valueCodes[levelPos].equals(valueCodes[5])) {
                    levelSpinner.requestFocus();
                    ((TextView) levelSpinner.getSelectedView()).setError("");
                    levelText.requestFocus();
                    levelText.setError(getResources().getString(StringResourceIds.error_level_mismatch_for_unit)); //show error message
                    return false;
                }
            }
        }
        // Level 5 needs an amount of at least 30: for example, "29.5" is rejected and "30" passes.
        if (valueCodes[levelPos].equals(valueCodes[5])) {
            if (Double.parseDouble(
                    InputFormat.normalizeNumber(valueText.getText().toString().trim())
            ) < 30.0) {
                valueText.requestFocus();
                valueText.setError(getResources().getString(StringResourceIds.error_amount_below_minimum));
                return false;
            }
        }
        // The upper limit of 30 applies to origin "1" always, and to origin "3" except at level 5.
        // So origin "3" at level 5 has only the lower bound, while origin "1" at level 5 hits both
        // checks and accepts only 30. A null origin skips this check.
        if ("1".equals(addition.getOrigin())
                || ("3".equals(addition.getOrigin()) && !valueCodes[levelPos].equals(valueCodes[5]))
        ) {
            if (Double.parseDouble(
                    InputFormat.normalizeNumber(valueText.getText().toString().trim())
            ) > 30.0) {
                valueText.requestFocus();
                valueText.setError(getResources().getString(StringResourceIds.error_amount_above_maximum));
                return false;
            }
        }
        return true;
    }


    /**
     * Builds the three adapters from the label arrays and attaches open/close listeners. A record
     * is created only when there is no initial one, leaving addition null for fillFields to set.
     * The listeners read addition when a spinner closes, so it must be set before the user
     * interacts.
     */
    private void setupSpinners(
            boolean initialHasValue, CustomSpinner kindSpinner, CustomSpinner unitSpinner,
            CustomSpinner levelSpinner, EditText valueText
    ) {
        if (!initialHasValue) {
            addition = new AdditionData();
        }

        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(activity, LayoutResourceIds.spinner_text_item, kindLabels);
        arrayAdapter1.setDropDownViewResource(LayoutResourceIds.spinner_text_dropdown_item);
        kindSpinner.setAdapter(arrayAdapter1);
        kindSpinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onOpened() {
                // While the dropdown is open, the spinner is marked selected and the three
                // companion error fields lose focus.
                kindSpinner.setSelected(true);
                binding.kindText.clearFocus();
                binding.unitText.clearFocus();
                binding.levelText.clearFocus();
            }

            @Override
            public void onClosed() {
                kindSpinner.setSelected(false);

                int kindPos = kindSpinner.getSelectedItemPosition();
                // Kind 1 resets the level, forces the unit to position 2 and disables the unit
                // spinner. fillFields does the same for saved kind-1 records with unit 2.
                if (kindPos == 1) {
                    addition.setKindCode(kindCodes[1]);
                    addition.setKindValue(kindValues[1]);
                    addition.setValueCode(valueCodes[0]);
                    addition.setLevelCode(levelCodes[0]);
                    levelSpinner.setSelection(0);
                    addition.setUnitValue(unitValues[2]);
                    addition.setUnitCode(unitCodes[2]);
                    unitSpinner.setSelection(2);
                    unitSpinner.setEnabled(false);
                    addition.setAmount("");
                    valueText.setText("");
                } else if (kindPos == 2) {
                    addition.setKindCode(kindCodes[2]);
                    addition.setKindValue(kindValues[2]);
                    addition.setValueCode(valueCodes[0]);
                    addition.setLevelCode(levelCodes[0]);
                    levelSpinner.setSelection(0);
                    addition.setUnitValue(unitValues[0]);
                    addition.setUnitCode(unitCodes[0]);
                    unitSpinner.setSelection(0);
                    unitSpinner.setEnabled(true);
                    addition.setAmount("");
                    valueText.setText("");
                }

                // For type "2" records, a stored level value other than the codes at positions 0
                // and 5 re-derives the amount cleared above. With origin "1", level value "10"
                // gives 10 / 5.0 = 2.0; with origin "3" it gives 6.0. The text shows
                // String.valueOf's "2.0", and the stored amount goes through normalizeNumber.
                // Integer.parseInt needs an integer string here.
                if (addition.getType() != null && !addition.getType().equals("") && addition.getType().equals("2")) {
                    if (addition.getOrigin() != null && !addition.getOrigin().equals("") && addition.getOrigin().equals("1")) {
                        if (addition.getLevelValue() != null && !addition.getLevelValue().equals("") && !addition.getLevelValue().equals(levelCodes[0]) && !addition.getLevelValue().equals(levelCodes[5])) {
                            double levelAmount = Integer.parseInt(addition.getLevelValue()) / 5.0;
                            addition.setAmount(InputFormat.normalizeNumber(String.valueOf(levelAmount)));
                            valueText.setText(String.valueOf(levelAmount));
                            valueText.setEnabled(false);
                        }
                    }
                    if (addition.getOrigin() != null && !addition.getOrigin().equals("") && addition.getOrigin().equals("3")) {
                        if (addition.getLevelValue() != null && !addition.getLevelValue().equals("") && !addition.getLevelValue().equals(levelCodes[0]) && !addition.getLevelValue().equals(levelCodes[5])) {
                            double levelAmount = ( Integer.parseInt(addition.getLevelValue()) / 5.0 ) * 3;
                            addition.setAmount(InputFormat.normalizeNumber(String.valueOf(levelAmount)));
                            valueText.setText(String.valueOf(levelAmount));
                            valueText.setEnabled(false);
                        }
                    }
                }

                // The placeholder kind blanks the codes and resets the other spinners. The
                // record's amount is not touched here, but save overwrites it from the text field.
                if (kindPos == 0) {
                    addition.setKindCode("");
                    addition.setKindValue("");
                    addition.setUnitValue("");
                    addition.setUnitCode("");
                    addition.setLevelCode("");
                    unitSpinner.setSelection(0);
                    unitSpinner.setEnabled(true);
                    levelSpinner.setSelection(0);
                    valueText.setText("");
                }
            }
        });
        // The unit adapter is built the same way as the kind adapter, but from unitLabels.
        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(activity, LayoutResourceIds.spinner_text_item, unitLabels);
        arrayAdapter3.setDropDownViewResource(LayoutResourceIds.spinner_text_dropdown_item);
        unitSpinner.setAdapter(arrayAdapter3);
        unitSpinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onOpened() {
                unitSpinner.setSelected(true);
                binding.kindText.clearFocus();
                binding.unitText.clearFocus();
                binding.levelText.clearFocus();
            }

            @Override
            public void onClosed() {
                unitSpinner.setSelected(false);
                int unitPos = unitSpinner.getSelectedItemPosition();
                // Position 0 stores empty strings rather than the placeholder codes.
                if (unitPos == 0) {
                    addition.setUnitValue("");
                    addition.setUnitCode("");
                } else if (unitPos == 1) {
                    addition.setUnitValue(unitValues[1]);
                    addition.setUnitCode(unitCodes[1]);
                } else if (unitPos == 2) {
                    addition.setUnitValue(unitValues[2]);
                    addition.setUnitCode(unitCodes[2]);
                }
                // When the origin equals kindCodes[2], any unit change clears the level and the
                // amount, so the level has to be chosen again after the unit.
                if (addition.getOrigin() != null && addition.getOrigin().equals(kindCodes[2])) {
                    levelSpinner.setSelection(0);
                    addition.setValueCode(valueCodes[0]);
                    addition.setLevelCode(levelCodes[0]);
                    valueText.setText("");
                    addition.setAmount("");
                }
            }
        });

        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(activity, LayoutResourceIds.spinner_text_item, levelLabels);
        arrayAdapter2.setDropDownViewResource(LayoutResourceIds.spinner_text_dropdown_item);
        levelSpinner.setAdapter(arrayAdapter2);
        levelSpinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onOpened() {
                levelSpinner.setSelected(true);
                binding.kindText.clearFocus();
                binding.unitText.clearFocus();
                binding.levelText.clearFocus();
            }

            @Override
            public void onClosed() {
                levelSpinner.setSelected(false);

                // Derivation below runs before the generic position handling at the end, which
                // still records the codes for every position.
                int levelPos = levelSpinner.getSelectedItemPosition();

                if (addition.getType() != null && !addition.getType().equals("") && addition.getType().equals("2")) {
                    if (addition.getOrigin() != null && !addition.getOrigin().equals("") && addition.getOrigin().equals("1")) {
                        // Levels 0 and 5 allow free entry. Any other level derives the amount and
                        // locks the field, but only for type "2". For other types those levels
                        // only store their codes below.
                        if (levelPos != 0 && levelPos != 5) {
                            // For example, valueCodes "7" gives 1.4, shown as "1.4"; "10" gives
                            // 2.0, formatted as "2" because "#.#" drops a zero fraction.
                            // DecimalFormat uses the default locale's symbols, so the separator
                            // may be a comma.
                            double levelAmount = Integer.parseInt(valueCodes[levelPos]) / 5.0;
                            DecimalFormat df = new DecimalFormat("#.#"); // for a single digit decimal
                            String stringAmount = df.format(levelAmount);
                            addition.setAmount(stringAmount);
                            valueText.setText(stringAmount);
                            addition.setValueCode(valueCodes[levelPos]);
                            addition.setLevelCode(levelCodes[levelPos]);
                            valueText.setEnabled(false);
                        }
                    }
                    if (addition.getOrigin() != null && !addition.getOrigin().equals("") && addition.getOrigin().equals("3")) {
                        if (levelPos != 0 && levelPos != 5) {
                            // Origin "3" triples the value: "7" gives 4.2, and "10" gives "6".
                            double levelAmount = ( Integer.parseInt(valueCodes[levelPos]) / 5.0 ) * 3;
                            DecimalFormat df = new DecimalFormat("#.#"); // for a single digit decimal
                            String stringAmount = df.format(levelAmount);
                            addition.setAmount(stringAmount);
                            valueText.setText(stringAmount);
                            addition.setValueCode(valueCodes[levelPos]);
                            addition.setLevelCode(levelCodes[levelPos]);
                            valueText.setEnabled(false);
                        }
                    }
                }

                // Positions 0 and 5 clear the amount and re-enable the text for every type and
                // origin, undoing a lock left by an earlier level choice.
                if (levelPos == 0) {
                    addition.setValueCode(valueCodes[0]);
                    addition.setLevelCode(levelCodes[0]);
                    addition.setAmount("");
                    valueText.setText("");
                    valueText.setEnabled(true);
                } else if (levelPos == 5) {
                    addition.setValueCode(valueCodes[5]);
                    addition.setLevelCode(levelCodes[5]);
                    addition.setAmount("");
                    valueText.setText("");
                    valueText.setEnabled(true);
                } else {
                    addition.setValueCode(valueCodes[levelPos]);
                    addition.setLevelCode(levelCodes[levelPos]);
                }
            }
        });
    }

    /**
     * Selects each spinner at the position whose entry matches the record. The loops don't break,
     * so the last match wins, and with no match the spinner keeps its current position. The
     * record's kind value, unit code and level code must be non-null, since equals is called on
     * them. The amount field is locked unless the level is the placeholder or position 5.
     */
    private void fillFields(AdditionData data, CustomSpinner kindSpinner, CustomSpinner unitSpinner, CustomSpinner levelSpinner, EditText valueText) {

        for (int i = 0; i < kindValues.length; i++) {
            if (data.getKindValue().equals(kindValues[i])) {
                kindSpinner.setSelection(i);
            }
        }

        for (int i = 0; i < unitCodes.length; i++) {
            if (data.getUnitCode().equals(unitCodes[i])) {
                unitSpinner.setSelection(i);
            }
        }

        // Mirrors the kind-1 branch of the kind listener, which forces unit 2 and disables the
        // unit spinner.
        if (data.getKindValue().equals(kindValues[1]) && data.getUnitCode().equals(unitCodes[2])) {
            unitSpinner.setEnabled(false);
        }

        for (int i = 0; i < levelCodes.length; i++) {
            if (data.getLevelCode().equals(levelCodes[i])) {
                levelSpinner.setSelection(i);
            }
        }
        valueText.setText(String.valueOf(data.getAmount()));
        if (!data.getLevelCode().equals(levelCodes[0])) {
            if (!data.getLevelCode().equals(levelCodes[5])) {
                valueText.setEnabled(false);
            }
        }

        // Assigned last. When an initial record exists this is the first assignment, so the
        // listeners and save then modify the caller's own object.
        addition = data;
    }

    /**
     * Finds the Material bottom sheet container in the dialog and sets it expanded, so it opens at
     * full height instead of the collapsed state. If the container isn't found, nothing changes.
     */
    private static void expandSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // here.
        setStyle(STYLE_NORMAL, StyleResourceIds.Theme_Composchoice);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expansion waits for the show event, when the sheet container is in the dialog.
        dialog.setOnShowListener(d -> expandSheet(d));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the dialog hosts the returned root view.
        binding = SheetBinding.inflate(inflater);
        ConstraintLayout view = binding.getRoot();
        activity = getActivity();

        // The arrays must be loaded before setupSpinners and fillFields, which index them.
        kindValues = getResources().getStringArray(ArrayResourceIds.new_spend_factor_kinds);
        kindLabels = getResources().getStringArray(ArrayResourceIds.new_spend_factor_kinds_labels);
        kindCodes = getResources().getStringArray(ArrayResourceIds.new_spend_factor_kinds_codes);
        levelCodes = getResources().getStringArray(ArrayResourceIds.level_codes);
        levelLabels = getResources().getStringArray(ArrayResourceIds.level_options);
        valueCodes = getResources().getStringArray(ArrayResourceIds.value_codes);
        unitCodes = getResources().getStringArray(ArrayResourceIds.unit_codes);
        unitLabels = getResources().getStringArray(ArrayResourceIds.unit_options);
        unitValues = getResources().getStringArray(ArrayResourceIds.unit_values);

        // setupSpinners attaches the adapters first, so the positions that fillFields selects
        // exist.
        if (initialAddition != null) {
            setupSpinners(true, binding.kindSpinner, binding.unitSpinner, binding.levelSpinner, binding.valueText);
        } else {
            setupSpinners(false, binding.kindSpinner, binding.unitSpinner, binding.levelSpinner, binding.valueText);
        }
        if (initialAddition != null) {
            fillFields(initialAddition, binding.kindSpinner, binding.unitSpinner, binding.levelSpinner, binding.valueText);
        }

        binding.saveButton.setOnClickListener(v -> {
            save(v);
        });

        return view;
    }

    /**
     * Does nothing while addition is null. After validation it overwrites the amount with the
     * normalized text, so a typed or derived value in the field is what gets saved. It then hands
     * the record to the host and closes the sheet.
     */
    private void save(View view) {
        if (addition != null) {
            if (validate(binding.kindSpinner, binding.kindText, binding.unitSpinner, binding.unitText, binding.levelSpinner, binding.levelText, binding.valueText)) {
                addition.setAmount(InputFormat.normalizeNumber(binding.valueText.getText().toString()));
                ((AdditionReductionActivity) activity).addBranch(addition);
                // dismissAllowingStateLoss dismisses even if the host's state is already saved.
                // Any exception is printed instead of thrown, so a save click doesn't crash.
                try {
                    dismissAllowingStateLoss();
                } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }
}
