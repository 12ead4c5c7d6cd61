/*
 * Shows a frontage request form for the branch passed in by the starting intent. onCreate checks
 * each required view of the frontage layout, including eight text inputs, and builds a
 * BranchInfoBinding. It then shows the branch header and the saved phone number, applies an input
 * filter and attaches five FrontageRequestClickListener instances with codes 0 to 4. The photo
 * step goes from onTakePhotoRequested through launchTakePhoto to TakePhotoActivity2 with request
 * code 4. onActivityResult keeps the returned list and takes coordinates from any request-code-5
 * result.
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

import Y1.FrontageRequestClickListener;

import Z1.BranchInfoBinding;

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

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;

public class BlackoutSendFrontageRequestActivity extends BaseActivity implements TakePhotoCallback {
    /**
     * Holds the bound views; onCreate casts several of its members to concrete widget types before
     * using them.
     */
    public BranchInfoBinding binding;
    public ActivityHelper registerStore;
    public BasicBranchData_Data branchData;
    public String coCode;
    public String telNumber;
    /**
     * Remain 0.0 until a successful request-code-5 result supplies them.
     */
    public double xDegree,yDegree;
    /**
     * Used as the getDoubleExtra fallback; a result missing "yDegree" leaves yDegree at 0.0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Fourth HelpFragment argument; onCreate hides the help view only when this is false.
     */
    public final boolean helpEnabled=true;
    /**
     * Set to this instance at construction, so onCreate can read the theme before the explicit
     * reassignment, and showHelpDialog resolves its strings through it.
     */
    public BlackoutSendFrontageRequestActivity activityContext =this;
    /**
     * Null until a successful photo result; sent back to TakePhotoActivity2 on every later launch.
     */
    public ArrayList takePhotoEntities;


    @Override
    public final void attachBaseContext(Context newBase) {
        // Swaps in the wrapped context before the framework uses it, so all resources this
        // activity reads come through LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {
        // TakePhotoCallback hook; launchTakePhoto does the work.
        launchTakePhoto();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coordinates are replaced only for RESULT_OK with a non-null Intent, so a cancel keeps
        // the earlier values.
        if (requestCode == 5) {
            if(resultCode == RESULT_OK) {
                if(data != null) {
                    xDegree = data.getDoubleExtra("xDegree", DEFAULT_VALUE);
                    yDegree = data.getDoubleExtra("yDegree", DEFAULT_VALUE);
                }
            }
        }

        // Code 4 is the photo screen's result; success replaces the stored list, and a cancel
        // leaves it unchanged.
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



        // Any name other than "dark" gives the light theme.
        if (ThemePreferences.getThemeName(activityContext).equals("dark"))
        {
            setTheme(R.style.Theme_Orange_Dark);
        }
        else
        {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent; setContentView attaches the returned top view afterwards.
        View root = getLayoutInflater().inflate(R.layout.activity_blackout_frontage_request, null, false);
        // Each lookup first stores its id here, so the exception after the block names the missing
        // view; if R.id.letterNoInput is absent, the message ends with that id's resource name.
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
            id = R.id.addressInput;
            EditText edtFirst = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtFirst == null) break bind;
            id = R.id.mobileInput;
            EditText edtTelNumber = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtTelNumber == null) break bind;
            id = R.id.companyNameInput;
            EditText edtThird = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtThird == null) break bind;
            id = R.id.legalStatusInput;
            EditText edtFourth = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtFourth == null) break bind;
            id = R.id.letterDateInput;
            EditText edtInput = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtInput == null) break bind;
            id = R.id.letterNoInput;
            EditText edtSixth = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtSixth == null) break bind;
            id = R.id.nationalCodeInput;
            EditText edtSeventh = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtSeventh == null) break bind;
            id = R.id.registerPhoneInput;
            EditText edtEighth = (EditText) ViewFinder.findChildViewById(id, root);
            if (edtEighth == null) break bind;
            id = R.id.guideline;
            // The guideline and toolbar are only required to exist and are not given to
            // BranchInfoBinding.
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
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, root) == null) break bind;

            // The layout's top view must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
            binding = new BranchInfoBinding(coordinatorLayout, reportImageButton, reportButton, customerInfo,
                    edtFirst, edtTelNumber, edtThird, edtFourth, edtInput, edtSixth, edtSeventh, edtEighth,
                    helpImage, captureLocationImage, mapImage);
            setContentView(coordinatorLayout);

            this.activityContext=this;
            registerStore=new ActivityHelper(activityContext);


            ImageView imgCaptureLocation = (ImageView) binding.imgCaptureLocation;
            // The listeners differ only by the integer code, 0 to 4 across this method, each
            // paired with this activity.
            imgCaptureLocation.setOnClickListener(new FrontageRequestClickListener(this,0));

            ImageView imgMap = (ImageView) binding.imgMap;
            imgMap.setOnClickListener(new FrontageRequestClickListener(this,1));

            ImageView imgHelp = (ImageView) binding.imgHelp;
            imgHelp.setOnClickListener(new FrontageRequestClickListener(this,2));

            // The help dialog opens only on a fresh start, not when the activity is rebuilt from
            // saved state.
            if(savedInstanceState==null)
                showHelpDialog();

            if(!helpEnabled)
            {
                imgHelp.setVisibility(View.GONE);
            }

            // The intent must have extras with a branch under "BASIC_BRANCHDATA_DATA": null extras
            // make this line throw, and a null branch makes getCompanyName below throw.
            branchData=(BasicBranchData_Data)getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
            coCode= getIntent().getExtras().getString("CO_CODE");


            // Null when no user is stored; telNumber then stays null and the phone field keeps its
            // layout text.
            RegisterInfo registerInfo=registerStore.getUserInfo();

            BranchDisplayUtils.showBranchTitle(branchData, ((TextView) ((CustomerInfoBinding) binding.customerInfo).titleText));
            RecyclerViewUtils.showBranchDetail(branchData, ((TextView) ((CustomerInfoBinding) binding.customerInfo).detailText));

            ((TextView) ((CustomerInfoBinding) binding.customerInfo).companyNameText).setText(branchData.getCompanyName());

            if(registerInfo!=null)
            {
                telNumber = registerInfo.getTelNumber();
                ((EditText) binding.edtTelNumber).setText(registerInfo.getTelNumber());
            }


            Button reportBlackout = (Button) binding.btnReportBlackout;
            reportBlackout.setOnClickListener(new FrontageRequestClickListener(this,3));

            ImageButton imgReportBlackout = (ImageButton) binding.imgReportBlackout;
            imgReportBlackout.setOnClickListener(new FrontageRequestClickListener(this,4));


            // Input filter from ActivityOptionsHelper on the view bound as edtInput.
            ActivityOptionsHelper.setupInputFilter(activityContext, (EditText) binding.edtInput);
            // Only reached once every view is found; it keeps control away from the throw.
            return;
        }
        // getResourceName gives the id's package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));



    }
    public final void showHelpDialog() {
        // Resolving through activityContext matches getResources here because the field refers to
        // this activity.
        String title = activityContext.getResources().getString(R.string.frontage_help_title);
        String description = activityContext.getResources().getString(R.string.frontage_help_text);
        String positiveText = activityContext.getResources().getString(R.string.frontage_photo);

        androidx.fragment.app.FragmentManager ft = getSupportFragmentManager();

        HelpFragment newHelp = new HelpFragment(title, description, positiveText,
                helpEnabled,false,null,false);
        // The dialog is added under the tag "dialog".
        newHelp.show(ft, "dialog");
    }
    public final void launchTakePhoto() {
        // One optional document, order code 1, labelled with the frontage photo string.
        ArrayList orderDocs = new ArrayList();


        final GetRequestNeededDocuments_Data entity= new GetRequestNeededDocuments_Data();
        entity.setMandatory(false);
        entity.setOrderDoc(getString(R.string.frontage_photo));
        entity.setOrderDocCode(1);
        orderDocs.add(entity);

        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", orderDocs);
        // The earlier photo list, null on the first launch, goes along with the document list.
        intent.putParcelableArrayListExtra("TakePhotoEntityList",takePhotoEntities);
        // Request code 4 ties the result to the photo branch of onActivityResult.
        startActivityForResult(intent, 4);
    }
}
