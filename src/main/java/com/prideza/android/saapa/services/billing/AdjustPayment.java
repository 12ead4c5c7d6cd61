/*
 * Collects a bill-audit request for the branch passed in the launching intent, shows that branch's
 * details and submits the request as a service order. onCreate reads the branch data, company
 * code, required-document text and required attachment count from the extras, fills the read-only
 * fields and wires up the inputs. A date picker (request 1) fills the reading date, and the photo
 * screen (request 4) replaces the image list held in orderAfterSale, which onSaveInstanceState
 * keeps across recreation. The submit button runs validateInputs. submitRequest then builds an
 * AddServiceOrderCall with Base64-encoded images and sends it through NewBranchApi, and on success
 * shows a dialog and saves a report to LocalStorage.
 */
package com.prideza.android.saapa.services.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.prideza.android.saapa.AattachRequestListener;
import com.prideza.android.saapa.AuditInfoDialog;
import com.prideza.android.saapa.Model.AddServiceOrderCall;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.NewBranchResponse;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.NewBranch_Documents2;
import com.prideza.android.saapa.Model.NewData;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity;
import com.prideza.android.saapa.common.NewBranchApi;
import com.prideza.android.saapa.storage.LocalStorage;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.util.DatePickerDialogActivity;
import com.prideza.android.saapa.util.FormValidator;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * As an AattachRequestListener, this activity answers onAttachRequested by opening the same photo
 * screen as the attach button.
 */
public class AdjustPayment extends AppCompatActivity implements AattachRequestListener {
    Toolbar toolbar;
    ImageView backButton, helpButton, attachButton;
    EditText readingDateEdit, cellPhoneEdit, nationalCardIdEdit, explanationsEdit;

    TextView billIdText, customerNameText, debtText, phaseText, voltageText, amperText, kilowattText, tariffTypeText, serialNumberText, mobileNumberText, cityText, answeringPhoneText, companyNameText, addressText;

    private BasicBranchData_Data branchData;
    private String coCode;
    String pickerType;
    /**
     * documentNeed is passed to both the info dialog and the photo screen. attachmentNeed is the
     * count that validation checks against and is also passed to the photo screen.
     */
    String documentNeed = "";
    int attachmentNeed = 0;
    /**
     * Carries only the attached image URIs here; its list may be null when no photo has been
     * taken.
     */
    OrderAfterSaleBO orderAfterSale;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onAttachRequested() {
        openTakePhoto();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the date picker started from the reading-date field. A cancelled
        // picker or a missing intent leaves the field unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            int reading_year = data.getIntExtra("jYear", 0);
            int reading_month = data.getIntExtra("jMonth", 0);
            int reading_day = data.getIntExtra("jDay", 0);
            int g_year = data.getIntExtra("gYear", 0);
            int g_month = data.getIntExtra("gMonth", 0);
            int g_day = data.getIntExtra("gDay", 0);
            readingDateEdit.setText(String.valueOf(reading_year));
            String result = data.getStringExtra("date");
            readingDateEdit.setText(String.valueOf(result));


        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            // Request code 4 is the photo screen. Its list replaces the stored one rather than
            // being appended to it, and openTakePhoto sends the current list out, so whatever
            // comes back becomes the whole attachment set.
            ArrayList<Uri> uriList = data.getParcelableArrayListExtra("imageEntity");
            orderAfterSale.setUriImageList(uriList);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_audit);
        toolbar = (Toolbar) findViewById(R.id.toolbar_bill_audit_layer2);
        toolbar.setTitle(""); //This hides the title from being shown

        setSupportActionBar(toolbar); //Setting the toolbar (from the layout) as our Action Bar for this Activity

        // Created before any listener or result can use it. Its image list stays null until the
        // photo screen returns, unless a saved list is restored after recreation.
        orderAfterSale = new OrderAfterSaleBO();
        // After recreation, photos attached earlier are restored from the key written in
        // onSaveInstanceState. If nothing was saved, this yields null and the list stays empty.
        if (savedInstanceState != null) {
            ArrayList<Uri> savedUris = savedInstanceState.getParcelableArrayList("imageList");
            orderAfterSale.setUriImageList(savedUris);
        }
        backButton = findViewById(R.id.img_bill_audit_layer2_back);
        helpButton = findViewById(R.id.img_bill_audit_help);
        attachButton = findViewById(R.id.img_bill_audit_attach);
        readingDateEdit = findViewById(R.id.edt_readingDate);
        backButton.setOnClickListener(v -> AdjustPayment.this.finish());

