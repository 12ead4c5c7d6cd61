/*
 * Shows a damage report form for the branch passed in by the starting intent. onCreate inflates
 * the layout, checks each required view and builds a DamageRequestBinding. It then fills the
 * branch header and the stored phone number and attaches six DamageRequestClickListener instances
 * with codes 0 to 5. The photo step runs from onTakePhotoRequested to launchTakePhoto, which opens
 * TakePhotoActivity2 with request code 4. onActivityResult keeps the returned photo list in
 * takePhotoEntities and takes xDegree and yDegree from any result with request code 5.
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

import Y1.DamageRequestClickListener;

import Z1.DamageRequestBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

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

public class BlackoutSendDamageRequestActivity extends BaseActivity implements TakePhotoCallback, HelpDialogHost {

    /**
     * Default passed to getDoubleExtra in onActivityResult; the int 0 widens to 0.0, so a result
     * without an "xDegree" extra sets xDegree to 0.0.
     */
    public static final int DEFAULT_VALUE = 0;
    public DamageRequestBinding binding;
    public ActivityHelper registerStore;
    public BasicBranchData_Data branchData;
    public String coCode;
    public String telNumber;
    /**
     * Set only from a successful request-code-5 result; until one arrives both keep the field
     * default 0.0.
     */
    public double xDegree,yDegree;
    /**
     * Passed as the fourth HelpFragment argument; onCreate hides imgHelp only when this is false.
     */
    public final boolean helpEnabled=true;
    /**
     * Points at this instance from construction, which lets onCreate read the theme through it
     * before the later reassignment; also the Context given to ActivityHelper and the input
     * filter.
     */
    public BlackoutSendDamageRequestActivity activityContext =this;
    /**
     * Null until the first successful request-code-4 result; each later launchTakePhoto sends it
     * along under "TakePhotoEntityList".
     */
    public ArrayList takePhotoEntities;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping happens before the framework uses the base context, so every later resource and
        // string lookup in this activity goes through LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() { launchTakePhoto(); }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coordinates change only when the result is RESULT_OK and carries an Intent; a cancelled
        // result leaves the previous xDegree and yDegree.
        if (requestCode == 5) {
            if(resultCode == RESULT_OK) {
                if(data != null) {
                    xDegree = data.getDoubleExtra("xDegree", DEFAULT_VALUE);
                    yDegree = data.getDoubleExtra("yDegree", DEFAULT_VALUE);
                }
            }
        }

        // Code 4 matches launchTakePhoto; a successful result replaces the whole list with the one
        // under "takePhotoEntityList", while a cancel keeps the earlier list.
        if (requestCode == 4) {
            if(resultCode==RESULT_OK){
                if(data!=null){
                    takePhotoEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Any theme name other than "dark" falls to the light theme.
        if (ThemePreferences.getThemeName(activityContext).equals("dark"))
        {
            setTheme(R.style.Theme_Orange_Dark);
        }
        else
        {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent, so root is the layout's own top view; setContentView attaches
        // it later.
        View root = getLayoutInflater().inflate(R.layout.activity_blackout_damage_request, null, false);
        // id is reassigned before each lookup, so when a check breaks out the message names that
        // view; a missing guideline, for example, reports getResourceName(R.id.guideline).
        int id = R.id.mapButton;
        // Every view of the layout must exist; a missing one ends in the exception below
        bind:
        {
            ImageButton reportImageButton = (ImageButton) ViewFinder.findChildViewById(id, root);
            if (reportImageButton == null) break bind;
            id = R.id.submitButton;
            Button reportButton = (Button) ViewFinder.findChildViewById(id, root);
            if (reportButton == null) break bind;
            id = R.id.customerInfo;
            View customerInfoView = ViewFinder.findChildViewById(id, root);
            if (customerInfoView == null) break bind;
            CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(customerInfoView);
            id = R.id.damageDateInput;
            EditText edtSelection = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtSelection == null) break bind;
            id = R.id.addressInput;
            EditText edtSecond = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtSecond == null) break bind;
            id = R.id.mobileInput;
            EditText edtTelNumber = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtTelNumber == null) break bind;
            id = R.id.damageDescriptionInput;
            EditText edtInput = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtInput == null) break bind;
            id = R.id.commentInput;
            EditText edtFifth = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtFifth == null) break bind;
            id = R.id.nationalCodeInput;
            EditText edtSixth = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtSixth == null) break bind;
            id = R.id.registerPhoneInput;
            EditText edtSeventh = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtSeventh == null) break bind;
            id = R.id.guideline;
            // The guideline, scroll view and toolbar are only checked for presence and are not
            // handed to the binding.
            if ((Guideline) ViewFinder.findChildViewById(id, root) == null) break bind;
            id = R.id.attachImage;
            ImageView helpImage = (ImageView) ViewFinder.findChildViewById(id, root);
            if (helpImage == null) break bind;
            id = R.id.backButton;
            ImageView captureLocationImage = (ImageView) ViewFinder.findChildViewById(id, root);
            if (captureLocationImage == null) break bind;
            id = R.id.helpImage;
            ImageView mapImage = (ImageView) ViewFinder.findChildViewById(id, root);
            if (mapImage == null) break bind;
            id = R.id.formScroll;
            if ((NestedScrollView) ViewFinder.findChildViewById(id, root) == null) break bind;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, root) == null) break bind;

            // The layout's root must be a CoordinatorLayout or this cast throws
            // ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
            binding = new DamageRequestBinding(coordinatorLayout, reportImageButton, reportButton, customerInfo,
                    edtSelection, edtSecond, edtTelNumber, edtInput, edtFifth, edtSixth, edtSeventh,
                    helpImage, captureLocationImage, mapImage);
            setContentView(coordinatorLayout);

            this.activityContext=this;
            registerStore=new ActivityHelper(activityContext);

            // Every view gets its own DamageRequestClickListener built with this activity and a
            // distinct integer, 0 to 5 across this method.
            binding.imgCaptureLocation.setOnClickListener(new DamageRequestClickListener(this,0));

            binding.imgMap.setOnClickListener(new DamageRequestClickListener(this,1));

            binding.imgHelp.setOnClickListener(new DamageRequestClickListener(this,2));

            // The help dialog opens only on a fresh start, not when the activity is rebuilt from
            // saved state.
            if(savedInstanceState==null)
                showHelpDialog();

            if(!helpEnabled)
                binding.imgHelp.setVisibility(View.GONE);


            // The intent must carry extras with a branch under "BASIC_BRANCHDATA_DATA": getExtras
            // returns null without extras and this line throws, and a null branch makes
            // getCompanyName below throw.
            branchData=(BasicBranchData_Data)getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
            coCode= getIntent().getExtras().getString("CO_CODE");


            // May be null when no user is stored; then telNumber stays null and the phone field
            // keeps its layout text.
            RegisterInfo registerInfo=registerStore.getUserInfo();

            BranchDisplayUtils.showBranchTitle(branchData, (TextView) binding.customerInfo.titleText);
            RecyclerViewUtils.showBranchDetail(branchData, (TextView) binding.customerInfo.detailText);

            ((TextView) binding.customerInfo.companyNameText).setText(branchData.getCompanyName());

            if(registerInfo!=null)
            {
                telNumber=registerInfo.getTelNumber();
                binding.edtTelNumber.setText(registerInfo.getTelNumber());
            }


            binding.btnReportBlackout.setOnClickListener(new DamageRequestClickListener(this,3));

            binding.imgReportBlackout.setOnClickListener(new DamageRequestClickListener(this,4));


            // Applies ActivityOptionsHelper's input filter to the view the binding exposes as
            // edtInput.
            ActivityOptionsHelper.setupInputFilter(activityContext, binding.edtInput);

            // Code-5 listener on the same field that onValueSelected writes into.
            binding.edtSelection.setOnClickListener(new DamageRequestClickListener(this,5));
            // Reached only after every lookup succeeded; without it control would fall into the
            // throw.
            return;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

    }
    @Override
    public final void onValueSelected(String encryptedCellNumber){

        binding.edtSelection.setText(encryptedCellNumber);
    }

    /**
     * Builds the dialog from the damage title, text and photo strings and shows it under the tag
     * "dialog".
     */
    public final void showHelpDialog() {
        String title = getResources().getString(R.string.damage_help_title);
        String description = getResources().getString(R.string.damage_help_text);
        String positiveText = getResources().getString(R.string.damage_photo);

        androidx.fragment.app.FragmentManager ft = getSupportFragmentManager();

        HelpFragment newHelp = new HelpFragment(title, description, positiveText,
                helpEnabled,false,null,false);
        newHelp.show(ft, "dialog");
    }

    public final void launchTakePhoto() {
        // A one-item list describing a single optional document: mandatory false, order code 1,
        // labelled with the damage photo string.
        ArrayList orderDocs = new ArrayList();


        final GetRequestNeededDocuments_Data entity= new GetRequestNeededDocuments_Data();
        entity.setMandatory(false);
        entity.setOrderDoc(getString(R.string.damage_photo));
        entity.setOrderDocCode(1);
        orderDocs.add(entity);

        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", orderDocs);
        // Carries the list from the previous result, null on the first launch.
        intent.putParcelableArrayListExtra("TakePhotoEntityList",takePhotoEntities);
        // Request code 4 routes the result into the photo branch of onActivityResult.
        startActivityForResult(intent, 4);

    }

}
