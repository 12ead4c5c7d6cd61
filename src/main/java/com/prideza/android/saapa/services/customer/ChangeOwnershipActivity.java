/*
 * Shows a change-of-ownership screen for one branch: it reads the branch record and document
 * requirements from the starting intent, fills a read-only summary, and offers owner and document
 * tabs plus a photo-attachment flow. The setup in onCreate is the hub: it applies the theme,
 * inflates the binding, wires the listeners, loads the extras, and then calls populateBillDetails,
 * which needs branchData already loaded. Code and name spinners are paired through branchCodeMap
 * and ownerTypeMap, and onItemSelected keeps each pair on the same entry. Photos go out to
 * TakePhotoActivity2 and come back in onActivityResult under request code 4, and the result is
 * stored on newBranch.
 */
package com.prideza.android.saapa.services.customer;

import A.BranchDisplayUtils;

import B.ActivityOptionsHelper;

import T1.RecyclerViewUtils;

import T1.TakePhotoCallback;


import Z1.ChangeOwnershipBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import e5.PaymentCallback;

import locale.LocaleContextWrapper;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import base.BaseActivity;

public class ChangeOwnershipActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, TakePhotoCallback {
    public static final int initialIndex = 0;
    /**
     * Reassigned in onCreate, and used wherever a Context is needed, including inside the click
     * lambdas.
     */
    public ChangeOwnershipActivity activity = this;
    /**
     * Holds the photo entities: openTakePhoto sends them out and onActivityResult replaces them
     * with what comes back.
     */
    public NewBranch newBranch;
    public ArrayList documentsNotAppend;
    public ChangeOwnershipBinding binding;
    public boolean initialized = true;

    public BasicBranchData_Data branchData;
    /**
     * Code to name for branches. TreeMap keeps the keys sorted, so keySet() and values() come out
     * in the same order, which the spinner pairing relies on.
     */
    public final TreeMap<String, String> branchCodeMap = new TreeMap<>();
    public final TreeMap<String, String> ownerTypeMap = new TreeMap<>();
    /**
     * documentNeed starts as an empty string and is replaced in onCreate by the intent extra,
     * before showHelpDialog passes it to HelpFragment.
     */
    public String documentNeed = "", coCode;
    public int attachmentNeed;
    public boolean helpFlag;
    public ArrayList attachmentList;