        TextView txtMainId = findViewById(R.id.txt_bill_audit_title);

        billIdText = (TextView) findViewById(R.id.txt_main_id);
        customerNameText = (TextView) findViewById(R.id.txt_name);
        debtText = (TextView) findViewById(R.id.txt_debt_subscription);
        phaseText = (TextView) findViewById(R.id.txt_phase);
        voltageText = (TextView) findViewById(R.id.txt_voltage);
        amperText = (TextView) findViewById(R.id.txt_amper);
        kilowattText = (TextView) findViewById(R.id.txt_kilowatt);
        tariffTypeText = (TextView) findViewById(R.id.txt_tariff_type);
        serialNumberText = (TextView) findViewById(R.id.txt_serial_number);
        mobileNumberText = (TextView) findViewById(R.id.txt_mob_number);
        cityText = (TextView) findViewById(R.id.txt_city_name);
        answeringPhoneText = (TextView) findViewById(R.id.txt_answering_phone);
        companyNameText = (TextView) findViewById(R.id.txt_copmany_Name);
        addressText = (TextView) findViewById(R.id.txt_address_location);
        cellPhoneEdit = (EditText) findViewById(R.id.edt_cell_phone_number);
        nationalCardIdEdit = (EditText) findViewById(R.id.edtNationalCardId);
        explanationsEdit = (EditText) findViewById(R.id.edt_explanations);

