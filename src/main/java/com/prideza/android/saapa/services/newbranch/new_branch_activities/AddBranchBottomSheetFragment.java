/*
 * Shows a bottom-sheet form for one branch: a branch count, six dropdowns and several text fields,
 * prefilled when an existing BranchData is passed in. onCreateView looks up every view, builds the
 * binding and loads paired label and code string arrays. It then calls setupSpinners to attach
 * adapters and listeners and, when editing, selects entries that match the stored values, hides
 * fields that have no value and requests tariff types for the stored sub type. validateInput
 * checks the fields in a fixed order and marks the first one that fails. binding, activity and the
 * arrays are only set in onCreateView, so every other method here must run after it.
 */
package com.prideza.android.saapa.services.newbranch.new_branch_activities;

import com.prideza.android.saapa.R;
import callbacks.BeneficiaryOtpCallback;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import databinding.AddBranchBinding;

import android.app.Dialog;
import android.os.Bundle;
import network.CallHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeCall;
import com.prideza.android.saapa.util.CustomSpinner;

import e5.PaymentCallback;

import tariffs.TariffTypeCallback;

import branches.BranchCallback;
import branches.BranchData;
import branches.SpinnerEventListener;
import branches.SpinnerOpenListener;

import dialogs.HelpDialogListener;

import T1.BuyActivityClickListener;

import dialogs.BottomSheetShowListener;

