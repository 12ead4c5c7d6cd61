/*
 * Runs the third step of a new-branch form. It fills contact, address and existing-branch fields
 * from a NewBranch object carried in the launching Intent. It also reads the site config to decide
 * whether the adjacent bill is mandatory for the branch's company code. The one NewBranch instance
 * is shared across the screen: photo and coordinate results are written into it, and back
 * navigation hands it with two flags to NewBranchActivityLayer2. onCreate must run first, since it
 * sets binding and newBranch, which populateForm, openTakePhoto and onActivityResult dereference.
 */
package com.prideza.android.saapa.services.newbranch.new_branch_activities;

import B.ActivityOptionsHelper;

import T1.TakePhotoCallback;

import activitybinding.NewBranchLayer3Binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.prideza.android.saapa.Model.all_site_config.AllSiteConfig;
import com.prideza.android.saapa.Model.co_code_config.ServiceSetting;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import locale.LocaleContextWrapper;

import g1.ThemePreferences;

import dialogs.HelpDialogListener;

import java.util.ArrayList;

import base.BaseActivity;

import p2.ClickListener;

public class NewBranchActivityLayer3 extends BaseActivity implements TakePhotoCallback {

    public static final int ZERO = 0;
    /**
     * Spinner entries. populateForm selects index 1 and shows the existing-branch ID field only
     * when the stored value equals this entry; any other non-null stored value selects index 2.
     */
    public final String[] existingBranchOptions = new String[]{"آیا در محل انشعاب دیگری وجود دارد؟", "بله", "خیر"};
    public String title;
    public NewBranchLayer3Binding binding;

    public NewBranch newBranch;
    public boolean actualOrLegalSelected, areAgreementsAccepted;
    /**
     * onCreate sets this to true when any ADJACENT_BILL setting for the branch's final company
     * code is mandatory; nothing here resets it to false.
     */
    public boolean adjacentBillMandatory = false;


