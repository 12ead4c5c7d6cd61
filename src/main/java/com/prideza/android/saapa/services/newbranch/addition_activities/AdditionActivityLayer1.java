/*
 * Collects an amperage increase or decrease request for an existing branch and sends it to the
 * server. onCreate reads the branch data, document text, required attachment count and company
 * code from the intent extras, shows the branch, and defaults the request to the addition order
 * type. The addition and reduction buttons switch the visible panel and the order type. Photos
 * come back from TakePhotoActivity through onActivityResult under request code 4 and are stored in
 * the shared request object. The floating button validates the national ID, mobile number and
 * attachment count. submitRequest then builds a NewBranchCall, sends it through NewBranchApi and,
 * on success, saves a summary record locally.
 */
package com.prideza.android.saapa.services.newbranch.addition_activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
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
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.DocumentTypeEntity;
import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.IncOrDecAmperBO;
import com.prideza.android.saapa.Model.NewBranchCall;
import com.prideza.android.saapa.Model.NewBranchResponse;
import com.prideza.android.saapa.Model.NewBranch_BillIds;
import com.prideza.android.saapa.Model.NewBranch_Branches;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.NewBranch_Documents2;
import com.prideza.android.saapa.Model.NewBranch_Requesters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity;
import com.prideza.android.saapa.storage.LocalStorage;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.util.FormValidator;
import com.prideza.android.saapa.util.OrderConstants;
import com.prideza.android.saapa.webservice.NewBranchApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/*
 * فعاليت صفحه اول افزايش/كاهش آمپر
 * Addition Activity Layer 1
 */
public class AdditionActivityLayer1 extends AppCompatActivity implements AttachRequestListener {


    ImageView reductionImage, additionImage, backImage, helpImage, attachImage;
    Button reductionButton, additionButton;

    EditText cellPhoneInput, nationalCardInput, explanationInput;
    Toolbar toolbar;

    /**
     * Number of attachments required. It starts from the intent extra, and the panel switches may
     * replace it from documentTypes. It is passed to the photo picker and checked in
     * validateInputs.
     */
    int attachmentNeed;
    BasicBranchData_Data branchData;
    TextView mainIdText, nameText, debtText, phaseText, voltageText, amperText, kilowattText, tariffTypeText, serialNumberText, mobileNumberText, cityText, answeringPhoneText, companyNameText, addressText;
    /**
     * Text listing the required documents. It is shown in the help dialog and passed to the photo
     * picker.
     */
    String documentDescription = "";
    /**
     * Created in onCreate and filled across callbacks with the order type, images, mobile number,
     * comments and bill id. submitRequest and its success callback read from it.
     */
    IncOrDecAmperBO request;
    List<DocumentTypeEntity> documentTypes;
    /**
     * Company code kept as a string. Long.valueOf parses it both when building the call and on
     * success, so a non-numeric value throws there.
     */
    private String coCode;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * @see AttachRequestListener
     */
    @Override
    public void onPhotoRequested() {
        // Lets listeners of AttachRequestListener open the same picker as the toolbar's attach
        // icon.
        openPhotoPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // بررسي بودن اطلاعات
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            ArrayList imageEntityList = data.getParcelableArrayListExtra("imageEntity");
            // The returned list replaces the request's images instead of merging with them.
            // openPhotoPicker hands the current list to the picker.
            request.setUriImageList(imageEntityList);


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_layer1);

        //ToolBar
        toolbar = findViewById(R.id.toolbar_addition_layer1);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //Image View
        backImage = findViewById(R.id.btn_addition_layer1_back);
        attachImage = findViewById(R.id.btn_addition_layer1_attach);
        helpImage = findViewById(R.id.btn_addition_layer1_help);

        //Reduction Request Item
        reductionButton = findViewById(R.id.btn_reduction_request);
        reductionImage = findViewById(R.id.img_reduction_request);

        //Addition Request Item
        additionButton = findViewById(R.id.btn_addition_request);
        additionImage = findViewById(R.id.img_addition_request);

