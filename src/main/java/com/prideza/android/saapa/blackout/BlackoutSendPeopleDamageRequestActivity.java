/*
 * Screen for sending a planned-outage request for a branch, built from the same steps as the
 * people-damage screen but with fewer fields. onCreate applies the saved theme, inflates the
 * layout, checks each required view and packs them into a PlanOutageLayoutBinding, then fills the
 * customer-info header from the branch extras and the phone field from stored register info.
 * Clicks go to PlanOutageClickListener instances told apart by an index from 0 to 3.
 * launchTakePhoto starts TakePhotoActivity2 under request code 4, and onActivityResult stores the
 * photo list it returns, plus coordinates for request code 5.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import customerinfo.CustomerInfoBinding;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import T1.RecyclerViewUtils;

import T1.TakePhotoCallback;

import U1.ActivityHelper;

import clicklisteners.PeopleDamageClickListener;

import databinding.AdjustPaymentBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;
import base.HelpDialogHost;

public class BlackoutSendPeopleDamageRequestActivity extends BaseActivity implements TakePhotoCallback, HelpDialogHost {

    final static public int DEFAULT_STATE = 0;
    /**
     * Passed to HelpFragment and checked before hiding the help button.
     */
    public final boolean helpVisible = true;
    public BlackoutSendPeopleDamageRequestActivity self = this;
    public BasicBranchData_Data branchData;
    public AdjustPaymentBinding binding;
    /**
     * Bound to this activity in onCreate and used there to read the stored register info.
     */
    public ActivityHelper registerInfoHelper;
    public String telNumber, coCode;
    /**
     * Set only by a request-code-5 result; both stay 0.0 until one arrives.
     */
    public double xDegree, yDegree;
    /**
     * Null until a photo result arrives, and launchTakePhoto sends whatever it holds, so the first
     * launch passes null.
     */
    public ArrayList photoEntityList;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context this early makes every resource lookup in this screen use the
        // wrapped locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onValueSelected(String text) {
        ((EditText) binding.positionEditText).setText(text);
    }

    @Override
    public final void onTakePhotoRequested() {
        launchTakePhoto();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first keeps results reaching any fragment that started its own request.
        super.onActivityResult(requestCode, resultCode, data);

        // Get coordinates
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            xDegree = data.getDoubleExtra("xDegree", 0);
            yDegree = data.getDoubleExtra("yDegree", 0);
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                // Replaces the whole list; a successful result with no data keeps the previous
                // list.
                photoEntityList = data.getParcelableArrayListExtra("takePhotoEntityList");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set theme
        if (ThemePreferences.getThemeName(self).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            // The theme must be set before the inflate below so the layout resolves its attributes
            // against it.
            setTheme(R.style.Theme_Orange_Light);
        }

        // Binding Action
        View root = getLayoutInflater().inflate(R.layout.activity_blackout_people_damage_request, null, false);
        // Each lookup throws before setContentView if the layout lacks the ID, so the screen never
        // runs with a null field.
        ImageButton cameraButton = (ImageButton) requireView(R.id.mapButton, root);
        Button submitButton = (Button) requireView(R.id.submitButton, root);
        CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(requireView(R.id.customerInfo, root));
        // Position matters: index i becomes the ith EditText argument of the binding constructor,
        // e.g. editTexts[0] from damageDateInput is the first and editTexts[11] from shebaInput
        // the last, so reordering this array shifts every field.
        int[] editTextIds = {
                R.id.damageDateInput, R.id.accountNameInput, R.id.addressInput, R.id.bankInput, R.id.cardNumberInput, R.id.mobileInput,
                R.id.damageDescriptionInput, R.id.damagesListInput, R.id.commentInput, R.id.nationalCodeInput, R.id.registerPhoneInput, R.id.shebaInput
        };
        EditText[] editTexts = new EditText[editTextIds.length];
        for (int index = 0; index < editTextIds.length; index++) {
            editTexts[index] = (EditText) requireView(editTextIds[index], root);
        }
        // The guideline is only checked for presence
        requireView(R.id.guideline, root);
        ImageView helpButton = (ImageView) requireView(R.id.attachImage, root);
        ImageView closeButton = (ImageView) requireView(R.id.backButton, root);
        ImageView fakeFloatingButton = (ImageView) requireView(R.id.helpImage, root);
        // The toolbar is only checked for presence
        requireView(R.id.toolbar, root);
        // Assumes this layout's root element is a CoordinatorLayout; any other root fails here
        // with a ClassCastException.
        CoordinatorLayout layout = (CoordinatorLayout) root;
        binding = new AdjustPaymentBinding(layout, cameraButton, submitButton, customerInfo,
                editTexts[0], editTexts[1], editTexts[2], editTexts[3], editTexts[4], editTexts[5],
                editTexts[6], editTexts[7], editTexts[8], editTexts[9], editTexts[10], editTexts[11],
                helpButton, closeButton, fakeFloatingButton);
        setContentView(layout);
        self = this;

        registerInfoHelper = new ActivityHelper(self);

        // The integer picks the action inside the shared listener class: 0 to 2 for the close,
        // floating and help images, 3 to 5 for submit, camera and position below.
        binding.closeButton.setOnClickListener(new PeopleDamageClickListener(this, 0));

        ((ImageView) binding.fakeFloatingButton).setOnClickListener(new PeopleDamageClickListener(this, 1));

        binding.helpButton.setOnClickListener(new PeopleDamageClickListener(this, 2));

        // Show help only on first creation
        if (savedInstanceState == null) showHelpDialog();
        if (!helpVisible) binding.helpButton.setVisibility(View.GONE);

        // Branch data passed by the caller
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // Get Register Info
        RegisterInfo fetchedRegisterInfo = registerInfoHelper.getUserInfo();

        // Branch header
        TextView companiesCustomerInfo = (TextView) ((CustomerInfoBinding) binding.customerInfo).branchText;
        BranchDisplayUtils.showBranchTitle(branchData, companiesCustomerInfo);

        TextView serviceAddressCustomerInfo = (TextView) ((CustomerInfoBinding) binding.customerInfo).branchDetailText;
        RecyclerViewUtils.showBranchDetail(branchData, serviceAddressCustomerInfo);

        TextView customerNumberCustomerInfo = (TextView) ((CustomerInfoBinding) binding.customerInfo).companyNameText;
        customerNumberCustomerInfo.setText(branchData.getCompanyName());

        ((EditText) binding.serviceAddressEditText).setText(branchData.getServiceAddress());

        // Null when nothing has been registered; the phone field then stays empty and telNumber
        // stays null.
        if (fetchedRegisterInfo != null) {
            telNumber = fetchedRegisterInfo.getTelNumber();
            ((EditText) binding.telNumberEditText).setText(fetchedRegisterInfo.getTelNumber());
        }

        ((Button) binding.submitButton).setOnClickListener(new PeopleDamageClickListener(this, 3));

        ((ImageButton) binding.cameraButton).setOnClickListener(new PeopleDamageClickListener(this, 4));

        ((EditText) binding.positionEditText).setOnClickListener(new PeopleDamageClickListener(this, 5));

        ActivityOptionsHelper.setupInputFilter(self, (EditText) binding.descriptionEditText);

    }

    // Fails with the resource name when a required child view is absent from the layout
    private static View requireView(int id, View root) {
        // Every lookup in onCreate goes through here, so a missing view surfaces at startup with
        // its resource name, not later as a bare null.
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Built from three string resources; the button label reuses damage_photo, the same string
     * that names the document in launchTakePhoto.
     */
    public final void showHelpDialog() {
        String title = getResources().getString(R.string.people_damage_help_title);
        String message = getResources().getString(R.string.people_damage_help_text);
        String btnText = getResources().getString(R.string.damage_photo);
        FragmentManager fm = getSupportFragmentManager();
        new HelpFragment(title, message, btnText, helpVisible, false, null, false).show(fm, "dialog");
    }

    public final void launchTakePhoto() {
        // One mandatory document with code 1, labelled damage_photo, tells the photo screen what
        // it must collect.
        ArrayList<GetRequestNeededDocuments_Data> urgentDocs = new ArrayList<>();
        GetRequestNeededDocuments_Data urgentTakePhotoData = new GetRequestNeededDocuments_Data();
        urgentTakePhotoData.setMandatory(true);
        urgentTakePhotoData.setOrderDoc(getString(R.string.damage_photo));
        urgentTakePhotoData.setOrderDocCode(1);
        urgentDocs.add(urgentTakePhotoData);
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", urgentDocs);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", photoEntityList);
        // Request code 4 is the one onActivityResult checks before reading the photo list.
        startActivityForResult(intent, 4);
    }
}
