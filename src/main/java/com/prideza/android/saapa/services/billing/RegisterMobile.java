/*
 * Shows the bill details of a branch passed in through the intent, lets the user type a mobile
 * number and a comment, lets them attach meter photos, and sends a mobile-registration request.
 * onCreate reads the BasicBranchData_Data extra, binds it into the text views and wires the
 * buttons. The attach icon and onAttachPhotoClick both open TakePhotoActivity2, whose result lands
 * in onActivityResult and is stored on orderData. The submit button runs validateInputs first.
 * submitRegistration then builds a RegisterMobileCall from the inputs and the stored photos and,
 * on a successful reply, opens ConfirmCodeDialog with that same call object.
 */
package com.prideza.android.saapa.services.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.InfoDialog;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.RegisterMobileCall;
import com.prideza.android.saapa.Model.SendCodeResponse;
import com.prideza.android.saapa.PhotoRequestListener;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.attach_image.TakePhotoEntity;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.util.InputValidator;
import com.prideza.android.saapa.network.ApiClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing PhotoRequestListener lets any holder of this activity as a listener open the same
 * photo screen as the attach icon, through onAttachPhotoClick.
 */
public class RegisterMobile extends AppCompatActivity implements PhotoRequestListener {

    TextView mainIdText,customerNameText,debtText,phaseText,voltageText,amperText,contractDemandText,tariffTypeText,serialNumberText,mobileNumberText
            ,cityText,answeringPhoneText,companyNameText,addressText;
    ImageView backImage,helpImage,attachImage;
    FloatingActionButton submitButton;
    private BasicBranchData_Data basicBranchData;
    EditText mobileNumberInput,explanationsInput;
    /**
     * Holds the photo list returned by the photo screen; submitRegistration skips image encoding
     * while that list is null.
     */
    OrderAfterSaleBO orderData;
    private boolean photoOptional;
    /**
     * Minimum attachment count taken from the ATTACHMENT_NEED_FORTHISREQUEST extra and handed to
     * InputValidator.hasRequiredAttachments; Bundle.getInt leaves it at 0 when the key is absent.
     */
    int attachmentNeeded=0;
    boolean photoRequired=true;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump makes views inflated by this activity pass
        // through its inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the startActivityForResult call in openPhotoScreen; a cancelled
        // result or null data leaves the previously stored photo list as it was.
        if(requestCode == 4) {
            if(resultCode==Activity.RESULT_OK) {
                if(data != null){
                    ArrayList<TakePhotoEntity> takePhotoEntityList = data.getParcelableArrayListExtra("takePhotoEntityList");
                   // The returned list replaces the stored one whole rather than being appended to
                   // it.
                   orderData .setTakePhotoEntityList(takePhotoEntityList);
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rgister_mobile);
        orderData = new OrderAfterSaleBO();
        backImage = (ImageView) findViewById(R.id.imgBack);
        helpImage = (ImageView) findViewById(R.id.imgHelp);
        attachImage= (ImageView) findViewById(R.id.imgAttach);
        backImage.setOnClickListener(v -> {
            finish();
        });
        submitButton = (FloatingActionButton) findViewById(R.id.fab);

        mainIdText = (TextView) findViewById(R.id.txtMainId);
        customerNameText  = (TextView) findViewById(R.id.txtName);
        debtText = (TextView) findViewById(R.id.txtDebtSubscription);
        phaseText = (TextView) findViewById(R.id.txtPhase);
        voltageText = (TextView) findViewById(R.id.txtVoltage);
        amperText = (TextView) findViewById(R.id.txtAmper);
        contractDemandText = (TextView) findViewById(R.id.txtKilowatt);
        tariffTypeText = (TextView) findViewById(R.id.txtTariffType);
        serialNumberText = (TextView) findViewById(R.id.txtSerialNumber);
        mobileNumberText = (TextView) findViewById(R.id.txtMobNumber);
        cityText = (TextView) findViewById(R.id.txtCityName);
        answeringPhoneText = (TextView) findViewById(R.id.txtAnsweringPhone);
        companyNameText = (TextView) findViewById(R.id.txtCopmanyName);
        addressText = (TextView) findViewById(R.id.txtAddressLocation);
        mobileNumberInput = (EditText) findViewById(R.id.edtCellPhoneNumber);
        explanationsInput = (EditText) findViewById(R.id.edtExplanations);

        // getExtras() must be non-null and carry BASIC_BRANCHDATA_DATA, because bindBillData and
        // submitRegistration dereference basicBranchData without a check.
        basicBranchData= (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
        getIntent().getExtras().getString("DOCUMENT_NEED");
        attachmentNeeded=getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        getIntent().getExtras().getString("CO_CODE");

        // The intro dialog opens only on first creation; after a configuration change
        // savedInstanceState is non-null, so it is not opened again here.
        if (savedInstanceState==null) {
            showIntroDialog();
        }

        bindBillData();

        // Runs on both focus gain and loss because hasFocus is not checked; the number field gets
        // the focused background and the explanations field the plain one, and the next listener
        // does the reverse.
        mobileNumberInput.setOnFocusChangeListener((v, hasFocus) -> {
            mobileNumberInput.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            explanationsInput.setBackgroundResource(R.drawable.background_blue_edittext_small);

        });
        explanationsInput.setOnFocusChangeListener((v, hasFocus) -> {
            explanationsInput.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            mobileNumberInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });


        submitButton.setOnClickListener(v->{
            // Nothing is sent unless both the mobile number and the attachment count pass
            // validateInputs.
            if(validateInputs())
            {submitRegistration();

            }

        });
        helpImage.setOnClickListener(v -> {
            showIntroDialog();
        });
        attachImage.setOnClickListener(v -> {
            openPhotoScreen();

        });
    }
    /**
     * Builds the request with action 1, the bill identifier, and the typed number and comment,
     * adds any stored photos, then posts it through ApiClient.registerMobile.
     */
    private void submitRegistration() {
        RegisterMobileCall registerMobileCall =new RegisterMobileCall();
        registerMobileCall.setAction(1);
        registerMobileCall.setBillIdentifier(basicBranchData.getBillIdentifier());
        registerMobileCall.setMobileNumber( mobileNumberInput.getText().toString());
        registerMobileCall.setComment(explanationsInput.getText().toString());

        if(orderData.getTakePhotoEntityList()!=null)
        {
            NewBranch_Documents files=new NewBranch_Documents();
            List<String> filespath=new ArrayList<>();
            // Walks every photo entity and every URI inside it, skipping entities whose URI list
            // is null. Each URI is read into bytes by AppUtils.getBytesFromUri, Base64-encoded and
            // passed to setImage, in list order. The DEFAULT flag inserts a line break every 76
            // output characters.
            for (int i2 = 0; i2 < orderData.getTakePhotoEntityList().size(); i2++) {
                if(orderData.getTakePhotoEntityList().get(i2).getImageUris()!=null)
                {
                    for (int i3 = 0; i3 < orderData.getTakePhotoEntityList().get(i2).getImageUris().size(); i3++) {

                        registerMobileCall.setImage(Base64.encodeToString(AppUtils.getBytesFromUri(this, orderData.getTakePhotoEntityList().get(i2).getImageUris().get(i3)), Base64.DEFAULT));

                    }
                }}
        }

        ApiClient.registerMobile(this, new ApiClient.RegisterMobileCallback() {
            @Override
            public void onError(String errorMessage) {
                // Every failure shows the same cannot-connect message; the errorMessage text from
                // ApiClient is not displayed.
                AppUtils.showMessage(RegisterMobile.this, RegisterMobile.this.getResources().getString(R.string.ErrorCanNotConnectToServer));
            }

            @Override
            public void onSuccess(SendCodeResponse registerMobileResponse) {
                // The confirmation dialog receives the very request object that was just sent.
                ConfirmCodeDialog ssd=new ConfirmCodeDialog(registerMobileCall);
                ssd.show(RegisterMobile.this.getSupportFragmentManager(),ssd.getTag());
            }
        },registerMobileCall);
    }
    /**
     * Builds InfoDialog from three string resources plus the photoRequired and photoOptional
     * flags; it is called on first creation and again whenever the help icon is tapped.
     */
    private void showIntroDialog() {
        String title= getResources().getString(R.string.registerMobile);

        String desc=getResources().getString(R.string.registerMobileDesc);
        String photoDesc=getResources().getString(R.string.MeterPic);
        FragmentManager fr=getSupportFragmentManager();
        InfoDialog infoDialog =new InfoDialog(title,desc,photoDesc,photoRequired,false,null,photoOptional);
        infoDialog.show(fr,"dialog");

    }

    /**
     * Checks the mobile number first and returns at the first failure, so the attachment count is
     * examined only once the number passes.
     */
    private boolean validateInputs() {
        if(!InputValidator.isValidMobileNumber(this, mobileNumberInput))
            return false;

        if(!InputValidator.hasRequiredAttachments(this,orderData.getTakePhotoEntityList(), attachmentNeeded))
            return false;

        return true;
    }
    @Override
    public void onAttachPhotoClick() {
        openPhotoScreen();
    }
    /**
     * Copies the branch fields into the read-only text views. Values wrapped in String.valueOf
     * become text first; an int passed straight to setText would be treated as a string resource
     * id.
     */
    private void bindBillData() {


        mainIdText.setText(String.valueOf(basicBranchData.getBillIdentifier()));
        customerNameText.setText(basicBranchData.getCustomerFullName());
        debtText.setText(String.valueOf(basicBranchData.getTotalBillDebt()));
        phaseText.setText(basicBranchData.getPhaseName());
        voltageText.setText(basicBranchData.getVoltageName());
        amperText.setText(String.valueOf(basicBranchData.getAmper()));
        contractDemandText.setText(String.valueOf(basicBranchData.getContractDemand()));
        tariffTypeText.setText(basicBranchData.getTariffTypeName());
        serialNumberText.setText(String.valueOf(basicBranchData.getMeterSerialNumber()));
        mobileNumberText.setText(basicBranchData.getMobileNumber());
        cityText.setText(basicBranchData.getCity());
        answeringPhoneText.setText(basicBranchData.getAnsweringPhone());
        companyNameText.setText(basicBranchData.getCompanyName());
        addressText.setText(basicBranchData.getServiceAddress());


    }


    /**
     * Offers a single optional document, the meter photo with code 1, and passes along the photos
     * already stored on orderData. The result comes back through onActivityResult under request
     * code 4.
     */
    private void openPhotoScreen() {
        ArrayList<GetRequestNeededDocuments_Data> getRequestNeededDocuments_dataArrayList=new ArrayList<>();
        GetRequestNeededDocuments_Data getRequestNeededDocuments_data=new GetRequestNeededDocuments_Data();
        getRequestNeededDocuments_data.setMandatory(false);
        getRequestNeededDocuments_data.setOrderDoc(getString(R.string.MeterPic));
        getRequestNeededDocuments_data.setOrderDocCode(1);
        getRequestNeededDocuments_dataArrayList.add(getRequestNeededDocuments_data);
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND",getRequestNeededDocuments_dataArrayList);
        intent.putParcelableArrayListExtra("TakePhotoEntityList",(ArrayList<? extends Parcelable>) orderData.getTakePhotoEntityList());
        startActivityForResult(intent, 4);
    }
}