        // The launching intent must carry these extras, because getExtras() is dereferenced
        // directly for each key.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        // coCode stays a string and is parsed with Long.valueOf at submit and again on success, so
        // a non-numeric code throws NumberFormatException at those points.
        coCode = getIntent().getExtras().getString("CO_CODE");
        // The info dialog opens automatically only on first creation. After a rotation the
        // fragment manager restores an open DialogFragment itself, so showing it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            showDocumentDialog();
        }

        // Needs branchData from the extras above, so it must run after they are read.
        fillBillFields();

        // Each of the four focus listeners ignores hasFocus, highlights its own field and resets
        // the other three. When focus moves from A to B, A's listener fires first on losing focus
        // and B's fires after, so B ends up highlighted.
        cellPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            cellPhoneEdit.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            explanationsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            readingDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });
        explanationsEdit.setOnFocusChangeListener((v, hasFocus) -> {
            explanationsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            cellPhoneEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            readingDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });
        readingDateEdit.setOnFocusChangeListener((v, hasFocus) -> {
            readingDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            cellPhoneEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            explanationsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });
        nationalCardIdEdit.setOnFocusChangeListener((v, hasFocus) -> {
            nationalCardIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            readingDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            cellPhoneEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            explanationsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });

        FloatingActionButton fabBillAudit = (FloatingActionButton) findViewById(R.id.fab_bill_audit_layer2);

        // The request is submitted only when validateInputs returns true; otherwise nothing is
        // sent.
        fabBillAudit.setOnClickListener(v -> {


            if (validateInputs()) {
                submitRequest();

            }
        });
        // Reopens the same information dialog that is shown on first entry.
        helpButton.setOnClickListener(v -> showDocumentDialog());
        attachButton.setOnClickListener(v -> openTakePhoto());
        readingDateEdit.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), DatePickerDialogActivity.class);
            intent.setType(pickerType);
            // Request code 1 must match the date branch in onActivityResult.
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Elements are copied into an ArrayList<Uri> because putParcelableArrayList needs that
        // type. Each element is cast, since the getter's element type is not Uri. When there are
        // no images, nothing is written, and the restore in onCreate gets null.
        if (orderAfterSale != null && orderAfterSale.getUriImageList() != null) {
            ArrayList<Uri> images = new ArrayList<>();
            for (Object image : orderAfterSale.getUriImageList()) {
                images.add((Uri) image);
            }
            outState.putParcelableArrayList("imageList", images);
        }
    }

    /**
     * The dialog receives the screen title, this class's simple name, the description and the
     * required-document text as arguments.
     */
    private void showDocumentDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AuditInfoDialog auditInfoDialog = new AuditInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("activityTitle", getResources().getString(R.string.bill_check));
        bundle.putString("activityName", AdjustPayment.class.getSimpleName());
        bundle.putString("keyDesc", getResources().getString(R.string.billAuditDesc));
        bundle.putString("keyDocument1", documentNeed);
        auditInfoDialog.setArguments(bundle);
        auditInfoDialog.show(fm, "dialog");
    }

    /**
     * The checks run in this order: date filled, date valid, national card, mobile, attachment
     * count. The first failing check returns false, so later fields are not checked. The
     * explanations field is never validated.
     */
    private boolean validateInputs() {

        if (!FormValidator.isDateFilled(this, readingDateEdit)) {
            return false;
        }
        if (!FormValidator.isDateValid(this, readingDateEdit)) {
            return false;
        }
        if (!FormValidator.isNationalCardValid(this, nationalCardIdEdit)) {
            return false;
        }
        if (!FormValidator.isMobileValid(this, cellPhoneEdit)) {
            return false;
        }
        // A null image list counts as zero. For example, attachmentNeed 2 with no photos taken
        // compares 0 against 2.
        return FormValidator.isAttachmentCountValid(this,
                orderAfterSale.getUriImageList() == null ? 0 : orderAfterSale.getUriImageList().size(),
                attachmentNeed);

    }

    /**
     * Non-text values go through String.valueOf because TextView.setText with an int argument
     * would be read as a string resource id.
     */
    private void fillBillFields() {
        billIdText.setText(String.valueOf(branchData.getBillIdentifier()));
        customerNameText.setText(branchData.getCustomerFullName());
        debtText.setText(String.valueOf(branchData.getTotalBillDebt()));
        phaseText.setText(branchData.getPhaseName());
        voltageText.setText(branchData.getVoltageName());
        amperText.setText(String.valueOf(branchData.getAmper()));
        kilowattText.setText(String.valueOf(branchData.getContractDemand()));
        tariffTypeText.setText(branchData.getTariffTypeName());
        serialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
        mobileNumberText.setText(branchData.getMobileNumber());
        cityText.setText(branchData.getCity());
        answeringPhoneText.setText(branchData.getAnsweringPhone());
        companyNameText.setText(branchData.getCompanyName());
        addressText.setText(branchData.getServiceAddress());


    }

    /**
     * Builds the order in layers. The AddServiceOrderCall holds the company code, order type and
     * converted read date. The nested RequestDataCall holds the bill id and the typed contact
     * fields. newData lists changed fields, and the documents object holds the images.
     */
    private void submitRequest() {

        AddServiceOrderCall serviceOrder = new AddServiceOrderCall();
        RequestDataCall requestDataCall = new RequestDataCall();
        serviceOrder.setCoCode(Long.valueOf(coCode));
        serviceOrder.setOrder_type((long) OrderConstants.ORDER_TYPE.intValue());
        serviceOrder.setReadDate(AppUtils.convertDate(readingDateEdit.getText().toString()));
        requestDataCall.setBillIdentifier(Long.valueOf(branchData.getBillIdentifier()));
        requestDataCall.setMobileNumber(cellPhoneEdit.getText().toString());
        requestDataCall.setNationalCardId(nationalCardIdEdit.getText().toString());
        requestDataCall.setComments(explanationsEdit.getText().toString());
        serviceOrder.setRequestDataCall(requestDataCall);

        List<NewData> newDataList = new ArrayList<>();

        // A READ_DATE entry is added only for non-empty text, so an empty field sends an empty
        // list rather than null.
        if (readingDateEdit.getText().toString().length() > 0) {
            NewData newData = new NewData();
            newData.setFieldName("READ_DATE");
            newData.setFieldValue(AppUtils.convertDate(readingDateEdit.getText().toString()));
            newDataList.add(newData);
        }
        serviceOrder.setNewData(newDataList);
        // When no photo has been attached, no documents object is set on the order.
        if (orderAfterSale.getUriImageList() != null) {
            NewBranch_Documents documents = new NewBranch_Documents();
            List<NewBranch_Documents2> documentList = new ArrayList<>();
            // Images are named by position, Image_0.jpg, Image_1.jpg and so on, each with document
            // type 1 and a jpg extension whatever the source format. Each file's bytes are read
            // whole into memory. Base64.DEFAULT wraps the output with line breaks every 76
            // characters.
            for (int i = 0; i < orderAfterSale.getUriImageList().size(); i++) {
                NewBranch_Documents2 documents2 = new NewBranch_Documents2();
                documents2.setDocumentType(1);
                documents2.setFileExt("jpg");
                documents2.setFileName("Image_" + String.valueOf(i) + ".jpg");
                documents2.setFileContent(Base64.encodeToString(AppUtils.readImageBytes(this, (Uri) orderAfterSale.getUriImageList().get(i)), Base64.DEFAULT));
                documentList.add(documents2);
            }

            documents.setNewBranchDocuments2List(documentList);
            serviceOrder.setNewBranchDocuments(documents);
        }
        // Runs the callback with this activity as context, so the screen may already be finishing
        // by the time a response arrives.
        NewBranchApi.submitOrder(this, new NewBranchApi.OrderCallback() {
            @Override
            public void onSuccess(NewBranchResponse mWebProg) {
                GeneralOutputCustomBO generalOutput = new GeneralOutputCustomBO();

                Date currentDate = new Date();
                generalOutput.setReferenceCode(String.valueOf(mWebProg.getGetOrderResponse().getRefCode()));
                generalOutput.setRequestTitle(getString(R.string.bill_check));
                generalOutput.setSendDate(currentDate.toString());
                generalOutput.setRequestDate(currentDate.toString());
                generalOutput.setRequestType(OrderConstants.REQUEST_TYPE);
                generalOutput.setCoCode(Long.valueOf(coCode));


                // If the user left before the response, the report is still saved but no dialog is
                // shown, because showing a dialog on a finishing or destroyed activity fails.
                if (AdjustPayment.this.isFinishing() || AdjustPayment.this.isDestroyed()) {
                    new LocalStorage(AdjustPayment.this).saveReport(generalOutput);
                    return;
                }
                SweetAlertDialog pDialog = new SweetAlertDialog(AdjustPayment.this, SweetAlertDialog.SUCCESS_TYPE);

                pDialog.setTitleText(getResources().getString(R.string.successfull));
                pDialog.setCancelable(false);
                LocalStorage localStorage = new LocalStorage(AdjustPayment.this);

                // The longer text with reference-number help appears only on the first success.
                // The "Prompt"/"5" flag is then set, so later successes get the shorter text.
                if (!localStorage.hasFlag("Prompt", "5")) {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" +
                            getResources().getString(R.string.refNumber) + " : " +
                            generalOutput.getReferenceCode() + "\r\n" +
                            getResources().getString(R.string.refNumberHelp));
                    localStorage.setFlag("Prompt", "5");
                } else {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" +
                            getResources().getString(R.string.refNumber) + " : " +
                            generalOutput.getReferenceCode());
                }
                pDialog.setConfirmText("تایید");
                // The dialog is not cancelable, so confirming is the only way to close it, and
                // confirming also finishes the activity.
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        AdjustPayment.this.finish();
                    }
                });
                // show does not block, so the report is saved immediately while the dialog is
                // still open. Both success paths save the report exactly once.
                pDialog.show();
                // Sending to local storage
                localStorage.saveReport(generalOutput);
            }

            @Override
            public void onError(String errorMessage) {
                // On failure only a message is shown. The form and attached images stay in place,
                // so the user can press submit again.
                AppUtils.showMessage(
                        AdjustPayment.this,
                        AdjustPayment.this.getResources().getString(R.string.ErrorCanNotConnectToServer)
                );
            }
        }, serviceOrder);
    }

    /**
     * Passes the current image list, which may be null, together with the required document text
     * and count. The result returns under request code 4.
     */
    private void openTakePhoto() {
        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("keyDocument1", documentNeed);
        intent.putExtra("ImageList", orderAfterSale.getUriImageList());
        intent.putExtra("attachmentNeed", attachmentNeed);
        startActivityForResult(intent, 4);
    }
}
