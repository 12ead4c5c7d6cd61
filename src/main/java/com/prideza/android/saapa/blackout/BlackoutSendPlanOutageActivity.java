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

import clicklisteners.PlanOutageClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import common.PlanOutageLayoutBinding;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;

public class BlackoutSendPlanOutageActivity extends BaseActivity implements TakePhotoCallback {

    final static public int DEFAULT_STATE = 0;
    /**
     * Passed to HelpFragment and checked before hiding the help button.
     */
    public final boolean helpVisible = true;
    public BlackoutSendPlanOutageActivity self = this;
    public BasicBranchData_Data branchData;
    public PlanOutageLayoutBinding binding;
    public ActivityHelper registerInfoHelper;
    public String telNumber, coCode;
    /**
     * Filled only by a request-code-5 result; both stay 0.0 until then.
     */
    public double xDegree, yDegree;
    /**
     * Null until a photo result arrives; launchTakePhoto sends it as is, so the first launch
     * passes null.
     */
    public ArrayList photoEntityList;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping here lets every resource lookup in this screen use the wrapped locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {
        // Part of TakePhotoCallback, so the photo screen is always opened with the single-document
        // list built in launchTakePhoto.
        launchTakePhoto();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Get coordinates
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            xDegree = data.getDoubleExtra("xDegree", 0);
            // A missing extra yields 0, the same as an actual zero coordinate.
            yDegree = data.getDoubleExtra("yDegree", 0);
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (data != null) {
                // Overwrites the whole list; a successful result carrying no data keeps the old
                // one.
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
            // Chosen before the inflate below so the layout's themed attributes resolve against
            // it.
            setTheme(R.style.Theme_Orange_Light);
        }

        // Binding Action
        View root = getLayoutInflater().inflate(R.layout.activity_blackout_plan_outage, null, false);
        // A missing ID throws here, before setContentView, with the resource name in the message.
        Button submitButton = (Button) requireView(R.id.submitButton, root);
        CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(requireView(R.id.customerInfo, root));
        // Order matters: index i becomes the ith EditText argument of the binding constructor, so
        // editTexts[0] from mobileInput is the first and editTexts[7] from registerPhoneInput the
        // last.
        int[] editTextIds = {
                R.id.mobileInput, R.id.letterDateInput, R.id.letterFromInput, R.id.letterNoInput,
                R.id.letterSubjectInput, R.id.letterToInput, R.id.nationalCodeInput, R.id.registerPhoneInput
        };
        EditText[] editTexts = new EditText[editTextIds.length];
        for (int index = 0; index < editTextIds.length; index++) {
            editTexts[index] = (EditText) requireView(editTextIds[index], root);
        }
        // The guideline is only checked for presence
        requireView(R.id.guideline, root);
        ImageView helpButton = (ImageView) requireView(R.id.attachImage, root);
        ImageView closeButton = (ImageView) requireView(R.id.backButton, root);
        ImageView fakeMessageButton = (ImageView) requireView(R.id.helpImage, root);
        // The toolbar is only checked for presence
        requireView(R.id.toolbar, root);
        // The layout's root element must be a CoordinatorLayout, otherwise this cast throws.
        CoordinatorLayout layout = (CoordinatorLayout) root;
        binding = new PlanOutageLayoutBinding(layout, submitButton, customerInfo,
                editTexts[0], editTexts[1], editTexts[2], editTexts[3],
                editTexts[4], editTexts[5], editTexts[6], editTexts[7],
                helpButton, closeButton, fakeMessageButton);
        setContentView(layout);
        self = this;

        registerInfoHelper = new ActivityHelper(self);

        ((ImageView) binding.closeButton).setOnClickListener(new PlanOutageClickListener(this, 0));

        ((ImageView) binding.fakeMessageButton).setOnClickListener(new PlanOutageClickListener(this, 1));

        ((ImageView) binding.helpButton).setOnClickListener(new PlanOutageClickListener(this, 2));

        // Show help only on first creation
        if (savedInstanceState == null) showHelpDialog();
        if (!helpVisible) ((ImageView) binding.helpButton).setVisibility(View.GONE);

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

        // Null when nothing is registered; the phone field then stays empty and telNumber null.
        if (fetchedRegisterInfo != null) {
            telNumber = fetchedRegisterInfo.getTelNumber();
            ((EditText) binding.telNumberEditText).setText(fetchedRegisterInfo.getTelNumber());
        }

        ((Button) binding.submitButton).setOnClickListener(new PlanOutageClickListener(this, 3));

        // Applies the input filter helper to the description field only.
        ActivityOptionsHelper.setupInputFilter(self, (EditText) binding.descriptionEditText);

    }

    // Fails with the resource name when a required child view is absent from the layout
    private static View requireView(int id, View root) {
        // All lookups in onCreate go through here, so a layout missing any listed view fails at
        // startup.
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public final void showHelpDialog() {
        // The dialog button label reuses plan_outage_photo, the same string that names the
        // document in launchTakePhoto.
        String title = getResources().getString(R.string.plan_outage_help_title);
        String message = getResources().getString(R.string.plan_outage_help_text);
        String btnText = getResources().getString(R.string.plan_outage_photo);
        FragmentManager fm = getSupportFragmentManager();
        new HelpFragment(title, message, btnText, helpVisible, false, null, false).show(fm, "dialog");
    }

    public final void launchTakePhoto() {
        ArrayList<GetRequestNeededDocuments_Data> urgentDocs = new ArrayList<>();
        // Describes one mandatory document, code 1, labelled plan_outage_photo, for the photo
        // screen to collect.
        GetRequestNeededDocuments_Data urgentTakePhotoData = new GetRequestNeededDocuments_Data();
        urgentTakePhotoData.setMandatory(true);
        urgentTakePhotoData.setOrderDoc(getString(R.string.plan_outage_photo));
        urgentTakePhotoData.setOrderDocCode(1);
        urgentDocs.add(urgentTakePhotoData);
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", urgentDocs);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", photoEntityList);
        // Request code 4 matches the branch in onActivityResult that reads the photo list back.
        startActivityForResult(intent, 4);
    }
}
