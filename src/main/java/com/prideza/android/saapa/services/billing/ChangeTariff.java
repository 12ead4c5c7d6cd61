/*
 * Shows a tariff change request form for one branch and sends it to the server as a service order.
 * onCreate reads the branch data, the required-document text, the minimum attachment count and the
 * company code from the launching intent, fills the read-only views and wires the listeners.
 * Photos chosen in TakePhotoActivity come back through onActivityResult into orderBo's image list,
 * which onSaveInstanceState keeps across recreation. The floating button runs validateInputs and
 * then sendTariffRequest, which builds an AddServiceOrderCall with the chosen tariff and Base64
 * images and posts it through NewBranchApi. On success it shows a confirmation dialog and saves a
 * summary of the request in LocalStorage.
 */
package com.prideza.android.saapa.services.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.prideza.android.saapa.AttachRequestListener;
import com.prideza.android.saapa.AuditInfoDialog;
import com.prideza.android.saapa.CustomSpinner;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.AddServiceOrderCall;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.NewBranchResponse;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.NewBranch_Documents2;
import com.prideza.android.saapa.Model.NewData;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.attach_image.TakePhotoActivity;
import com.prideza.android.saapa.database.LocalStorage;
import com.prideza.android.saapa.network.NewBranchApi;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.util.FormValidator;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ChangeTariff extends AppCompatActivity implements AttachRequestListener {

    Toolbar toolbar;
    ImageView backButton , helpButton , attachButton;
    TextView billIdView , customerNameView , debtView , phaseView , voltageView , amperView
            , kilowattView , tariffTypeView , serialNumberView , mobileNumberView , cityView ,
            answeringPhoneView , companyNameView , addressView;
    CustomSpinner tariffSpinner;
    EditText  mobileEdit  ,nationalCardIdEdit, commentsEdit;
    /**
     * Minimum number of attached images, read from the intent and passed to both the attachment
     * validator and the photo screen; getInt yields 0 when the extra is absent.
     */
    int attachmentNeeded=0;
    /**
     * Text describing the required documents, shown in the help dialog and forwarded to the photo
     * screen.
     */
    String documentNeeded="";

    /**
     * Holds the attached image URIs that onActivityResult, onSaveInstanceState, validateInputs and
     * sendTariffRequest all read or replace.
     */
    OrderAfterSaleBO orderBo;
    private BasicBranchData_Data branchData = null;
    /**
     * Parsed with Long.valueOf when sending and on success, so a null or non-numeric value throws
     * NumberFormatException at that point.
     */
    private String coCode = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this activity goes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void attachDocuments() {
        // Callback from AttachRequestListener; it opens the same photo screen as the attach
        // button.
        onAttachmentRequested();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 matches the request code used in onAttachmentRequested. A result replaces the
        // whole image list rather than appending, and a cancelled result leaves the previous list
        // untouched.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<Uri> imageUri = data.getParcelableArrayListExtra("imageEntity");
                orderBo.setUriImageList(imageUri);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle.putParcelableArrayList needs an ArrayList of Parcelable, so the list is copied
        // with a cast to Uri on each element; nothing is saved when there are no images.
        if (orderBo != null && orderBo.getUriImageList() != null) {
            ArrayList<Uri> images = new ArrayList<>();
            for (Object image : orderBo.getUriImageList()) {
                images.add((Uri) image);
            }
            outState.putParcelableArrayList("SAVED_IMAGE_LIST", images);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_tariff);
        toolbar = findViewById(R.id.toolbar_change_tariff_layer2);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // A fresh orderBo is created on every onCreate, so images survive recreation only through
        // the bundle restored just below.
        orderBo = new OrderAfterSaleBO();
        if (savedInstanceState != null) {
            ArrayList<Uri> savedImages = savedInstanceState.getParcelableArrayList("SAVED_IMAGE_LIST");
            if (savedImages != null) {
                orderBo.setUriImageList(savedImages);
            }
        }
        backButton = (ImageView) findViewById(R.id.img_change_tariff_layer2_back);
        helpButton = (ImageView) findViewById(R.id.img_change_tariff_help);
        attachButton = (ImageView) findViewById(R.id.img_change_tariff_attach);
        tariffSpinner = (CustomSpinner) findViewById(R.id.spinner_change_tariff);
        backButton.setOnClickListener(v -> finish());
        TextView titlePage = findViewById(R.id.txt_change_tariff_title);
        billIdView = (TextView) findViewById(R.id.txt_main_id);
        customerNameView = (TextView) findViewById(R.id.txt_name);
        debtView = (TextView) findViewById(R.id.txt_debt_subscription);
        phaseView = (TextView) findViewById(R.id.txt_phase);
        voltageView = (TextView) findViewById(R.id.txt_voltage);
        amperView = (TextView) findViewById(R.id.txt_amper);
        kilowattView = (TextView) findViewById(R.id.txt_kilowatt);
        tariffTypeView = (TextView) findViewById(R.id.txt_tariff_type);
        serialNumberView = (TextView) findViewById(R.id.txt_serial_number);
        mobileNumberView = (TextView) findViewById(R.id.txt_mob_number);
        cityView = (TextView) findViewById(R.id.txt_city_name);
        answeringPhoneView = (TextView) findViewById(R.id.txt_answering_phone);
        companyNameView = (TextView) findViewById(R.id.txt_copmany_Name);
        addressView = (TextView) findViewById(R.id.txt_address_location);
        mobileEdit = (EditText) findViewById(R.id.edt_cell_phone_number);
        nationalCardIdEdit =  findViewById(R.id.edtNationalCardId);
        commentsEdit = (EditText) findViewById(R.id.edt_explanations);
        final FloatingActionButton fab = findViewById(R.id.fab_change_tariff_layer2);
        // getExtras() is dereferenced without a check, and branchData is later used by
        // fillBillData, validateInputs and sendTariffRequest, so the launching intent must carry
        // these extras.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeeded= getIntent().getExtras().getString("DOCUMENT_NEED");
        attachmentNeeded=getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");


        // The help dialog opens only on a fresh launch, not each time the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            showHelpDialog();
        }
        fillBillData();

        // Resets all four inputs to the normal background and then highlights the view whose focus
        // changed. It ignores hasFocus, so the view whose callback runs last ends up highlighted.
        View.OnFocusChangeListener fl = (v, hasFocus) -> {

            commentsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            mobileEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            tariffSpinner.setBackgroundResource(R.drawable.background_blue_edittext_small);
            v.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);

        };
        commentsEdit.setOnFocusChangeListener(fl);
        mobileEdit.setOnFocusChangeListener(fl);
        nationalCardIdEdit.setOnFocusChangeListener(fl);
        tariffSpinner.setOnFocusChangeListener(fl);

        // Nothing is sent unless every check in validateInputs passes.
        fab.setOnClickListener(view -> {
            if (validateInputs()) {
                sendTariffRequest();
            }
        });

        helpButton.setOnClickListener(v -> showHelpDialog());
        attachButton.setOnClickListener(v -> onAttachmentRequested());

        // Gives the spinner focus at start so it begins highlighted by the focus listener.
        tariffSpinner.setFocusable(true);
        tariffSpinner.setFocusableInTouchMode(true);
        tariffSpinner.requestFocus();

    }

    /**
     * Builds the order in three parts: identity and contact data, the selected tariff as a named
     * field, and any images. It then posts it asynchronously, and the dialog and storage work
     * happen in the callback.
     */
    private void sendTariffRequest() {
        //―-----data mobile , National Card and Comments-------
        AddServiceOrderCall addServiceOrderCall = new AddServiceOrderCall() ;
        RequestDataCall requestDataCall = new RequestDataCall();
        addServiceOrderCall.setCoCode(Long.valueOf(coCode));
        addServiceOrderCall.setOrder_type(Long.valueOf(OrderConstants.CHANGE_TARIFF));
        requestDataCall.setBillIdentifier(Long.valueOf(branchData.getBillIdentifier()));
        requestDataCall.setMobileNumber(mobileEdit.getText().toString());
        requestDataCall.setNationalCardId(nationalCardIdEdit.getText().toString());
        requestDataCall.setComments(commentsEdit.getText().toString());
        addServiceOrderCall.setRequestDataCall(requestDataCall);

        //-----data spinner tariff----------------
        int selectedTariffType = Integer.parseInt(Arrays.asList(getResources().getStringArray(R.array.tariffTypeValue)).get(tariffSpinner.getSelectedItemPosition()));
        List<NewData> newDataList = new ArrayList<>();
        NewData newData = new NewData();
        newData.setFieldName("TARIFF_TYPE");
        newData.setFieldValue(String.valueOf(selectedTariffType));
        newDataList.add(newData);
        addServiceOrderCall.setNewData(newDataList);

        //-------data images--------------------------------------
        if (null != orderBo.getUriImageList()) {
            NewBranch_Documents newBranch_documents = new NewBranch_Documents();
            List<NewBranch_Documents2> docList = new ArrayList<>();
            for (int i = 0; i < orderBo.getUriImageList().size(); i++) {
                NewBranch_Documents2 newBranch_documents2 = new NewBranch_Documents2();
                newBranch_documents2.setDocumentType(1);
                newBranch_documents2.setFileExt("jpg");
                newBranch_documents2.setFileName("Image_".concat(String.valueOf(i)).concat(".jpg"));
                byte[] imgArray = AppUtils.getBytesFromUri(this, (Uri) orderBo.getUriImageList().get(i));
                // Base64.DEFAULT inserts line breaks into the encoded output.
                String imgStr = Base64.encodeToString(imgArray, Base64.DEFAULT);
                newBranch_documents2.setFileContent(imgStr);
                docList.add(newBranch_documents2);
            }
            newBranch_documents.setNewBranchDocuments2List(docList);
            addServiceOrderCall.setNewBranchDocuments(newBranch_documents);
        }
        //------------ Call Api for send Data---------------
        NewBranchApi.addServiceOrder(ChangeTariff.this, new NewBranchApi.OrderCallback() {
            @Override
            public void onError(String errorCode) {
                // Every error code leads to the same cannot-connect message, and the form stays
                // open so the user can retry.
                AppUtils.showMessage(ChangeTariff.this, getResources().getString(R.string.ErrorCanNotConnectToServer));
            }


            @Override
            public void onSuccess(NewBranchResponse response) {
                // مدیریت پاسخ دریافت شده از API پس از ثبت سفارش
                GeneralOutputCustomBO generalOutputCustomBO = new GeneralOutputCustomBO();
                Date dateNow = new Date();
                // The reference code comes from the nested order response; send and request dates
                // are both set to the current device time.
                generalOutputCustomBO.setReferenceCode(String.valueOf(response.getGetOrderResponse().getRefCode()));
                generalOutputCustomBO.setRequestTitle(getString(R.string.change_tariff));
                generalOutputCustomBO.setSendDate(dateNow.toString());
                generalOutputCustomBO.setRequestDate(dateNow.toString());
                generalOutputCustomBO.setRequestType(OrderConstants.CHANGE_TARIFF);
                generalOutputCustomBO.setCoCode(Long.valueOf(coCode));
                SweetAlertDialog p = new SweetAlertDialog(ChangeTariff.this, SweetAlertDialog.SUCCESS_TYPE);
                p.setTitleText(getResources().getString(R.string.successfull));
                p.setCancelable(false);
                LocalStorage localStorage =new LocalStorage(ChangeTariff.this);
                // The "Prompt" key with value "5" marks that the longer message has been shown
                // once. The first success adds the reference-number help line and sets the flag;
                // later successes show only the success text and reference code.
                if(!localStorage.hasValue("Prompt", "5")) {
                    p.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" + getResources().getString(R.string.refNumber) + " : " + generalOutputCustomBO.getReferenceCode() + "\r\n"
                            + getResources().getString(R.string.refNumberHelp));
                    localStorage.putValue("Prompt", "5");
                }else {
                    p.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" + getResources().getString(R.string.refNumber) + " : " + generalOutputCustomBO.getReferenceCode());
                }
                p.setConfirmText("تایید");
                // The dialog is not cancelable, so this confirm button is the only way to close
                // it, and it also closes the activity.
                p.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        finish();
                    }
                });
                p.show();
                // The request summary is saved as soon as the dialog is shown, whether or not the
                // user confirms.
                localStorage.saveRequest(generalOutputCustomBO);

            }

        }, addServiceOrderCall);
    }

    /**
     * Passes the screen title, class name, description and required-document text to
     * AuditInfoDialog as arguments and shows it under the tag "dialog".
     */
    private void showHelpDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AuditInfoDialog cdd = new AuditInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("activityTitle", getResources().getString(R.string.change_tariff));
        bundle.putString("activityName", ChangeTariff.class.getSimpleName());
        bundle.putString("keyDesc", getResources().getString(R.string.tariffChangeDesc));
        bundle.putString("keyDocument1",  documentNeeded);
        cdd.setArguments(bundle);
        cdd.show(fragmentManager, "dialog");
    }

    /**
     * Runs the checks in order and stops at the first failure. The tariff check compares the
     * selected array value with branchData.getTariffType() as strings. For example, if the current
     * tariff is 3 and the chosen entry is "3", focus returns to the spinner and tariffError1 is
     * shown.
     */
    private boolean validateInputs() {
        List<String> arrayList = Arrays.asList(getResources().getStringArray(R.array.tariffTypeValue));

        if(!FormValidator.isSpinnerSelected(ChangeTariff.this , tariffSpinner))return false;
        if (arrayList.get(tariffSpinner.getSelectedItemPosition()).equals(String.valueOf(branchData.getTariffType()))) {
            tariffSpinner.setFocusable(true);
            tariffSpinner.setFocusableInTouchMode(true);
            tariffSpinner.requestFocus();
            AppUtils.showMessage(ChangeTariff.this, getResources().getString(R.string.tariffError1));
            return false;
        }
        if (!FormValidator.isSpinnerSelected(ChangeTariff.this , tariffSpinner))return false;
        if (!FormValidator.isNationalCardIdValid(ChangeTariff.this , nationalCardIdEdit))return false;
        if(!FormValidator.isMobileNumberValid(ChangeTariff.this , mobileEdit))return false;
        // A missing image list counts as zero attachments.
        int count=orderBo.getUriImageList()==null? 0 : orderBo.getUriImageList().size();
        if (!FormValidator.hasEnoughAttachments(ChangeTariff.this , count ,attachmentNeeded))return false;
        return true;
    }

    /**
     * Copies the branch fields into the read-only views, converting numeric values with
     * String.valueOf.
     */
    private void fillBillData() {
        billIdView.setText(String.valueOf(branchData.getBillIdentifier()));
        customerNameView.setText(branchData.getCustomerFullName());
        debtView.setText(String.valueOf(branchData.getTotalBillDebt()));
        phaseView.setText(branchData.getPhaseName());
        voltageView.setText(branchData.getVoltageName());
        amperView.setText((String.valueOf(branchData.getAmper())));
        kilowattView.setText(String.valueOf(branchData.getContractDemand()));
        tariffTypeView.setText(branchData.getTariffTypeName());
        serialNumberView.setText(String.valueOf(branchData.getMeterSerialNumber()));
        mobileNumberView.setText(branchData.getMobileNumber());
        cityView.setText(branchData.getCity());
        answeringPhoneView.setText(branchData.getAnsweringPhone());
        companyNameView.setText(branchData.getCompanyName());
        addressView.setText(branchData.getServiceAddress());
    }

    /**
     * Passes the current image list so the photo screen starts from the images already chosen,
     * along with the document text and required count. Code 4 ties the result back to
     * onActivityResult.
     */
    private void onAttachmentRequested() {
        Intent intent = new Intent(ChangeTariff.this, TakePhotoActivity.class);
        intent.putExtra("ImageList", orderBo.getUriImageList());
        intent.putExtra("keyDocument1", documentNeeded);
        intent.putExtra("attachmentNeed", attachmentNeeded);
        startActivityForResult(intent, 4);
    }

}
