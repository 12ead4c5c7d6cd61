/*
 * Second step of a multi-step new-branch form. It takes a NewBranch object and two flags from the
 * launching Intent and refills either the individual-person fields or the company fields. It
 * styles one of two tabs as selected and lets only that tab's content scroll. It sends the
 * branch's document lists to the photo screen and stores the returned photo entities back on the
 * same NewBranch. The newBranch, isActualPerson and areAgreementsAccepted fields are shared by
 * these methods, and all three are carried back to the first layer when the user presses back.
 */
package com.prideza.android.saapa.services.newbranch.new_branch_activities;

import B.ActivityOptionsHelper;

import T1.TakePhotoCallback;

import Z1.ActivityNewBranchBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.widget.NestedScrollView;

import c2.HelpCallback;

import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import listeners.ActivityClickListener;
import base.BaseActivity;

/**
 * A new class for second layer textboxes , which some textboxes are different for actual or legal people
 */
public class NewBranchActivityLayer2 extends BaseActivity implements TakePhotoCallback {

    /**
     * Intended as the spinner's starting position; the gender spinner is only moved off its
     * initial selection when the stored gender is greater than this value.
     */
    public static final int DEFAULT_POSITION = 0;

    public ActivityNewBranchBinding binding;

    /**
     * Points to this instance; it is set both in the constructor and again in onCreate, and it is
     * used as the Context for resources, date pickers and starting activities.
     */
    public NewBranchActivityLayer2 context;

    /**
     * Form data shared across the layers; it is filled from the Intent in onCreate and is null
     * until then.
     */
    public NewBranch newBranch;
    /**
     * True selects the individual-person tab and fields, false selects the company tab and fields.
     */
    public boolean isActualPerson;
    /**
     * Not read on this screen; it is only passed on so the first layer gets back the value it
     * sent.
     */
    public boolean areAgreementsAccepted;
    public String title;

