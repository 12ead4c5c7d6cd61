/*
 * An Android screen for filing a settlement order against one branch. It reads the branch data,
 * company code and attachment rules from the launching intent and fills read-only views.
 * Meter-reading fields are shown and length-limited based on that data. Two child activities feed
 * back into it: a date picker under request code 1 and a photo picker under request code 4, whose
 * image URIs are kept in `settlement`. On submit the inputs are validated, built into one
 * `AddServiceOrderCall` with non-empty readings and Base64 image documents, and sent through
 * `NewBranchApi`. A successful send shows a reference code and stores the request in
 * `LocalStorage`.
 */
package com.prideza.android.saapa.services.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.prideza.android.saapa.Model.AddServiceOrderCall;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.NewBranchResponse;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.NewBranch_Documents2;
import com.prideza.android.saapa.Model.NewData;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.SettlementBO;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.api.NewBranchApi;
import com.prideza.android.saapa.attach_image.TakePhotoActivity;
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
 * Implements `AttachRequestListener` so an external caller of `openAttachments` reaches the same
 * photo picker as the attach icon.
 */
public class Settlement extends AppCompatActivity implements AttachRequestListener {

    /**
     * Count read from the launching intent. It is handed to the photo picker and is the required
     * file count checked in `validateInputs`.
     */
    int attachmentNeed = 0;
    /**
     * Text from the intent. It is shown in the description dialog and also passed to the photo
     * picker.
     */
    String documentNeed = "";
    /**
     * Deserialized from the intent extras. It drives `populateFields`, and its bill identifier is
     * sent with the order.
     */
    private BasicBranchData_Data branchData;
    /**
     * Kept as text and parsed with `Long.valueOf` on submit and on success. A null or non-numeric
     * value throws `NumberFormatException` there.
     */
    private String coCode;
    ImageView backButton, helpButton, attachButton;
    TextView billIdentifierView, customerNameView, debtView, phaseView, voltageView, amperView, contractDemandView, tariffTypeView;
    TextView meterSerialView, mobileView, cityView, answeringPhoneView, companyNameView, addressView;
    EditText peakReadingEdit, normalReadingEdit, lowReadingEdit, fridayReadingEdit, reactiveReadingEdit, demandReadingEdit, readingDateEdit, mobileNumberEdit, nationalCardIdEdit, commentsEdit;
    /**
     * Passed as the intent type when launching the date picker.
     */
    String pickerType;
    /**
     * Holds only the image URI list returned by the photo picker. It is recreated empty in each
     * `onCreate`.
     */
    SettlementBO settlement;
    Toolbar toolbar;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void openAttachments() {
        openPhotoPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the date field click, and 4 comes from `openPhotoPicker`. Any
        // other code is ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                int j_year = data.getIntExtra("jYear", 0);
                int j_month = data.getIntExtra("jMonth", 0);
                int j_day = data.getIntExtra("jDay", 0);
                int g_year = data.getIntExtra("gYear", 0);
                int g_month = data.getIntExtra("gMonth", 0);
                int g_day = data.getIntExtra("gDay", 0);

                readingDateEdit.setText(String.valueOf(j_year));
                // This second `setText` wins, so the field ends up with the picker's "date" extra.
                // A missing extra becomes the text "null" through `String.valueOf`.
                readingDateEdit.setText(String.valueOf(data.getStringExtra("date")));
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK && data != null) {

                // The whole list replaces the previous one rather than being appended. The picker
                // was given the old list on launch, so it is expected to return the complete set.
                ArrayList uriImageList = data.getParcelableArrayListExtra("imageEntity");
                settlement.setUriImageList(uriImageList);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        toolbar = findViewById(R.id.toolbar_settlement_layer2);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // A new instance each time means earlier attachments are not restored here from
        // `savedInstanceState`.
        settlement = new SettlementBO();

        backButton = (ImageView) findViewById(R.id.img_settlement_layer2_back);
        helpButton = (ImageView) findViewById(R.id.img_settlement_help);
        attachButton = (ImageView) findViewById(R.id.img_settlement_attach);

        readingDateEdit = (EditText) findViewById(R.id.edt_readingDate);

        backButton.setOnClickListener((view) -> {
            finish();
        });
        /**
         * initializing views
         */
        TextView txt_billing_title = findViewById(R.id.txt_settlement_title);
        billIdentifierView = findViewById(R.id.txt_main_id);
        customerNameView = findViewById(R.id.txt_name);
        debtView = findViewById(R.id.txt_debt_subscription);
        phaseView = findViewById(R.id.txt_phase);
        voltageView = findViewById(R.id.txt_voltage);
        amperView = findViewById(R.id.txt_amper);
        contractDemandView = findViewById(R.id.txt_kilowatt);
        tariffTypeView = findViewById(R.id.txt_tariff_type);
        meterSerialView = findViewById(R.id.txt_serial_number);
        mobileView = findViewById(R.id.txt_mob_number);
        cityView = findViewById(R.id.txt_city_name);
        answeringPhoneView = findViewById(R.id.txt_answering_phone);
        companyNameView = findViewById(R.id.txt_copmany_Name);
        addressView = findViewById(R.id.txt_address_location);

        peakReadingEdit = findViewById(R.id.edit_peak_reading);
        normalReadingEdit = findViewById(R.id.edit_normal_reading);
        lowReadingEdit = findViewById(R.id.edit_low_reading);
        fridayReadingEdit = findViewById(R.id.edit_friday_reading);
        reactiveReadingEdit = findViewById(R.id.edit_reactive_reading);
        demandReadingEdit = findViewById(R.id.edit_demand_reading);
        readingDateEdit = findViewById(R.id.edt_readingDate);
        mobileNumberEdit = findViewById(R.id.edt_cell_phone_number);
        nationalCardIdEdit = findViewById(R.id.edtNationalCardId);
        commentsEdit = findViewById(R.id.edt_explanations);


        // These reads assume `getExtras()` is non-null. `populateFields` then dereferences
        // `branchData`, so a missing "BASIC_BRANCHDATA_DATA" extra fails there.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // The description dialog is shown only on first creation. After a recreation, the fragment
        // manager restores any dialog fragment that was already shown.
        if (savedInstanceState == null) {
            showDescriptionDialog();
        }

        // Must run after the views are bound and `branchData` is read, because it writes into
        // both.
        populateFields();

        // `hasFocus` is not consulted. Each callback resets all ten editable fields to the normal
        // background, then gives the triggering view the focused background.
        View.OnFocusChangeListener fancyEditText = (view, hasFocus) -> {

            peakReadingEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            normalReadingEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            lowReadingEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            fridayReadingEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            reactiveReadingEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            demandReadingEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            readingDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            commentsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            mobileNumberEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);

            view.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);


        };
        peakReadingEdit.setOnFocusChangeListener(fancyEditText);
        normalReadingEdit.setOnFocusChangeListener(fancyEditText);
        lowReadingEdit.setOnFocusChangeListener(fancyEditText);
        fridayReadingEdit.setOnFocusChangeListener(fancyEditText);
        reactiveReadingEdit.setOnFocusChangeListener(fancyEditText);
        demandReadingEdit.setOnFocusChangeListener(fancyEditText);
        readingDateEdit.setOnFocusChangeListener(fancyEditText);
        commentsEdit.setOnFocusChangeListener(fancyEditText);
        mobileNumberEdit.setOnFocusChangeListener(fancyEditText);
        nationalCardIdEdit.setOnFocusChangeListener(fancyEditText);


        /**
         * send report onClick listener
         */
        FloatingActionButton fab_send_report = findViewById(R.id.fab_settlement_layer2);
        // Nothing is sent unless every check in `validateInputs` passes.
        fab_send_report.setOnClickListener((view) -> {
            if (validateInputs()) {
                submitSettlement();
            }

        });


        /**
         * open description Dialog
         */
        helpButton.setOnClickListener((view) -> {
            showDescriptionDialog();

        });
        /**
         * attach button onClick listener
         */
        attachButton.setOnClickListener((view) -> {
            openPhotoPicker();
        });


        // Uses request code 1, which `onActivityResult` maps to the reading date.
        readingDateEdit.setOnClickListener((view) -> {
            Intent intent = new Intent(getApplicationContext(), DatePickerDialogActivity.class);
            intent.setType(pickerType);
            startActivityForResult(intent, 1);
        });


    }

    /**
     * Builds the order from the header fields, request data, reading entries and optional image
     * documents. It then sends the order asynchronously, and the callback either shows an error or
     * shows the reference code and saves the request.
     */
    private void submitSettlement() {
        AddServiceOrderCall orderCall = new AddServiceOrderCall();

        RequestDataCall requestDataCall = new RequestDataCall();

        // `OrderConstants.SETTLEMENT` is used here as the order type and later as the saved
        // request type.
        orderCall.setCoCode(Long.valueOf(coCode));
        orderCall.setOrder_type(OrderConstants.SETTLEMENT.intValue());
        // The reading date is converted through `AppUtils.convertDate` both here and again for the
        // READ_DATE entry below.
        orderCall.setReadDate(AppUtils.convertDate(readingDateEdit.getText().toString()));

        requestDataCall.setBillIdentifier(Long.valueOf(branchData.getBillIdentifier()));
        requestDataCall.setMobileNumber(mobileNumberEdit.getText().toString());
        requestDataCall.setNationalCardId(nationalCardIdEdit.getText().toString());
        requestDataCall.setComments(commentsEdit.getText().toString());

        orderCall.setRequestDataCall(requestDataCall);

        List<NewData> newDataList = new ArrayList<>();


        // Only fields with text become entries, so hidden and empty fields are left out. The
        // mapping is normal A1, peak A2, low A3, friday A4, reactive R1 and demand A9. For
        // example, normal "1234" plus a date yields A1_CURR_KW=1234 and READ_DATE only.
        if (normalReadingEdit.getText().toString().length() > 0) {
            NewData normalData = new NewData();
            normalData.setFieldName("A1_CURR_KW");
            normalData.setFieldValue(normalReadingEdit.getText().toString());
            newDataList.add(normalData);
        }

        if (peakReadingEdit.getText().toString().length() > 0) {
            NewData peakData = new NewData();
            peakData.setFieldName("A2_CURR_KW");
            peakData.setFieldValue(peakReadingEdit.getText().toString());
            newDataList.add(peakData);
        }


        if (lowReadingEdit.getText().toString().length() > 0) {
            NewData lowData = new NewData();
            lowData.setFieldName("A3_CURR_KW");
            lowData.setFieldValue(lowReadingEdit.getText().toString());
            newDataList.add(lowData);
        }

        if (fridayReadingEdit.getText().toString().length() > 0) {
            NewData fridayData = new NewData();
            fridayData.setFieldName("A4_CURR_KW");
            fridayData.setFieldValue(fridayReadingEdit.getText().toString());
            newDataList.add(fridayData);
        }

        if (reactiveReadingEdit.getText().toString().length() > 0) {
            NewData reactiveData = new NewData();
            reactiveData.setFieldName("R1_CURR_KW");
            reactiveData.setFieldValue(reactiveReadingEdit.getText().toString());
            newDataList.add(reactiveData);
        }
        if (demandReadingEdit.getText().toString().length() > 0) {
            NewData demandData = new NewData();
            demandData.setFieldName("A9_CURR_KW");
            demandData.setFieldValue(demandReadingEdit.getText().toString());
            newDataList.add(demandData);
        }

        if (readingDateEdit.getText().toString().length() > 0) {
            NewData readDateData = new NewData();
            readDateData.setFieldName("READ_DATE");
            readDateData.setFieldValue(AppUtils.convertDate(readingDateEdit.getText().toString()));
            newDataList.add(readDateData);
        }




        orderCall.setNewData(newDataList);


        // Documents are attached only when the picker has returned a list. An empty list still
        // produces a documents object with no entries.
        if (settlement.getUriImageList() != null) {


            NewBranch_Documents newBranch_documents = new NewBranch_Documents();

            List<NewBranch_Documents2> newBranch_documents2List = new ArrayList<>();

            // Each image is named by its index, such as Image_0.jpg and Image_1.jpg for two picks.
            // Every entry gets document type 1 and extension jpg whatever the picked file is.
            for (int i = 0; i < settlement.getUriImageList().size(); i++) {
                NewBranch_Documents2 newBranch_documents2 = new NewBranch_Documents2();
                newBranch_documents2.setDocumentType(1);
                newBranch_documents2.setFileExt("jpg");
                newBranch_documents2.setFileName("Image_".concat(String.valueOf(i)).concat(".jpg"));
                // Each image is read fully into memory and Base64-encoded on the calling thread,
                // which here is the click handler's thread. `Base64.DEFAULT` inserts line breaks
                // in the output.
                newBranch_documents2.setFileContent(Base64.encodeToString(AppUtils.readBytes(this, (Uri) settlement.getUriImageList().get(i)), Base64.DEFAULT));
                newBranch_documents2List.add(newBranch_documents2);
            }
            newBranch_documents.setNewBranchDocuments2List(newBranch_documents2List);


            orderCall.setNewBranchDocuments(newBranch_documents);
        }

        NewBranchApi.addServiceOrder(this, new NewBranchApi.OrderCallback() {
            @Override
            public void onError(String errorMessage) {
                // The server's `errorMessage` is not shown; the user always sees the generic
                // connection error.
                AppUtils.showError(Settlement.this, getResources().getString(R.string.ErrorCanNotConnectToServer));
            }

            @Override
            public void onSuccess(NewBranchResponse successData) {

                // Local record of the sent request. Send date and request date come from the same
                // `Date`, so both hold identical text.
                GeneralOutputCustomBO generalOutputCustomBO = new GeneralOutputCustomBO();
                Date date = new Date();
                // The reference code comes from the nested order response and is stored as text.
                // It is reused in the dialog message below.
                generalOutputCustomBO.setReferenceCode(String.valueOf(successData.getGetOrderResponse().getRefCode()));
                generalOutputCustomBO.setRequestTitle(getString(R.string.refinancing_account));
                generalOutputCustomBO.setSendDate(date.toString());
                generalOutputCustomBO.setRequestDate(date.toString());
                generalOutputCustomBO.setRequestType(OrderConstants.SETTLEMENT);
                generalOutputCustomBO.setCoCode(Long.valueOf(coCode));

                SweetAlertDialog pDialog = new SweetAlertDialog(Settlement.this, SweetAlertDialog.SUCCESS_TYPE);
                pDialog.setTitleText(getResources().getString(R.string.successfull));
                // Not cancelable, so only the confirm button closes it, and that button also
                // finishes the activity.
                pDialog.setCancelable(false);
                LocalStorage localStorage = new LocalStorage(Settlement.this);
                // The reference number help text is shown only the first time
                if (!localStorage.containsSetting("Prompt", "5")) {

                    // After this first display the "Prompt"/"5" setting exists, so later successes
                    // take the shorter message without the help line.
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend).concat("\r\n").concat(getResources().getString(R.string.refNumber)).concat(" : ").concat(generalOutputCustomBO.getReferenceCode()).concat("\r\n").concat(getResources().getString(R.string.refNumberHelp)));
                    localStorage.saveSetting("Prompt", "5");
                } else {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend).concat("\r\n").concat(getResources().getString(R.string.refNumber)).concat(" : ").concat(generalOutputCustomBO.getReferenceCode()));

                }
                pDialog.setConfirmText("تایید");
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        finish();
                    }
                });
                pDialog.show();

                // The request is stored as soon as the dialog is shown, without waiting for the
                // user to confirm.
                localStorage.saveRequest(generalOutputCustomBO);


            }
        }, orderCall);
    }

    /**
     * The dialog receives the screen title, this class's simple name, the description text and
     * `documentNeed` as arguments.
     */
    private void showDescriptionDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AuditInfoDialog d = new AuditInfoDialog();
        Bundle args = new Bundle();
        args.putString("activityTitle", getResources().getString(R.string.refinancing_account));
        args.putString("activityName", Settlement.class.getSimpleName());
        args.putString("keyDesc", getResources().getString(R.string.settlementDesc));
        args.putString("keyDocument1", documentNeed);
        d.setArguments(args);
        d.show(fm, "dialog");
    }

    /**
     * Checks run in order, and the first failure returns false without running the rest. A null
     * image list counts as zero files before the attachment check against `attachmentNeed`.
     */
    private boolean validateInputs() {
        if (!FormValidator.isNotEmpty(this, readingDateEdit)) return false;
        if (!FormValidator.isValidDate(this, readingDateEdit)) return false;
        if (!FormValidator.isValidNationalId(this, nationalCardIdEdit)) return false;
        if (!FormValidator.isValidMobile(this, mobileNumberEdit)) return false;
        int fileCount = 0;
        if (settlement.getUriImageList() == null) {
            fileCount = 0;
        } else {
            fileCount = settlement.getUriImageList().size();
        }
        return FormValidator.hasRequiredAttachments(this, fileCount, attachmentNeed);
    }

    /**
     * Numeric branch values go through `String.valueOf`, while text values are set directly.
     */
    private void populateFields() {
        this.billIdentifierView.setText(String.valueOf(this.branchData.getBillIdentifier()));
        this.customerNameView.setText(this.branchData.getCustomerFullName());
        this.debtView.setText(String.valueOf(this.branchData.getTotalBillDebt()));
        this.phaseView.setText(this.branchData.getPhaseName());
        this.voltageView.setText(this.branchData.getVoltageName());
        this.amperView.setText(String.valueOf(this.branchData.getAmper()));
        this.contractDemandView.setText(String.valueOf(this.branchData.getContractDemand()));
        this.tariffTypeView.setText(this.branchData.getTariffTypeName());
        this.meterSerialView.setText(String.valueOf(this.branchData.getMeterSerialNumber()));
        this.mobileView.setText(this.branchData.getMobileNumber());
        this.cityView.setText(this.branchData.getCity());
        this.answeringPhoneView.setText(this.branchData.getAnsweringPhone());
        this.companyNameView.setText(this.branchData.getCompanyName());
        this.addressView.setText(this.branchData.getServiceAddress());
        // Only a positive digit count applies a limit. For example, a value of 6 caps each
        // filtered field at six characters. The same filter array is shared by five fields, and
        // the demand field is left without this limit.
        if (this.branchData.getDigitNumber() > 0) {
            EditText editText = new EditText(this);
            // The digit count is cast to int before building the length filter.
            int maxLength = (int) this.branchData.getDigitNumber();
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            this.peakReadingEdit.setFilters(FilterArray);
            this.normalReadingEdit.setFilters(FilterArray);
            this.lowReadingEdit.setFilters(FilterArray);
            this.reactiveReadingEdit.setFilters(FilterArray);
            this.fridayReadingEdit.setFilters(FilterArray);
        }
        // Peak and low readings only apply to meter models above the basic one
        if (this.branchData.getMeterModelFk() > ReadingMeter.MeterModel.BASIC.intValue()) {
            this.peakReadingEdit.setVisibility(View.VISIBLE);
            this.lowReadingEdit.setVisibility(View.VISIBLE);
        }
        // The comparison is strict, so a contract demand of exactly 30 leaves these three fields
        // untouched while 30.5 shows them.
        if (this.branchData.getContractDemand() > 30.0d) {
            this.fridayReadingEdit.setVisibility(View.VISIBLE);
            this.reactiveReadingEdit.setVisibility(View.VISIBLE);
            this.demandReadingEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The current image list, possibly null, is passed along with the document text and required
     * count. The result comes back under request code 4.
     */
    private void openPhotoPicker() {

        Intent intent = new Intent(this, TakePhotoActivity.class);
        intent.putExtra("ImageList", settlement.getUriImageList());
        intent.putExtra("keyDocument1", documentNeed);
        intent.putExtra("attachmentNeed", attachmentNeed);
        startActivityForResult(intent, 4);

    }
}