public class AddBranchBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView builds it. setupSpinners, validateInput and both static helpers
     * dereference it without a check, so they require the view to have been created.
     */
    public AddBranchBinding binding;
    /**
     * Taken from getActivity() in onCreateView. It is the context for the spinner adapters and for
     * every CallHelper.submitCall made here.
     */
    public FragmentActivity activity;
    /**
     * Label arrays and code arrays are loaded in pairs in onCreateView. Each spinner's adapter is
     * built from a label array, so a spinner position is also an index into that label array and
     * into the code array loaded beside it.
     */
    public String[] firstSpinnerValues, secondSpinnerValues, statusValues, optionValues, typeValues, extraValues, subTypeValues, subTypeCodes,
            stateValues, regionValues, meterTypeValues, phaseValues, connectionValues, voltageValues;

    /**
     * Null means a new branch is being entered. Non-null makes onCreateView prefill the form from
     * it, and it becomes savedBranch.
     */
    public BranchData initialData;
    /**
     * Only the data constructor assigns it; the other constructors leave it null.
     */
    public BranchCallback callback;
    /**
     * The no-argument and data constructors set this to "-1". The int constructor leaves it null.
     */
    public String defaultSelection;
    /**
     * Holds a fresh BranchData from setupSpinners(false) for a new branch, or the same object as
     * initialData when editing.
     */
    public BranchData savedBranch;
    public int lastPosition;

    /**
     * Android re-creates fragments through a public no-argument constructor. An instance built
     * this way has null initialData and callback, so onCreateView takes the new-branch path.
     */
    public AddBranchBottomSheetFragment() {
        defaultSelection = "-1";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog runs, for the dialog to be built
        // with the bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which is why this cast holds. The
        // show listener is attached before the dialog is returned so that it is in place when the
        // dialog first appears.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(9));
        return dialog;
    }

    /**
     * Stores the branch to edit and the callback. Passing null for initialData gives the same form
     * as the no-argument constructor.
     */
    public AddBranchBottomSheetFragment(BranchData initialData, BranchCallback callback) {
        defaultSelection = "-1";
        this.initialData = initialData;
        this.callback = callback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the root view is returned on its own and the dialog
        // attaches it.
        View view = inflater.inflate(R.layout.fragment_add_branch, null, false);
        // Before each lookup, missingId is set to the id being searched for. When a lookup returns
        // null, control falls out of the nested ifs with missingId naming that view, and the
        // exception below reports it.
        int missingId = R.id.buildingTypeSpinner;
        CustomSpinner thirdSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.buildingTypeSpinner, view);
        if (thirdSpinner != null) {
            missingId = R.id.capacityTypeSpinner;
            CustomSpinner firstSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.capacityTypeSpinner, view);
            if (firstSpinner != null) {
                missingId = R.id.registerResendButton;
                Button submitButton = (Button) ViewFinder.findChildViewById(R.id.registerResendButton, view);
                if (submitButton != null) {
                    missingId = R.id.connectionTypeSpinner;
                    CustomSpinner sixthSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.connectionTypeSpinner, view);
                    if (sixthSpinner != null) {
                        missingId = R.id.tariffSpinner;
                        CustomSpinner tariffSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.tariffSpinner, view);
                        if (tariffSpinner != null) {
                            missingId = R.id.editBranchActivity;
                            EditText detailField = (EditText) ViewFinder.findChildViewById(R.id.editBranchActivity, view);
                            if (detailField != null) {
                                missingId = R.id.buildingTypeError;
                                EditText thirdSpinnerError = (EditText) ViewFinder.findChildViewById(R.id.buildingTypeError, view);
                                if (thirdSpinnerError != null) {
                                    missingId = R.id.editBranchCount;
                                    EditText branchNumberField = (EditText) ViewFinder.findChildViewById(R.id.editBranchCount, view);
                                    if (branchNumberField != null) {
                                        missingId = R.id.capacityTypeError;
                                        EditText firstSpinnerError = (EditText) ViewFinder.findChildViewById(R.id.capacityTypeError, view);
                                        if (firstSpinnerError != null) {
                                            missingId = R.id.connectionTypeError;
                                            EditText sixthSpinnerError = (EditText) ViewFinder.findChildViewById(R.id.connectionTypeError, view);
                                            if (sixthSpinnerError != null) {
                                                missingId = R.id.tariffError;
                                                EditText tariffField = (EditText) ViewFinder.findChildViewById(R.id.tariffError, view);
                                                if (tariffField != null) {
                                                    missingId = R.id.editDemand;
                                                    EditText amountField = (EditText) ViewFinder.findChildViewById(R.id.editDemand, view);
                                                    if (amountField != null) {
                                                        missingId = R.id.editLicenseNumber;
                                                        EditText extraField = (EditText) ViewFinder.findChildViewById(R.id.editLicenseNumber, view);
                                                        if (extraField != null) {
                                                            missingId = R.id.locationTypeError;
                                                            EditText secondSpinnerError = (EditText) ViewFinder.findChildViewById(R.id.locationTypeError, view);
                                                            if (secondSpinnerError != null) {
                                                                missingId = R.id.editNote;
                                                                EditText noteField = (EditText) ViewFinder.findChildViewById(R.id.editNote, view);
                                                                if (noteField != null) {
                                                                    missingId = R.id.meterTypeError;
                                                                    EditText fifthSpinnerError = (EditText) ViewFinder.findChildViewById(R.id.meterTypeError, view);
                                                                    if (fifthSpinnerError != null) {
                                                                        missingId = R.id.usageTypeError;
                                                                        EditText fourthSpinnerError = (EditText) ViewFinder.findChildViewById(R.id.usageTypeError, view);
                                                                        if (fourthSpinnerError != null) {
                                                                            missingId = R.id.sheetHandleImage;
                                                                            // The sheet handle image must exist, but it is only
                                                                            // checked and not kept; it is not passed to the
                                                                            // binding.
                                                                            if ((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleImage, view) != null) {
                                                                                missingId = R.id.locationTypeSpinner;
                                                                                CustomSpinner secondSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.locationTypeSpinner, view);
                                                                                if (secondSpinner != null) {
                                                                                    missingId = R.id.meterTypeSpinner;
                                                                                    CustomSpinner fifthSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.meterTypeSpinner, view);
                                                                                    if (fifthSpinner != null) {
                                                                                        missingId = R.id.usageTypeSpinner;
                                                                                        CustomSpinner fourthSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.usageTypeSpinner, view);
                                                                                        if (fourthSpinner != null) {
                                                                                            // Cast the root to ConstraintLayout; the layout's
                                                                                            // root has to be one, or this throws
                                                                                            // ClassCastException.
                                                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                                                            // The constructor arguments are in a fixed order:
                                                                                            // the root, then spinners, button and text fields.
                                                                                            // They must match AddBranchBinding's parameter list
                                                                                            // exactly, because several of them share the same
                                                                                            // type and would not be caught if swapped.
                                                                                            binding = new AddBranchBinding(layout, thirdSpinner, firstSpinner, submitButton,
                                                                                                    sixthSpinner, tariffSpinner, detailField, thirdSpinnerError, branchNumberField,
                                                                                                    firstSpinnerError, sixthSpinnerError, tariffField, amountField, extraField,
                                                                                                    secondSpinnerError, noteField, fifthSpinnerError, fourthSpinnerError, secondSpinner,
                                                                                                    fifthSpinner, fourthSpinner);
                                                                                            // Must be taken before setupSpinners and the tariff
                                                                                            // request, which both use activity as their context.
                                                                                            activity = getActivity();

                                                                                            //<editor-fold desc="Get Resources">
                                                                                            firstSpinnerValues = getResources().getStringArray(R.array.capacity_types);
                                                                                            // Paired with firstSpinnerValues: index i here is
                                                                                            // the code for label i there. The same pairing holds
                                                                                            // for the location, building, tariff, meter and
                                                                                            // connection arrays below.
                                                                                            secondSpinnerValues = getResources().getStringArray(R.array.capacity_types_codes);
                                                                                            statusValues = getResources().getStringArray(R.array.location_types);
                                                                                            optionValues = getResources().getStringArray(R.array.location_types_codes);
                                                                                            typeValues = getResources().getStringArray(R.array.building_types);
                                                                                            extraValues = getResources().getStringArray(R.array.building_types_codes);
                                                                                            subTypeValues = getResources().getStringArray(R.array.tariff_type_choices);
                                                                                            subTypeCodes = getResources().getStringArray(R.array.tariff_codes);
                                                                                            meterTypeValues = getResources().getStringArray(R.array.meter_types);
                                                                                            phaseValues = getResources().getStringArray(R.array.meter_types_codes);
                                                                                            connectionValues = getResources().getStringArray(R.array.connection_types);
                                                                                            voltageValues = getResources().getStringArray(R.array.connection_types_codes);
                                                                                            //</editor-fold>

                                                                                            ActivityOptionsHelper.setupInputFilter(activity, (EditText) binding.extraField);

                                                                                            // The adapters have to be attached before the
                                                                                            // prefill below calls setSelection. With a null
                                                                                            // initialData, setupSpinners(false) also gives
                                                                                            // savedBranch a new, empty BranchData.
                                                                                            if (initialData != null) {
                                                                                                setupSpinners(true);
                                                                                            } else {
                                                                                                setupSpinners(false);
                                                                                            }

                                                                                            // Prefill for editing. Every match below compares
                                                                                            // the stored display text against a label array, not
                                                                                            // against the code arrays.
                                                                                            if (initialData != null) {
                                                                                                ((EditText) binding.branchNumberField).setText(String.valueOf(initialData.number));
                                                                                                // The loop does not stop at the first match. If
                                                                                                // labels repeat, the last matching index is the one
                                                                                                // selected. When nothing matches, the spinner stays
                                                                                                // at the position its adapter started with, and its
                                                                                                // visibility is never changed.
                                                                                                if (initialData.firstValue != null) {
                                                                                                    for (int i = 0; i < firstSpinnerValues.length; i++) {
                                                                                                        if (initialData.firstValue != null && initialData.firstValue.equals(firstSpinnerValues[i]))
                                                                                                            ((CustomSpinner) binding.firstSpinner).setSelection(i);
                                                                                                    }
                                                                                                }
                                                                                                // For status, type, phase and connection the same
                                                                                                // rule applies. A value equal to entry 0 hides the
                                                                                                // spinner and leaves its selection alone. Any other
                                                                                                // matching value selects that index and shows the
                                                                                                // spinner. For example, a status equal to
                                                                                                // statusValues[2] selects position 2, while one
                                                                                                // equal to statusValues[0] sets the second spinner
                                                                                                // to GONE.
                                                                                                if (initialData.statusValue != null) {
                                                                                                    for (int i = 0; i < statusValues.length; i++) {
                                                                                                        if (initialData.statusValue != null && initialData.statusValue.equals(statusValues[i])) {
                                                                                                            if (!initialData.statusValue.equals(statusValues[0])) {
                                                                                                                ((CustomSpinner) binding.secondSpinner).setSelection(i);
                                                                                                                ((CustomSpinner) binding.secondSpinner).setVisibility(View.VISIBLE);
                                                                                                            } else {
                                                                                                                ((CustomSpinner) binding.secondSpinner).setVisibility(View.GONE);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Same matching and hiding rule as for status,
                                                                                                // applied to typeValues and the third spinner.
                                                                                                if (initialData.typeValue != null) {
                                                                                                    for (int i = 0; i < typeValues.length; i++) {
                                                                                                        if (initialData.typeValue != null && initialData.typeValue.equals(typeValues[i])) {
                                                                                                            if (!initialData.typeValue.equals(typeValues[0])) {
                                                                                                                ((CustomSpinner) binding.thirdSpinner).setSelection(i);
                                                                                                                ((CustomSpinner) binding.thirdSpinner).setVisibility(View.VISIBLE);
                                                                                                            } else {
                                                                                                                ((CustomSpinner) binding.thirdSpinner).setVisibility(View.GONE);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Amount is copied as stored text, and the field's
                                                                                                // visibility is not touched, unlike detail, note and
                                                                                                // extra.
                                                                                                if (initialData.amount != null) {
                                                                                                    ((EditText) binding.amountField).setText(initialData.amount);
                                                                                                }
                                                                                                // Detail is shown only when it is non-null and
                                                                                                // non-empty. Otherwise the field is GONE, so an
                                                                                                // empty string and null behave the same.
                                                                                                if (initialData.detail != null && !initialData.detail.isEmpty()) {
                                                                                                    ((EditText) binding.detailField).setText(initialData.detail);
                                                                                                    ((EditText) binding.detailField).setVisibility(View.VISIBLE);
                                                                                                } else
                                                                                                    ((EditText) binding.detailField).setVisibility(View.GONE);

                                                                                                // The sub type selects a position on the fourth
                                                                                                // spinner and maps that same index into subTypeCodes
                                                                                                // to get the tariff header. The tariff spinner and
                                                                                                // tariff field are made visible even when no label
                                                                                                // matches.
                                                                                                if (initialData.subType != null) {
                                                                                                    // Stays -1 when no label matches subType, and -1 is
                                                                                                    // then passed as the header to the request below.
                                                                                                    int tariffHeader = -1;
                                                                                                    for (int i = 0; i < subTypeValues.length; i++) {
                                                                                                        if (initialData.subType != null && initialData.subType.equals(subTypeValues[i])) {
                                                                                                            ((CustomSpinner) binding.fourthSpinner).setSelection(i);
                                                                                                            // Reads the code at the same index as the matched
                                                                                                            // label. For example, a match at subTypeValues[3]
                                                                                                            // uses Integer.parseInt(subTypeCodes[3]). A code
                                                                                                            // that is not an integer throws
                                                                                                            // NumberFormatException, which is not caught here
                                                                                                            // and would end onCreateView.
                                                                                                            tariffHeader = Integer.parseInt(subTypeCodes[i]);
                                                                                                        }
                                                                                                    }
                                                                                                    ((CustomSpinner) binding.tariffSpinner).setVisibility(View.VISIBLE);
                                                                                                    ((EditText) binding.tariffField).setVisibility(View.VISIBLE);

                                                                                                    //<editor-fold desc="Get Tariff Types">
                                                                                                    CustomSpinner tariffTypeSpinner = (CustomSpinner) binding.tariffSpinner;
                                                                                                    // Requests the tariff types for the matched header.
                                                                                                    // The call is built fresh here, in the same way
                                                                                                    // loadTariffTypes builds it.
                                                                                                    TariffConsumptionTypeCall call = new TariffConsumptionTypeCall();
                                                                                                    call.setTariffHeader(tariffHeader);
                                                                                                    // The callback receives this fragment, the tariff
                                                                                                    // spinner and initialData, so the response is
                                                                                                    // handled there and not in this method.
                                                                                                    BeneficiaryOtpCallback tariffCallback = new BeneficiaryOtpCallback(this, tariffTypeSpinner, initialData, 22, false);
                                                                                                    // Submitted with the activity taken above as
                                                                                                    // context; nothing in this method waits for the
                                                                                                    // result.
                                                                                                    CallHelper.submitCall(activity, tariffCallback, call);
                                                                                                    //</editor-fold>

                                                                                                }
                                                                                                // Phase is matched against meterTypeValues with the
                                                                                                // entry-0 hiding rule, and it drives the fifth
                                                                                                // spinner.
                                                                                                if (initialData.phase != null) {
                                                                                                    for (int i = 0; i < meterTypeValues.length; i++) {
                                                                                                        if (initialData.phase != null && initialData.phase.equals(meterTypeValues[i])) {
                                                                                                            if (!initialData.phase.equals(meterTypeValues[0])) {
                                                                                                                ((CustomSpinner) binding.fifthSpinner).setSelection(i);
                                                                                                                ((CustomSpinner) binding.fifthSpinner).setVisibility(View.VISIBLE);
                                                                                                            } else {
                                                                                                                ((CustomSpinner) binding.fifthSpinner).setVisibility(View.GONE);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Connection is matched against connectionValues
                                                                                                // with the same rule, and it drives the sixth
                                                                                                // spinner.
                                                                                                if (initialData.connection != null) {
                                                                                                    for (int i = 0; i < connectionValues.length; i++) {
                                                                                                        if (initialData.connection != null && initialData.connection.equals(connectionValues[i])) {
                                                                                                            if (!initialData.connection.equals(connectionValues[0])) {
                                                                                                                ((CustomSpinner) binding.sixthSpinner).setSelection(i);
                                                                                                                ((CustomSpinner) binding.sixthSpinner).setVisibility(View.VISIBLE);
                                                                                                            } else {
                                                                                                                ((CustomSpinner) binding.sixthSpinner).setVisibility(View.GONE);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Note follows the same rule as detail: it is shown
                                                                                                // only for non-empty text and hidden otherwise.
                                                                                                if (initialData.note != null && !initialData.note
                                                                                                        .isEmpty()) {
                                                                                                    ((EditText) binding.noteField).setText(initialData.note);
                                                                                                    ((EditText) binding.noteField).setVisibility(View.VISIBLE);
                                                                                                } else
                                                                                                    ((EditText) binding.noteField).setVisibility(View.GONE);
                                                                                                // Extra is hidden when empty. validateInput still
                                                                                                // reads this field's text for sub type positions 5
                                                                                                // to 7, and a hidden empty field fails that check.
                                                                                                if (initialData.extra != null && !initialData.extra
                                                                                                        .isEmpty()) {
                                                                                                    ((EditText) binding.extraField).setText(initialData.extra);
                                                                                                    ((EditText) binding.extraField).setVisibility(View.VISIBLE);
                                                                                                } else
                                                                                                    ((EditText) binding.extraField).setVisibility(View.GONE);
                                                                                                // The same object, not a copy: a change made through
                                                                                                // savedBranch is also seen through initialData and
                                                                                                // by whoever passed it to the constructor.
                                                                                                savedBranch = initialData;
                                                                                            }

                                                                                            ((Button) binding.submitButton).setOnClickListener(new BuyActivityClickListener(this, 18));

                                                                                            // Returns the inflated root, which is the same view
                                                                                            // the lookups searched.
                                                                                            return layout;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName gives the full
        // package:type/entry name of the id held in missingId at that moment.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Throwing here stops the fragment from showing a form whose binding would hold null
        // views.
        throw new NullPointerException(message);
    }


    /**
     * Each spinner gets an ArrayAdapter over its label array, a layout for the selected item and
     * one for the dropdown, then an events listener that receives this fragment. isDataAvailable
     * only decides whether savedBranch is replaced; the adapters are the same either way.
     */
    public final void setupSpinners(boolean isDataAvailable) {
        // start with empty branch data when not editing
        if (!isDataAvailable) {
            // When editing, savedBranch is left as it is here; onCreateView sets it to initialData
            // after the prefill.
            savedBranch = new BranchData();
        }

        // first spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, firstSpinnerValues);
        // The first spinner lists capacity labels. Its listener is the same class as the fifth
        // spinner's, told apart by the second argument, 0 here and 1 there.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ((CustomSpinner) binding.firstSpinner).setAdapter(adapter);
        ((CustomSpinner) binding.firstSpinner).setSpinnerEventsListener(new SpinnerEventListener(this, 0));

        // second spinner
        adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, statusValues);
        // The second spinner lists location labels. SpinnerOpenListener is shared with the sixth
        // spinner, using 0 here and 1 there.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ((CustomSpinner) binding.secondSpinner).setAdapter(adapter);
        ((CustomSpinner) binding.secondSpinner).setSpinnerEventsListener(new SpinnerOpenListener(this, 0));

        // third spinner
        adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, typeValues);
        // The third spinner lists building labels.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ((CustomSpinner) binding.thirdSpinner).setAdapter(adapter);
        ((CustomSpinner) binding.thirdSpinner).setSpinnerEventsListener(new HelpDialogListener(this, 10));

        // fourth spinner
        adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, subTypeValues);
        // The fourth spinner lists the tariff type choices. Its position is the sub type that
        // validateInput uses to decide which later fields are required.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ((CustomSpinner) binding.fourthSpinner).setAdapter(adapter);
        ((CustomSpinner) binding.fourthSpinner).setSpinnerEventsListener(new PaymentCallback(this, 15));

        // fifth spinner
        adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, meterTypeValues);
        // The fifth spinner lists meter type labels.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ((CustomSpinner) binding.fifthSpinner).setAdapter(adapter);
        ((CustomSpinner) binding.fifthSpinner).setSpinnerEventsListener(new SpinnerEventListener(this, 1));

        // sixth spinner
        adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, connectionValues);
        // The sixth spinner lists connection type labels.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ((CustomSpinner) binding.sixthSpinner).setAdapter(adapter);
        ((CustomSpinner) binding.sixthSpinner).setSpinnerEventsListener(new SpinnerOpenListener(this, 1));
    }

    /**
     * Returns true only when every check passes. Checks run in a fixed order: count, capacity,
     * location, building, demand, sub type, meter, connection, then extra. The first failure
     * focuses its field, sets an error message and returns false, so later fields are not checked
     * in that pass. Position 0 of a spinner is treated as nothing chosen.
     */
    public final boolean validateInput() {
        // Both positions are read once, before any check. The value named thirdSpinnerPosition
        // comes from the fourth spinner.
        int firstSpinnerPosition = ((CustomSpinner) binding.firstSpinner).getSelectedItemPosition();
        int thirdSpinnerPosition = ((CustomSpinner) binding.fourthSpinner).getSelectedItemPosition(); // sub type

        // An empty branch number, after stripping, goes to the else branch at the end. A non-empty
        // one is parsed as an int, and a number above 2147483647 fails validation the same way as
        // zero.
        if (!ActivityOptionsHelper.stripNonDigits(((EditText) binding.branchNumberField).getText().toString().trim()).isEmpty()) {
            // The text is trimmed, stripped and trimmed again here, the same way as in the
            // emptiness test above, so the parsed value matches the string that passed that test.
            int branchNumber;
            try {
                branchNumber = Integer.parseInt(ActivityOptionsHelper.stripNonDigits(((EditText) binding.branchNumberField).getText().toString().trim()));
            } catch (NumberFormatException e) {
                branchNumber = 0;
            }
            // An entry of "0" or "00" parses to 0 and is rejected with the zero-count message.
            if (branchNumber == 0) {
                ((EditText) binding.branchNumberField).requestFocus();
                ((EditText) binding.branchNumberField).setError(getResources().getString(R.string.branch_count_zero));
                return false;
            }
            // A capacity must always be chosen; position 0 fails whatever else is filled in.
            // setError("") on the selected TextView marks the spinner itself. The focus then moves
            // to the hidden error field, which carries the readable message, so focus ends on that
            // field.
            if (firstSpinnerPosition == 0) {
                ((CustomSpinner) binding.firstSpinner).requestFocus();
                ((TextView) ((CustomSpinner) binding.firstSpinner).getSelectedView()).setError("");
                ((EditText) binding.firstSpinnerError).requestFocus();
                ((EditText) binding.firstSpinnerError).setError(getResources().getString(R.string.capacity_type_required));
                return false;
            }

            // Location and building type are required only when capacity position 1 is chosen; any
            // other capacity skips both checks.
            int secondSpinnerPosition = ((CustomSpinner) binding.secondSpinner).getSelectedItemPosition(); // status
            if (firstSpinnerPosition == 1 && secondSpinnerPosition == 0) {
                ((CustomSpinner) binding.secondSpinner).requestFocus();
                ((TextView) ((CustomSpinner) binding.secondSpinner).getSelectedView()).setError("");
                ((EditText) binding.secondSpinnerError).requestFocus();
                ((EditText) binding.secondSpinnerError).setError(getResources().getString(R.string.location_type_required));
                return false;
            }
            // Read only after the location check has passed; it uses the same capacity-position-1
            // condition.
            int thirdSpinnerAdapterPosition = ((CustomSpinner) binding.thirdSpinner).getSelectedItemPosition(); // type
            if (firstSpinnerPosition == 1 && thirdSpinnerAdapterPosition == 0) {
                ((CustomSpinner) binding.thirdSpinner).requestFocus();
                ((TextView) ((CustomSpinner) binding.thirdSpinner).getSelectedView()).setError("");
                ((EditText) binding.thirdSpinnerError).requestFocus();
                ((EditText) binding.thirdSpinnerError).setError(getResources().getString(R.string.building_type_required));
                return false;
            }
            // Stripped before parsing, and read for every capacity. It is only checked when
            // capacity position 2 is chosen.
            String amountString = ActivityOptionsHelper.stripNonDecimal(((EditText) binding.amountField).getText().toString().trim());
            // An empty demand passes even at capacity position 2; only a value that is entered is
            // held to the minimum.
            if (firstSpinnerPosition == 2 && !amountString.isEmpty()){
                // The minimum is inclusive: 29.5 fails and 30 passes.
                if (Double.parseDouble(amountString) < 30) {
                    ((EditText) binding.amountField).requestFocus();
                    ((EditText) binding.amountField).setError(getResources().getString(R.string.requested_demand_min));
                    return false;
                }
            }
            // A sub type must always be chosen. Position 0 of the fourth spinner fails regardless
            // of capacity.
            if (thirdSpinnerPosition == 0) {
                ((CustomSpinner) binding.fourthSpinner).requestFocus();
                ((TextView) ((CustomSpinner) binding.fourthSpinner).getSelectedView()).setError("");
                ((EditText) binding.fourthSpinnerError).requestFocus();
                ((EditText) binding.fourthSpinnerError).setError(getResources().getString(R.string.usage_type_required));
                return false;
            }

            // Meter type and connection are required only for sub type position 1.
            int fourthSpinnerAdapterPosition = ((CustomSpinner) binding.fifthSpinner).getSelectedItemPosition(); // meter type
            if (thirdSpinnerPosition == 1 && fourthSpinnerAdapterPosition == 0) {
                ((CustomSpinner) binding.fifthSpinner).requestFocus();
                ((TextView) ((CustomSpinner) binding.fifthSpinner).getSelectedView()).setError("");
                ((EditText) binding.fifthSpinnerError).requestFocus();
                ((EditText) binding.fifthSpinnerError).setError(getResources().getString(R.string.meter_type_required));
                return false;
            }
            // Checked only after the meter type check has passed for sub type position 1.
            int fifthSpinnerAdapterPosition = ((CustomSpinner) binding.sixthSpinner).getSelectedItemPosition(); // connection
            if (thirdSpinnerPosition == 1 && fifthSpinnerAdapterPosition == 0) {
                ((CustomSpinner) binding.sixthSpinner).requestFocus();
                ((TextView) ((CustomSpinner) binding.sixthSpinner).getSelectedView()).setError("");
                ((EditText) binding.sixthSpinnerError).requestFocus();
                ((EditText) binding.sixthSpinnerError).setError(getResources().getString(R.string.connection_type_required));
                return false;
            }

            // Trimmed but not stripped, so a field holding only spaces counts as empty.
            String extra = ((EditText) binding.extraField).getText().toString().trim();
            // Sub type positions 5, 6 and 7 require this field; every other position accepts it
            // empty.
            if (thirdSpinnerPosition == 5 || thirdSpinnerPosition == 6 || thirdSpinnerPosition == 7) {
                if (extra.isEmpty()) {
                    ((EditText) binding.extraField).requestFocus();
                    ((EditText) binding.extraField).setError(getResources().getString(R.string.license_number_required));
                    return false;
                }
            }
        }
        else {
            ((EditText) binding.branchNumberField).requestFocus();
            ((EditText) binding.branchNumberField).setError(getResources().getString(R.string.branch_count_required));
            // Reached when the branch number is empty after trimming and stripping. No other field
            // is checked in that case.
            return false;
        }
        // Reached only when the branch number was non-empty and each check above either passed or
        // did not apply.
        return true;
    }

    /**
     * A static entry point that takes the fragment and spinner as arguments. It reads
     * fragment.activity, so it must only be called after onCreateView has set it. Unlike the
     * prefill path in onCreateView, the header comes from the caller and the response goes to a
     * TariffTypeCallback.
     */
    public static void loadTariffTypes(AddBranchBottomSheetFragment fragment, long header, CustomSpinner spinner) {
        TariffConsumptionTypeCall call = new TariffConsumptionTypeCall();
        call.setTariffHeader(header);
        // The callback gets the fragment and the spinner to fill. The numeric first argument is
        // passed through as given.
        TariffTypeCallback tariffCallback = new TariffTypeCallback(14, fragment, spinner);
        // Submitted with the fragment's activity as context; this method returns without waiting
        // for the response.
        CallHelper.submitCall(fragment.activity, tariffCallback, call);
    }

    /**
     * Clears focus from each of the twelve EditTexts passed into the binding in onCreateView,
     * including the hidden error fields that validateInput focuses. The spinners and the submit
     * button are left alone. The binding must already exist, or this throws NullPointerException.
     */
    public static void clearAllFocus(AddBranchBottomSheetFragment fragment) {
        ((EditText) fragment.binding.branchNumberField).clearFocus();
        ((EditText) fragment.binding.firstSpinnerError).clearFocus();
        ((EditText) fragment.binding.secondSpinnerError).clearFocus();
        ((EditText) fragment.binding.thirdSpinnerError).clearFocus();
        ((EditText) fragment.binding.amountField).clearFocus();
        ((EditText) fragment.binding.detailField).clearFocus();
        ((EditText) fragment.binding.fourthSpinnerError).clearFocus();
        ((EditText) fragment.binding.tariffField).clearFocus();
        ((EditText) fragment.binding.fifthSpinnerError).clearFocus();
        ((EditText) fragment.binding.sixthSpinnerError).clearFocus();
        ((EditText) fragment.binding.noteField).clearFocus();
        ((EditText) fragment.binding.extraField).clearFocus();
    }

    /**
     * Ignores its argument and sets no field, so defaultSelection, initialData and callback all
     * stay null, and onCreateView treats the form as a new branch.
     */
    public AddBranchBottomSheetFragment(int i) {}

}