    @Override
    public final void attachBaseContext(Context baseContext) {
        // The base context is wrapped before super receives it, so the activity's resources come
        // from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    }

    @Override
    public final void onTakePhotoRequested() {
        // The TakePhotoCallback entry point starts the same launch as the photo button.
        openTakePhoto();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the one used in openTakePhoto; cancelled results, other codes and
        // null data leave newBranch unchanged.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            String COMPONENT_NAME = "takePhotoEntityList";
            ArrayList takePhotoEntities = data.getParcelableArrayListExtra(COMPONENT_NAME);
            // Replaces the whole list rather than appending, so the returned list is the full set.
            newBranch.setTakePhotoEntities(takePhotoEntities);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the binding is inflated, so the layout's attributes resolve
        // against the chosen style.
        String theme = g1.ThemePreferences.getThemeName(activity);
        if (theme.equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }
        binding = ChangeOwnershipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        binding.helpButton.setOnClickListener(v -> showHelpDialog());
        newBranch = new NewBranch();
        binding.ownerTypeCodeSpinner.setOnItemSelectedListener(this);
        binding.ownerTypeNameSpinner.setOnItemSelectedListener(this);
        binding.branchNameSpinner.setOnItemSelectedListener(this);
        binding.branchCodeSpinner.setOnItemSelectedListener(this);
        // Requires the starting intent to carry extras with a serializable BasicBranchData_Data
        // under this key, because populateBillDetails reads it without a null check.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");

        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
        documentsNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // The owner spinner is filled from the genders string array and shown with the same item
        // and dropdown layouts as the other spinners.
        String[] menu = getResources().getStringArray(R.array.genders);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, menu);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.ownerSpinner.setAdapter(adapter);
        binding.ownerSpinner.setSpinnerEventsListener(new c2.HelpCallback(this, 16));

        // With no branch entries, the spinners get no adapters and the only action is an offline
        // alert when no network is available.
        if (branchCodeMap.size() <= 0) {
            if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
                ActivityOptionsHelper.showAlertDialog(activity, activity.getResources().getString(R.string.Error), getResources().getString(R.string.offline_message));
            }
        } else {
            // The first entry of each spinner is a hint, followed by the map's codes or names
            ArrayList<String> ownerTypeCodeArray = new ArrayList<>();
            ArrayList<String> ownerTypeNameArray = new ArrayList<>();
            ownerTypeCodeArray.add(getResources().getString(R.string.businessCode));
            ownerTypeNameArray.add(getResources().getString(R.string.busiessName));
            // Because the hint sits at position 0, map entry n appears at position n+1 in both the
            // code and the name lists.
            ownerTypeCodeArray.addAll(ownerTypeMap.keySet());
            ownerTypeNameArray.addAll(ownerTypeMap.values());

            ArrayAdapter<String> ownerTypeCodeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, ownerTypeCodeArray);
            ownerTypeCodeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.ownerTypeCodeSpinner.setAdapter(ownerTypeCodeAdapter);
            ArrayAdapter<String> ownerTypeNameAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, ownerTypeNameArray);
            ownerTypeNameAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.ownerTypeNameSpinner.setAdapter(ownerTypeNameAdapter);


            ArrayList<String> branchCodeArray = new ArrayList<>();
            ArrayList<String> branchNameArray = new ArrayList<>();
            branchCodeArray.add(getResources().getString(R.string.companyCode));
            branchNameArray.add(getResources().getString(R.string.companyName));
            branchCodeArray.addAll(branchCodeMap.keySet());
            branchNameArray.addAll(branchCodeMap.values());

            ArrayAdapter<String> branchCodeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, branchCodeArray);
            branchCodeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.branchCodeSpinner.setAdapter(branchCodeAdapter);
            ArrayAdapter<String> branchNameAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_selected, branchNameArray);
            branchNameAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.branchNameSpinner.setAdapter(branchNameAdapter);
        }
        binding.photoButton.setOnClickListener(v -> openTakePhoto());


        // The help dialog opens only on a fresh start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            showHelpDialog();
        }
        // Runs after branchData and the listeners are set, and leaves the document layout visible
        // at first.
        populateBillDetails();
        binding.primaryButton.setOnClickListener(view -> {
            // Going to the owner tab resets the owner spinner to its first entry.
            binding.ownerSpinner.setSelection(0);
            ActivityOptionsHelper.showView(binding.ownerLayout);
            ActivityOptionsHelper.hideView(binding.documentLayout);
            binding.primaryButton.setBackground(activity.getResources().getDrawable(R.drawable.tab_selected_background));
            binding.primaryButton.setTextColor(activity.getResources().getColor(R.color.tab_selected_text));
            binding.secondaryButton.setBackgroundColor(activity.getResources().getColor(R.color.tab_unselected_background));
            binding.secondaryButton.setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.color_bg_btn_1)));
        });
        // Only the primary button's background differs from the owner-tab branch; the secondary
        // button gets the same colours in both branches.
        binding.secondaryButton.setOnClickListener(view -> {
            ActivityOptionsHelper.hideView(binding.ownerLayout);
            ActivityOptionsHelper.showView(binding.documentLayout);
            binding.primaryButton.setBackground(activity.getResources().getDrawable(R.drawable.square_view_background_data_left_selected));
            binding.primaryButton.setTextColor(activity.getResources().getColor(R.color.tab_selected_text));
            binding.secondaryButton.setBackgroundColor(activity.getResources().getColor(R.color.tab_unselected_background));
            binding.secondaryButton.setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.color_bg_btn_1)));
        });

        binding.nextButton.setOnClickListener(view -> {
        });

        binding.backButton.setOnClickListener(view -> {
        });

        ActivityOptionsHelper.setUpView(activity, binding.footerLayout);
        ActivityOptionsHelper.setUpView(activity, binding.headerLayout);

    }

    // Keeps each code spinner and its name spinner on the same entry (offset by the hint item)
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Each branch finds the 0-based position of the selected text in the matching TreeMap and
        // adds one for the hint. Example: with branches {A1: North, B2: South}, picking B2 at code
        // position 2 skips A1 (index 1), stops at B2, becomes 2 after the increment, and selects
        // South at name position 2.
        if (((Spinner) adapterView).getId() == binding.branchNameSpinner.getId()) {
            // Position 0 is the hint, so choosing it never moves the partner spinner.
            if (binding.branchNameSpinner.getSelectedItemPosition() > 0) {
                int index = 0;
                // Names are matched by value, so when two branches share a name, the first one in
                // key order is chosen.
                for (Map.Entry<String, String> entry : branchCodeMap.entrySet()) {
                    String key = entry.getValue();
                    if (key.equals(binding.branchNameSpinner.getSelectedItem().toString())) {
                        break;
                    }
                    index++;
                }
                index++;
                // Setting the partner's selection fires onItemSelected for that spinner, which
                // maps back to the position already chosen here.
                binding.branchCodeSpinner.setSelection(index);
            }
        } else if (((Spinner) adapterView).getId() == binding.branchCodeSpinner.getId()) {
            if (binding.branchCodeSpinner.getSelectedItemPosition() > 0) {
                int index = 0;
                for (Map.Entry<String, String> entry : branchCodeMap.entrySet()) {
                    String key = entry.getKey();
                    if (key.equals(binding.branchCodeSpinner.getSelectedItem().toString())) {
                        break;
                    }
                    index++;
                }
                index++;
                binding.branchNameSpinner.setSelection(index);
            }
        } else if (((Spinner) adapterView).getId() == binding.ownerTypeCodeSpinner.getId()) {
            if (binding.ownerTypeCodeSpinner.getSelectedItemPosition() > 0) {
                int index = 0;
                for (Map.Entry<String, String> entry : ownerTypeMap.entrySet()) {
                    String key = entry.getKey();
                    if (key.equals(binding.ownerTypeCodeSpinner.getSelectedItem().toString())) {
                        break;
                    }
                    index++;
                }
                index++;
                binding.ownerTypeNameSpinner.setSelection(index);
            }
        } else if (((Spinner) adapterView).getId() == binding.ownerTypeNameSpinner.getId()) {
            if (binding.ownerTypeNameSpinner.getSelectedItemPosition() > 0) {
                int index = 0;
                for (Map.Entry<String, String> entry : ownerTypeMap.entrySet()) {
                    String key = entry.getValue();
                    if (key.equals(binding.ownerTypeNameSpinner.getSelectedItem().toString())) {
                        break;
                    }
                    index++;
                }
                index++;
                binding.ownerTypeCodeSpinner.setSelection(index);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @SuppressLint("SetTextI18n")
    public final void populateBillDetails() {
        // Shows the document tab and styles the primary button as selected, matching the look the
        // secondary button's click applies.
        ActivityOptionsHelper.hideView(binding.ownerLayout);
        ActivityOptionsHelper.showView(binding.documentLayout);
        binding.primaryButton.setBackground(activity.getResources().getDrawable(R.drawable.tab_selected_background));
        binding.primaryButton.setTextColor(activity.getResources().getColor(R.color.tab_selected_text));
        binding.secondaryButton.setBackgroundColor(activity.getResources().getColor(R.color.tab_unselected_background));
        binding.secondaryButton.setTextColor(activity.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.color_bg_btn_1)));
        // Title and subtitle formatting is left to the helper classes; the remaining fields are
        // copied directly from branchData.
        BranchDisplayUtils.showBranchTitle(branchData, binding.branchInfo.branchTitleText);
        RecyclerViewUtils.showBranchDetail(branchData, binding.branchInfo.branchSubtitleText);
        // Numeric fields go through String.valueOf so that setText gets a string rather than an
        // int, which it would read as a resource id.
        binding.branchInfo.totalBillDebtText.setText(String.valueOf(branchData.getTotalBillDebt()));
        binding.branchInfo.phaseNameText.setText(branchData.getPhaseName());
        binding.branchInfo.voltageNameText.setText(branchData.getVoltageName());
        binding.branchInfo.amperText.setText(String.valueOf(branchData.getAmper()));
        binding.branchInfo.contractDemandText.setText(String.valueOf(branchData.getContractDemand()));
        binding.branchInfo.tariffTypeNameText.setText(branchData.getTariffTypeName());
        binding.branchInfo.meterSerialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
        binding.branchInfo.mobileNumberText.setText(branchData.getMobileNumber());
        binding.branchInfo.cityText.setText(branchData.getCity());
        binding.branchInfo.answeringPhoneText.setText(branchData.getAnsweringPhone());
        binding.branchInfo.companyNameText.setText(branchData.getCompanyName());
        binding.branchInfo.serviceAddressText.setText(branchData.getServiceAddress());
    }

    public final void showHelpDialog() {
        String title = getResources().getString(R.string.ownership_change);
        String contentMessage = getResources().getString(R.string.nameChangeOwnershipDesc);
        PaymentCallback _callback = new PaymentCallback(this, 11);
        FragmentManager fm = getSupportFragmentManager();
        // documentNeed and helpFlag are read at the moment the dialog is built, so later changes
        // to them do not reach a dialog that is already open.
        DialogFragment divDialog = new HelpFragment(title, contentMessage, documentNeed, true, true, _callback, helpFlag);
        // The dialog can't be dismissed by back or outside taps, so it closes only through its own
        // controls.
        divDialog.setCancelable(false);
        // Uses the tag "dialog" in the support fragment manager.
        divDialog.show(fm, "dialog");
    }

    public final void openTakePhoto() {
        Intent nextIntent = new Intent(this, TakePhotoActivity2.class);
        // Sends the list of documents that don't need appending, read from the starting intent, on
        // to the photo screen.
        nextIntent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentsNotAppend);
        // Sends the current entities so the photo screen starts with what was already captured;
        // getTakePhotoEntities must return an ArrayList of Parcelables for this cast.
        nextIntent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList<? extends Parcelable>) newBranch.getTakePhotoEntities());
        final int this_REQUEST_CODE = 4;
        // The result comes back to onActivityResult, which only acts on this same request code.
        startActivityForResult(nextIntent, this_REQUEST_CODE);
    }
}