    public NewBranchActivityLayer2() {

        context = NewBranchActivityLayer2.this;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping the base context here means every resource lookup in this activity goes through
        // LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }



    @Override
    public final void onTakePhotoRequested() {
        openTakePhotoActivity();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The value 4 must match REQ_TAKE_PHOTO in openTakePhotoActivity, or returned photos are
        // ignored.
        if (requestCode == 4) { // REQ_TAKE_PHOTO
            // On cancel or an empty result the previous photo entities stay on newBranch
            // unchanged.
            if (resultCode == RESULT_OK && data != null) {
                ArrayList result =
                        data.getParcelableArrayListExtra("takePhotoEntityList");

                newBranch.setTakePhotoEntities(result);
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Records that the user is leaving from this layer; the currentScreen field is shared
        // through the base activity.
        currentScreen = "EditInfo2";
        Intent intent = new Intent(this, NewBranchActivityLayer1.class);
        intent.putExtra("newBranch", newBranch);
        intent.putExtra("actualOrLegalSelected", isActualPerson);
        intent.putExtra("areAgreementsAccepted", areAgreementsAccepted);
        // finish() follows so this layer is not kept on the back stack; the first layer is rebuilt
        // from the extras.
        context.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(context));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is chosen before the layout is inflated so the inflated views resolve their
        // theme attributes, such as color_bg_btn_1, from the chosen light or dark style.
        if (ThemePreferences.getThemeName(context).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);
        // Inflate the layout, initialize the binding variable
        binding = ActivityNewBranchBinding.inflate(getLayoutInflater());
        // Get the root view
        View view = binding.getRoot();
        // Set the content view to the root view
        setContentView(view);
        context = NewBranchActivityLayer2.this;


        binding.helpButton.setOnClickListener(new ActivityClickListener(this, 0));


        // The spinner positions follow this array, and newBranch.getGender() is used directly as a
        // position, so the stored gender value is an index into it.
        String[] gendes = getResources().getStringArray(R.array.genders);

        ArrayAdapter<String> mAUTVadapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, gendes);
        mAUTVadapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.genderSpinner.setAdapter(mAUTVadapter);
        binding.genderSpinner.setSpinnerEventsListener(new HelpCallback(this, 21));


        //region get data form Edit Information Activity
        if (currentScreen.equals("EditInfo") ||
                currentScreen.equals("EditInfo3")) {

            // Coming back from "EditInfo" or "EditInfo3", the saved values are also written into
            // the fields. In the else branch only the same four extras are read and the fields
            // keep their layout defaults.
            newBranch = getIntent().getParcelableExtra("newBranch");
            isActualPerson = getIntent().getExtras().getBoolean("actualOrLegalSelected");
            areAgreementsAccepted = getIntent().getExtras().getBoolean("areAgreementsAccepted");
            title = getIntent().getExtras().getString("title");


            if (isActualPerson) {
                binding.firstName.setText(newBranch.getFirstName());
                binding.surName.setText(newBranch.getSurName());
                // String.valueOf turns each non-text getter value into the string the EditText
                // needs.
                binding.birthCertificateId.setText(String.valueOf(newBranch.getBirthCertificateId()));
                binding.nationalCardId.setText(String.valueOf(newBranch.getNationalCardId()
                ));
                binding.birthDate.setText(newBranch.getBirthDate());
                binding.fatherName.setText(newBranch.getFatherName());
                binding.issuePlace.setText(newBranch.getIssuePlace());

                // A gender of 0 leaves the spinner on its first entry, for example an untouched
                // form, while 2 selects the third entry of the genders array.
                if (newBranch.getGender() > 0) {
                    binding.genderSpinner.setSelection(newBranch.getGender());
                    binding.genderSpinner.setSelected(true);
                }
            } else {
                binding.companyName.setText(newBranch.getCompanyName());

                binding.nationalId.setText(String.valueOf(newBranch.getNationalId()));

                binding.registrationId.setText(newBranch.getRegistrationId());

                binding.businessCode.setText(String.valueOf(newBranch.getBusinessCode()
                ));
                binding.companyCode.setText(String.valueOf(newBranch.getCompanyCode()
                ));


                binding.representativeFatherName.setText(newBranch.getRepresentativeFatherName());
                binding.representativeSurname.setText(newBranch.getRepresentativeSurname());

                binding.representativeNationalId.setText(String.valueOf(newBranch.getRepresentativeNationalId()));

                binding.representativeFatherNameSecond.setText(newBranch.getRepresentativeFirstName());

                binding.representativeLetterDate.setText(newBranch.getRepresentativeLetterDate());

                binding.representativeLetterNo.setText(String.valueOf(newBranch.getRepresentativeLetterNo()));

                binding.newspaperDate.setText(newBranch.getNewspaperDate());

                binding.newspaperNo.setText(newBranch.getNewspaperNo());
            }


        } else {

            // Same extras as the branch above, read without copying them into the views.
            newBranch = getIntent().getParcelableExtra("newBranch");
            isActualPerson = getIntent().getExtras().getBoolean("actualOrLegalSelected");
            areAgreementsAccepted = getIntent().getExtras().getBoolean("areAgreementsAccepted");
            title = getIntent().getExtras().getString("title");

        }
        //endregion

//region Set data which need to user to pass previous layers .


        if (title != null && !title.isEmpty()) {
            // A null or empty title keeps the layout's default heading.
            binding.titleText.setText(title);
        }
//endregion

        binding.nextButton.setOnClickListener(new ActivityClickListener(this, 1));

        // Applies the tab styling that matches the type loaded from the Intent, so the selected
        // tab agrees with which fields were refilled.
        if (isActualPerson)
            applyActualOrLegalStyle();
        else
            applyLegalOrActualStyle();


        // Each of the three date fields gets its own picker, including the fields on the tab that
        // is hidden.
        ActivityOptionsHelper.attachDatePicker(context, binding.birthDate);
        ActivityOptionsHelper.attachDatePicker(context, binding.representativeLetterDate);
        ActivityOptionsHelper.attachDatePicker(context, binding.newspaperDate);

        // Each control gets its own index in ActivityClickListener, and the listener uses that
        // index to pick the action.
        binding.actualButton.setOnClickListener(new ActivityClickListener(this, 2));

        binding.legalButton.setOnClickListener(new ActivityClickListener(this, 3));


        binding.addPhotoButton.setOnClickListener(new ActivityClickListener(this, 4));

        binding.backButton.setOnClickListener(new ActivityClickListener(this, 5));

    }

    /**
     * Marks the individual tab as selected and the company tab as unselected. Only the individual
     * content is left scrollable, so the two scroll views never scroll together;
     * applyLegalOrActualStyle does the mirror image.
     */
    public final void applyActualOrLegalStyle() {
        binding.actualButton.setBackground(context.getResources().getDrawable(R.drawable.tab_selected_background));
        binding.actualButton.setTextColor(context.getResources().getColor(R.color.tab_selected_text));

        binding.legalButton.setBackgroundColor(context.getResources().getColor(R.color.tab_unselected_background));
        binding.legalButton.setTextColor(context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(context, R.attr.color_bg_btn_1)));

        ActivityOptionsHelper.disableScrolling(((NestedScrollView) binding.legalContent));
        ActivityOptionsHelper.enableScrolling(((NestedScrollView) binding.actualContent));
    }

    /**
     * Mirror of applyActualOrLegalStyle: the company tab is styled as selected and only the
     * company content scroll view is enabled.
     */
    public final void applyLegalOrActualStyle() {

        binding.legalButton.setBackground(context.getResources().getDrawable(R.drawable.tab_selected_background));
        binding.legalButton.setTextColor(context.getResources().getColor(R.color.tab_selected_text));

        binding.actualButton.setBackgroundColor(context.getResources().getColor(R.color.tab_unselected_background));
        binding.actualButton.setTextColor(context.getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(context, R.attr.color_bg_btn_1)));

        ActivityOptionsHelper.disableScrolling(((NestedScrollView) binding.actualContent));
        ActivityOptionsHelper.enableScrolling(((NestedScrollView) binding.legalContent));
    }

    /**
     * Launched through onTakePhotoRequested. It passes the required-documents list and the current
     * photo entities, and onActivityResult later replaces the entities with the list that comes
     * back.
     */
    public final void openTakePhotoActivity() {
        Intent intent = new Intent(this, TakePhotoActivity2.class);

        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND",
                (ArrayList<? extends Parcelable>) newBranch.getGetGetRequestNeededDocumentsDataList());

        // ارسال لیست فعلی TakePhotoEntity ها
        intent.putParcelableArrayListExtra("TakePhotoEntityList",
                (ArrayList<? extends Parcelable>) newBranch.getTakePhotoEntities());

        final int REQ_TAKE_PHOTO = 4; // یک کد یگانه برای تشخیص در onActivityResult
        startActivityForResult(intent, REQ_TAKE_PHOTO);
    }







}