        //TextViewes
        mainIdText = findViewById(R.id.txt_main_id);
        nameText = findViewById(R.id.txt_name);
        debtText = findViewById(R.id.txt_debt_subscription);
        phaseText = findViewById(R.id.txt_phase);
        voltageText = findViewById(R.id.txt_voltage);
        amperText = findViewById(R.id.txt_amper);
        kilowattText = findViewById(R.id.txt_kilowatt);
        tariffTypeText = findViewById(R.id.txt_tariff_type);
        serialNumberText = findViewById(R.id.txt_serial_number);
        mobileNumberText = findViewById(R.id.txt_mob_number);
        cityText = findViewById(R.id.txt_city_name);
        answeringPhoneText = findViewById(R.id.txt_answering_phone);
        companyNameText = findViewById(R.id.txt_copmany_Name);
        addressText = findViewById(R.id.txt_address_location);
        //EditText
        cellPhoneInput = findViewById(R.id.edt_cell_phone_number);
        nationalCardInput = findViewById(R.id.edtNationalCardId);
        explanationInput = findViewById(R.id.edt_explanations_addition);
        // نمايش دياگ جهت توضيح صفحه
        if (savedInstanceState == null) {
            showDescriptionDialog();
        }

        //OnClickListener on image of toolbar
        backImage.setOnClickListener((View v) -> finish());


        // شئ درخواست
        request = new IncOrDecAmperBO();
        //دريافت اطلاعات شماره شناسايي
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentDescription = getIntent().getExtras().getString("DOCUMENT_NEED");
        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");
        // نمايش اطلاعات بر روي ليبل 
        bindBranchData();