    /**
     * Self-reference used as the Context for intents and listeners, and assigned again in
     * onCreate.
     */
    public NewBranchActivityLayer3 activity = this;

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped before it reaches super, so resources resolve through the
        // wrapped locale.
        Context newContext = LocaleContextWrapper.wrap(context);
        super.attachBaseContext(newContext);
    }

    @Override
    public final void onTakePhotoRequested() {
        openTakePhoto();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 replaces the branch's photo entities with the returned list, and request 5
        // stores two coordinate degrees; a canceled result or null data leaves newBranch
        // unchanged.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList AllTakePhotoEntity = data.getParcelableArrayListExtra("takePhotoEntityList");
                newBranch.setTakePhotoEntities(AllTakePhotoEntity);
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK && data != null) {
                // Missing extras default to 0, so an absent coordinate is stored as 0.0.
                double xDegree = data.getDoubleExtra("xDegree", 0);
                double yDegree = data.getDoubleExtra("yDegree", 0);
                newBranch.setxDegree(xDegree);
                newBranch.setyDegree(yDegree);
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Records the inherited currentScreen, then passes the branch and both flags back so
        // Layer2 can restore its state; finish() removes this screen from the back stack.
        currentScreen = "EditInfo3";
        Intent intent = new Intent(activity, NewBranchActivityLayer2.class);
        intent.putExtra("newBranch", newBranch);
        intent.putExtra("actualOrLegalSelected", actualOrLegalSelected);
        intent.putExtra("areAgreementsAccepted", areAgreementsAccepted);
        startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen after super.onCreate but before inflation, so the inflated layout
        // picks up the dark or light style.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.PdpBaseAppTheme_dark);
        } else {
            setTheme(R.style.PdpBaseAppTheme_light);
        }

        binding = NewBranchLayer3Binding.bind(getLayoutInflater().inflate(R.layout.new_branch_layer_3, null, false));
        setContentView(binding.getRoot());

        activity = this;

        binding.helpImageView.setOnClickListener(new ClickListener(activity, 0));

        ArrayAdapter<String> existingBranchSpinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.cell_spinner_item_layout, existingBranchOptions);
        existingBranchSpinnerArrayAdapter.setDropDownViewResource(R.layout.cell_spinner_dropdown_item_layout);

        binding.existingBranchSpinner.setAdapter(existingBranchSpinnerArrayAdapter);
        binding.existingBranchSpinner.setSpinnerEventsListener(new HelpDialogListener(this, 14));

        // Both branches read the same extras. A return from EditInfo or EditInfo4 always fills the
        // form; any other entry fills it only when the cell phone number is non-null and
        // non-empty, so a first visit with an empty number leaves the fields blank.
        if (currentScreen.equals("EditInfo") || currentScreen.equals("EditInfo4")) {
            newBranch = getIntent().getParcelableExtra("newBranch");
            actualOrLegalSelected = getIntent().getExtras().getBoolean("actualOrLegalSelected");
            areAgreementsAccepted = getIntent().getExtras().getBoolean("areAgreementsAccepted");
            title = getIntent().getExtras().getString("title");
            populateForm();
        } else {
            newBranch = getIntent().getParcelableExtra("newBranch");
            actualOrLegalSelected = getIntent().getExtras().getBoolean("actualOrLegalSelected");
            areAgreementsAccepted = getIntent().getExtras().getBoolean("areAgreementsAccepted");
            title = getIntent().getExtras().getString("title");
            if (newBranch.getCellPhoneNumber() != null && !newBranch.getCellPhoneNumber().isEmpty()) {
                populateForm();
            }
        }

        // The title view keeps its layout text unless a non-empty title was passed in.
        if (title == null || title.isEmpty()) {
        } else {
            binding.titleTextView.setText(title);
        }
        // With no site config loaded this step is skipped and adjacentBillMandatory stays false;
        // otherwise every config whose company code equals the branch's final code is scanned.
        if (PdpSaapaApplication.siteConfig != null && PdpSaapaApplication.siteConfig.getAllSiteConfigs() != null) {
            for (AllSiteConfig allSiteConfig : PdpSaapaApplication.siteConfig.getAllSiteConfigs()) {
                if (allSiteConfig.getCoCode().equals(newBranch.getFinalCoCode())) {
                    if (allSiteConfig.getCoCodeConfig_data() != null && allSiteConfig.getCoCodeConfig_data().getServiceSettings() != null) {
                        for (ServiceSetting serviceSetting : allSiteConfig.getCoCodeConfig_data().getServiceSettings()) {
                            if (serviceSetting.getFieldName().equals("ADJACENT_BILL")) {
                                if (serviceSetting.getMandatory()) {
                                    adjacentBillMandatory = true;
                                }
                            }
                        }
                    }
                }
            }
        }


        // Each control gets a ClickListener built with its own integer code (1 next, 2 back, 3
        // map, 4 documents, 0 help above).
        binding.nextButton.setOnClickListener(new ClickListener(activity, 1));

        binding.backButton.setOnClickListener(new ClickListener(activity, 2));

        binding.mapImageView.setOnClickListener(new ClickListener(activity, 3));

        binding.documentsImageView.setOnClickListener(new ClickListener(activity, 4));
    }

    public final void populateForm() {
        // String.valueOf turns the numeric or object getters into text for the fields.
        binding.telNumberEditText.setText(String.valueOf(newBranch.getTelNumber()));
        binding.cellPhoneNumberEditText.setText(String.valueOf(newBranch.getCellPhoneNumber()));
        binding.addressLocationEditText.setText(newBranch.getAddressLocation());
        binding.addressNoEditText.setText(newBranch.getAddressNo());
        binding.zipCodeEditText.setText(String.valueOf(newBranch.getZipCode()));

        binding.addressCorrespondenceEditText.setText(newBranch.getAdressCorrespondence());
        // The correspondence zip field is written only when a value is present, so it keeps its
        // current text otherwise.
        if (newBranch.getZipCodeCorrespondence() != null) {
            binding.zipCodeCorrespondenceEditText.setText(String.valueOf(newBranch.getZipCodeCorrespondence()));
        }
        binding.emailEditText.setText(newBranch.getEmail());
        binding.explanationsEditText.setText(newBranch.getExplanations());
        // A neighboring bill ID of -1 or 0 counts as unset and leaves the field untouched; for
        // example, 0 writes nothing, while 12345 writes "12345".
        if (newBranch.getIdNeighboringBill() != -1 && newBranch.getIdNeighboringBill() != 0)
            binding.neighboringBillIdEditText.setText(String.valueOf(newBranch.getIdNeighboringBill()));
        if (newBranch.getExistingBranchSpinner() != null) {
            if (newBranch.getExistingBranchSpinner().equals(existingBranchOptions[1])) {
                binding.existingBranchSpinner.setSelection(1);
                binding.existingBranchSpinner.setSelected(true);
                // Only a GONE field is switched to VISIBLE; an INVISIBLE field stays as it is.
                if (binding.existingBranchIdEditText.getVisibility() == View.GONE)
                    binding.existingBranchIdEditText.setVisibility(View.VISIBLE);
            } else {
                binding.existingBranchSpinner.setSelection(2);
                binding.existingBranchSpinner.setSelected(true);
            }
        }

        // An ID of 0 clears the field instead of showing "0".
        if (newBranch.getIdExistingBranch() == 0) {
            binding.existingBranchIdEditText.setText("");

        } else {
            binding.existingBranchIdEditText.setText(String.valueOf(newBranch.getIdExistingBranch()));
        }
    }

    /**
     * Sends the needed-document list and the current photo entities to TakePhotoActivity2 under
     * request code 4, which onActivityResult handles by replacing the branch's photo entities.
     */
    public final void openTakePhoto() {
        final Intent intent = new Intent(activity, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", (ArrayList) newBranch.getGetGetRequestNeededDocumentsDataList());
        intent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList) newBranch.getTakePhotoEntities());
        startActivityForResult(intent, 4);
    }

}