        // hasFocus is ignored: each call highlights this field and resets the other two inputs to
        // the normal background.
        nationalCardInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            nationalCardInput.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            explanationInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            cellPhoneInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });

        cellPhoneInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            cellPhoneInput.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            explanationInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });

        explanationInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            explanationInput.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
            cellPhoneInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardInput.setBackgroundResource(R.drawable.background_blue_edittext_small);
        });
        FloatingActionButton insertFAB = findViewById(R.id.fab_addition_layer1);
        insertFAB.setOnClickListener((View view) -> {
            // بعد از كليك بر روي FloatingActionBar اعتبار سنجي ورودي ها انجام ميشود
            if (validateInputs()) {
                // The bill identifier string is parsed as a long, so a non-numeric identifier
                // throws here.
                request.setBillIdenifer(Long.parseLong(branchData.getBillIdentifier()));
                request.setMobileNumber(cellPhoneInput.getText().toString());
                request.setComments(explanationInput.getText().toString());
                // ارسال اطلاعات
                submitRequest();
            }
        });
        // Addition is the default selection. The order type is set to match the panel that is
        // shown.
        showAdditionPanel();
        request.setOrderType(OrderConstants.ADDITION_ORDER_TYPE);
        //OnClickListener on AdditionButton
        additionButton.setOnClickListener((View v) -> {
            showAdditionPanel();
            request.setOrderType(OrderConstants.ADDITION_ORDER_TYPE);
        });
        //OnClickListener on ReductionButton
        reductionButton.setOnClickListener((View v) -> {
            showReductionPanel();
            request.setOrderType(OrderConstants.REDUCTION_ORDER_TYPE);
        });

        helpImage.setOnClickListener((View v) -> showDescriptionDialog());
        attachImage.setOnClickListener((View v) -> openPhotoPicker());


    }

    /**
     * صفحه پيوست تصاوير را باز ميكند
     */
    private void openPhotoPicker() {
        // The picker receives the current images, document text and required count. Its result
        // comes back to onActivityResult under code 4.
        Intent intent = new Intent(AdditionActivityLayer1.this, TakePhotoActivity.class);
        intent.putExtra("activityTitle", "AdditionActivityLayer1");
        intent.putExtra("ImageList", request.getUriImageList());
        intent.putExtra("keyDocument1", documentDescription);
        intent.putExtra("attachmentNeed", attachmentNeed);
        startActivityForResult(intent, 4);
    }

    private void showAdditionPanel() {
        fadeOut(reductionImage);
        fadeIn(additionImage);
        additionImage.setVisibility(View.VISIBLE);
        // With null or empty documentTypes, nothing changes. Otherwise attachmentNeed takes the
        // last matching entry's allowed count, and descriptions are appended without a reset, so
        // matching types "A" and "B" add "A\r\nB\r\n" to the existing text.
        if (documentTypes != null && documentTypes.size() > 0) {
            for (DocumentTypeEntity d : documentTypes) {
                if (d.getOrderType() == OrderConstants.ADDITION_ORDER_TYPE.intValue()) {
                    attachmentNeed = d.getNumberOfAllowedImages();
                    documentDescription += d.getDocumentTypeDescription() + "\r\n";
                }
            }
        }
    }

    private void showReductionPanel() {
        fadeOut(additionImage);
        fadeIn(reductionImage);
        reductionImage.setVisibility(View.VISIBLE);

        if (documentTypes != null && documentTypes.size() > 0) {
            // Both values are cleared first, so only reduction entries count. If none match, zero
            // attachments are required and the description is empty.
            attachmentNeed = 0;
            documentDescription = "";
            for (DocumentTypeEntity d : documentTypes) {
                if (d.getOrderType() == OrderConstants.REDUCTION_ORDER_TYPE.intValue()) {
                    attachmentNeed = d.getNumberOfAllowedImages();
                    documentDescription += d.getDocumentTypeDescription() + "\r\n";
                }
            }
        }
    }

    /**
     * The dialog shows the combined increase and decrease descriptions and documentDescription as
     * it stands at the moment of the call.
     */
    private void showDescriptionDialog() {
        FragmentManager fm = getSupportFragmentManager();

        AuditInfoDialog auditInfoDialog = new AuditInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("activityTitle", getResources().getString(R.string.addition_reduction_branch));
        bundle.putString("activityName", AdditionActivityLayer1.class.getSimpleName());
        bundle.putString("keyDesc", getResources().getString(R.string.incDesc) + "\r\n" + getResources().getString(R.string.decDesc));
        bundle.putString("keyDocument1", documentDescription);
        auditInfoDialog.setArguments(bundle);
        auditInfoDialog.show(fm, "dialog");

    }

    /**
     * Checks run in order and stop at the first failure. A null image list counts as zero
     * attachments against attachmentNeed.
     */
    private boolean validateInputs() {

        if (!FormValidator.validateNationalCardId(AdditionActivityLayer1.this, nationalCardInput))
            return false;

        if (!FormValidator.validateMobileNumber(AdditionActivityLayer1.this, cellPhoneInput))
            return false;

        if (!FormValidator.validateAttachmentCount(AdditionActivityLayer1.this, request.getUriImageList() == null ? 0 : request.getUriImageList().size(), attachmentNeed))
            return false;

        return true;
    }

    /**
     * ارسال درخواست به سرور
     */
    private void submitRequest() {
        // The call carries one requester, one branch and one bill id entry. The branch and the
        // bill id are linked through row number 1.
        NewBranchCall c = new NewBranchCall();
        c.setComment(request.getComments());
        c.setCoCode(Long.valueOf(coCode));

        List<NewBranch_Requesters> newBranchRequesters = new ArrayList<>();
        NewBranch_Requesters g = new NewBranch_Requesters();
        g.setRelatedBranchRowno((long) -1);
        // An empty mobile number or national ID leaves that requester field unset instead of
        // sending "".
        if (request.getMobileNumber() != null && !request.getMobileNumber().equals(""))
            g.setMobileNumber(request.getMobileNumber());
        if (!nationalCardInput.getText().toString().equals(""))
            g.setNationalCardId(nationalCardInput.getText().toString());
        newBranchRequesters.add(g);

        c.setNewBranchRequestersList(newBranchRequesters);

        List<NewBranch_Branches> newBranchBranches = new ArrayList<>();
        NewBranch_Branches b = new NewBranch_Branches();
        // Row number 1 here is the value the bill id entry refers to through
        // setRelatedBranchRowno(1).
        b.setRowNo((long) 1);
        b.setAmper((long) branchData.getAmper());
        b.setPhase((long) branchData.getPhase());
        b.setTariffType((long) branchData.getTariffType());
        b.setServiceNo((long) 1);
        b.setVoltageType((long) branchData.getVoltageType());
        b.setContractDemand(branchData.getContractDemand());
        newBranchBranches.add(b);
        c.setNewBranchBranchesList(newBranchBranches);

        List<NewBranch_BillIds> newBranchBillIds = new ArrayList<>();
        NewBranch_BillIds w = new NewBranch_BillIds();
        w.setBillIdentifier(branchData.getBillIdentifier());
        w.setOrderType(request.getOrderType());
        w.setRelatedBranchRowno((long) 1);
        newBranchBillIds.add(w);
        c.setNewBranchBillIdsList(newBranchBillIds);

        // A null image list sends no documents object. Otherwise each image is read fully into
        // memory, Base64-encoded and named by index (Image_0.jpg, Image_1.jpg, ...), all with
        // document type 1 and extension jpg.
        if (request.getUriImageList() != null) {
            NewBranch_Documents x = new NewBranch_Documents();
            List<NewBranch_Documents2> newBranchDocuments2s = new ArrayList<>();
            for (int i = 0; i < request.getUriImageList().size(); i++) {
                NewBranch_Documents2 y = new NewBranch_Documents2();
                y.setDocumentType(1);
                y.setFileExt("jpg");
                y.setFileName("Image_".concat(String.valueOf(i)).concat(".jpg"));
                y.setFileContent(Base64.encodeToString(AppUtils.readBytesFromUri(this, (Uri) request.getUriImageList().get(i)), Base64.DEFAULT));
                newBranchDocuments2s.add(y);
            }
            x.setNewBranchDocuments2List(newBranchDocuments2s);
            c.setNewBranchDocuments(x);
        }


        // The send is asynchronous, and results arrive through the callback. On error, the
        // errorDescription is not shown; a generic cannot-connect message is shown instead.
        NewBranchApi.sendNewBranchRequest(AdditionActivityLayer1.this, new NewBranchApi.NewBranchCallback() {
            @Override
            public void onError(String errorDescription) {
                AppUtils.showMessage(AdditionActivityLayer1.this, getResources().getString(R.string.ErrorCanNotConnectToServer));
            }

            @Override
            public void onSuccess(NewBranchResponse response) {
                // Builds the local summary record shown in the request history: reference code,
                // title, dates, type and company code.
                GeneralOutputCustomBO b = new GeneralOutputCustomBO();
                Date currentDate = new Date();
                // getGetOrderResponse() must be non-null here, or the success path throws.
                b.setReferenceCode(String.valueOf(response.getGetOrderResponse().getRefCode()));
                // The title follows the order type. Any other type leaves the title unset.
                if (request.getOrderType() == OrderConstants.ADDITION_ORDER_TYPE.intValue()) {
                    b.setRequestTitle(getString(R.string.addition_request));

                } else if (request.getOrderType() == OrderConstants.REDUCTION_ORDER_TYPE.intValue()) {
                    b.setRequestTitle(getString(R.string.reduction_request));

                }
                b.setSendDate(currentDate.toString());
                b.setRequestDate(currentDate.toString());
                b.setRequestType(request.getOrderType());
                b.setCoCode(Long.valueOf(coCode));

                SweetAlertDialog pDialog = new SweetAlertDialog(AdditionActivityLayer1.this, SweetAlertDialog.SUCCESS_TYPE);
                pDialog.setTitleText(getResources().getString(R.string.successfull));
                pDialog.setCancelable(false);
                LocalStorage localStorage = new LocalStorage(AdditionActivityLayer1.this);
                // The "Prompt"/"5" setting makes the reference-number help line appear only on the
                // first successful send, because it is saved right after.
                if (!localStorage.containsSetting("Prompt", "5")) {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" +
                            getResources().getString(R.string.refNumber) + " : " + b.getReferenceCode() + "\r\n" + getResources().getString(R.string.refNumberHelp));
                    localStorage.saveSetting("Prompt", "5");
                } else {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" +
                            getResources().getString(R.string.refNumber) + " : " + b.getReferenceCode());
                }
                pDialog.setConfirmText("تایید");
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // The dialog is not cancelable, so only the confirm button closes it, and
                        // that also finishes the activity.
                        finish();
                    }
                });
                pDialog.show();
                // The record is saved as soon as the dialog is shown, before the user confirms.
                localStorage.saveRequest(b);
            }


        }, c);


    }

    /**
     * Numeric values go through String.valueOf, so setText receives text rather than a resource
     * id.
     */
    private void bindBranchData() {

        mainIdText.setText(String.valueOf(branchData.getBillIdentifier()));
        nameText.setText(branchData.getCustomerFullName());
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

    private void fadeIn(View view) {
        // Cancelling any running property animation and clearing its listener stops a pending
        // fadeOut end callback from setting the view GONE after it fades in. Callers set it
        // VISIBLE right after.
        view.animate().setListener(null).cancel();

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(500);

        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(fadeIn);
        mAnimationSet.start();
    }

    private void fadeOut(View view) {

        // Fades to alpha 0 over 400 ms, then sets the view GONE so the hidden image takes no
        // layout space. translationY(0) keeps the view in place.
        view.animate().alpha(0f).translationY(0).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });

    }


}
