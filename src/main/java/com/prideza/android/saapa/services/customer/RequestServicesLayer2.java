/*
 * Screen that submits one customer service request for a single bill and stores the returned
 * reference locally. onCreate reads the request title, request code, bill data, required
 * documents, attachment count and company code from the intent, shows the description dialog on
 * first creation and fills the bill details. Photos come back from TakePhotoActivity2 under
 * request code 4 and are kept in orderData. Submit runs validateInputs, then submitServiceOrder
 * sends an AddServiceOrderCall with Base64 photos through WebServiceClient. On success it shows
 * the reference code, saves the order and closes the screen.
 */
package com.prideza.android.saapa.services.customer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.Model.AddServiceOrderCall;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.Model.NewBranchResponse;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.NewBranch_Documents2;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.PhotoRequestListener;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.ServiceRequestDialog;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.attach_image.TakenPhotoEntity;
import com.prideza.android.saapa.database.BillIdentifierRepository;
import com.prideza.android.saapa.databinding.RequestServicesBinding;
import com.prideza.android.saapa.util.MessageDialog;
import com.prideza.android.saapa.util.RequestCodes;
import com.prideza.android.saapa.util.UiHelper;
import com.prideza.android.saapa.util.ValidationUtils;
import com.prideza.android.saapa.webservices.WebServiceClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class RequestServicesLayer2 extends AppCompatActivity implements PhotoRequestListener {
    RequestServicesBinding binding;
    Context context;
    String coCode;
    BasicBranchData_Data branchData;
    String documentNeeded = "";
    int attachmentNeeded = 0;
    /**
     * Agreement flag from the description dialog. It is updated through onAgreedChanged and passed
     * into every new dialog, so reopening the dialog through the info button shows the last
     * choice.
     */
    boolean agreed;

    String requestTitle;
    /**
     * Request code from key_request_code. It is sent as the order type, saved with the local order
     * record, and selects the debt check in validateInputs.
     */
    int requestType;

    /**
     * Holds the photo entity list returned by the picker; submitServiceOrder reads it and
     * openPhotoPicker sends it back to the picker.
     */
    OrderAfterSaleBO orderData;
    List<GetRequestNeededDocuments_Data> documentsNeeded;
    /**
     * Repository where each successfully submitted order is saved.
     */
    BillIdentifierRepository dataAccess;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onAddPhotoRequested() {
        openPhotoPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Code 4 matches the one used in openPhotoPicker, and a cancelled or different result
        // leaves the current list untouched. The returned list replaces the stored one entirely
        // rather than adding to it.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            if (result != null) {
                ArrayList resultList = result.getParcelableArrayListExtra("takePhotoEntityList");
                orderData.setTakePhotoEntityList(resultList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RequestServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        dataAccess = new BillIdentifierRepository(context);
        binding.backButton.setOnClickListener(this::onBackClicked);

        orderData = new OrderAfterSaleBO();

        // Every extra is read from getExtras() without a null check, so the launching intent must
        // carry a bundle. A missing string key gives null and a missing int gives 0. key_title1
        // must be present, because showDescriptionDialog calls equals on it.
        requestTitle = getIntent().getExtras().getString("key_title1");
        requestType = getIntent().getExtras().getInt("key_request_code");
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeeded = getIntent().getExtras().getString("DOCUMENT_NEED");
        documentsNeeded = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
        attachmentNeeded = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // Shown only on first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null)
            showDescriptionDialog();

        binding.titleTextView.setText(requestTitle);

        bindBillDetails();

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.infoButton.setOnClickListener(this::onInfoClicked);
        binding.attachButton.setOnClickListener(this::onAttachClicked);

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Requires branchData from the BASIC_BRANCHDATA_DATA extra to be non-null; numeric values are
     * turned into text with String.valueOf before setText.
     */
    private void bindBillDetails() {
        binding.billDetails.billIdentifierText.setText(String.valueOf(branchData.getBillIdentifier()));
        binding.billDetails.customerNameText.setText(branchData.getCustomerFullName());
        binding.billDetails.totalDebtText.setText(String.valueOf(branchData.getTotalBillDebt()));
        binding.billDetails.phaseText.setText(branchData.getPhaseName());
        binding.billDetails.voltageText.setText(branchData.getVoltageName());
        binding.billDetails.amperText.setText(String.valueOf(branchData.getAmper()));
        binding.billDetails.contractDemandText.setText(String.valueOf(branchData.getContractDemand()));
        binding.billDetails.tariffTypeText.setText(branchData.getTariffTypeName());
        binding.billDetails.meterSerialText.setText(String.valueOf(branchData.getMeterSerialNumber()));
        binding.billDetails.mobileNumberText.setText(branchData.getMobileNumber());
        binding.billDetails.cityText.setText(branchData.getCity());
        binding.billDetails.answeringPhoneText.setText(branchData.getAnsweringPhone());
        binding.billDetails.companyNameText.setText(branchData.getCompanyName());
        binding.billDetails.serviceAddressText.setText(branchData.getServiceAddress());
    }

    private void showDescriptionDialog() {
        // Picks the description by comparing the title with localized strings, stopping at the
        // first match; a title that matches none leaves requestText empty.
        String requestText = "";
        if (requestTitle.equals(getResources().getString(R.string.branch_service_correction)))
            requestText = getResources().getString(R.string.branchServiceCorrectionDesc);
        else if (requestTitle.equals(getResources().getString(R.string.branch_reconnect)))
            requestText = getResources().getString(R.string.branchReconnectDesc);
        else if (requestTitle.equals(getResources().getString(R.string.branch_interrupted)))
            requestText = getResources().getString(R.string.branchInterruptedDesc);
        else if (requestTitle.equals(getResources().getString(R.string.internal_interior_change)))
            requestText = getResources().getString(R.string.internalInteriorChangeDesc);
        else if (requestTitle.equals(getResources().getString(R.string.reinstall_split)))
            requestText = getResources().getString(R.string.reinstallSplitDesc);
        else if (requestTitle.equals(getResources().getString(R.string.branch_temporary_collection)))
            requestText = getResources().getString(R.string.branchTemporaryCollectionDesc);
        else if (requestTitle.equals(getResources().getString(R.string.branch_permanent_collection)))
            requestText = getResources().getString(R.string.branchPermanentCollectionDesc);
        else if (requestTitle.equals(getResources().getString(R.string.counter_test)))
            requestText = getResources().getString(R.string.counterTestDesc);
        else if (requestTitle.equals(getResources().getString(R.string.buyMeterForChange)))
            requestText = getResources().getString(R.string.buyMeterChangeDes);

        ServiceRequestDialog.ServiceRequestListener listener = new ServiceRequestDialog.ServiceRequestListener() {
            @Override
            public void onClosed() {
                // Closing the dialog finishes the whole activity, not just the dialog.
                RequestServicesLayer2.this.finish();
            }

            @Override
            public void onAgreedChanged(boolean agreed) {
                RequestServicesLayer2.this.agreed = agreed;
            }
        };

        FragmentManager fm = getSupportFragmentManager();
        ServiceRequestDialog dialogFragment = new ServiceRequestDialog(requestTitle, requestText, documentNeeded, true, true, listener, agreed);
        // Not cancelable, so a back press or a touch outside cannot dismiss it.
        dialogFragment.setCancelable(false);
        dialogFragment.show(fm, "dialog");
    }

    private void onSubmitClicked(View view) {
        if (validateInputs())
            submitServiceOrder();
    }

    private boolean validateInputs() {
        // Checks run in this order and the first failure returns false. The photo check uses the
        // ATTACHMENT_NEED_FORTHISREQUEST count and receives the list even when no photos have been
        // picked.
        if (!ValidationUtils.validatePhotos(this, orderData.getTakePhotoEntityList(), attachmentNeeded))
            return false;

        if (!ValidationUtils.validateField(this, binding.nationalCardIdEditText))
            return false;

        if (!ValidationUtils.validatePhone(this, binding.mobileNumberEditText))
            return false;

        // Only for the BILL_DEBT request code is the bill's total debt checked, and that result
        // becomes the method's answer.
        if (requestType == RequestCodes.BILL_DEBT.intValue())
            return ValidationUtils.validateDebt(this, String.valueOf(branchData.getTotalBillDebt()));

        return true;
    }

    private void submitServiceOrder() {
        AddServiceOrderCall requestObject = new AddServiceOrderCall();
        RequestDataCall data = new RequestDataCall();

        // Long.valueOf throws NumberFormatException if CO_CODE was missing or not a decimal
        // number, before anything is sent.
        requestObject.setCoCode(Long.valueOf(coCode));
        requestObject.setOrder_type((long) requestType);

        data.setBillIdentifier(Long.valueOf(branchData.getBillIdentifier()));
        data.setMobileNumber(binding.mobileNumberEditText.getText().toString());
        data.setNationalCardId(binding.nationalCardIdEditText.getText().toString());
        data.setComments(binding.commentsEditText.getText().toString());

        requestObject.setRequestDataCall(data);

        // Documents are attached only when the picker has returned a list. A list whose entries
        // carry no URIs still sends a documents object with an empty list.
        if (orderData.getTakePhotoEntityList() != null) {
            NewBranch_Documents newBranchDocuments = new NewBranch_Documents();
            List<NewBranch_Documents2> newBranchDocuments2List = new ArrayList<>();
            byte[] byteArray;

            // Each URI of each entity becomes one document, and entities whose URI list is null
            // are skipped. For an entity A with two URIs and an entity B with none, two documents
            // are built, named 0 and 1 followed by A's document name.
            for (int i = 0; i < orderData.getTakePhotoEntityList().size(); i++)
                if (((TakenPhotoEntity) orderData.getTakePhotoEntityList().get(i)).getPhotoUris() != null)
                    for (int j = 0; j < ((TakenPhotoEntity) orderData.getTakePhotoEntityList().get(i)).getPhotoUris().size(); j++) {
                        NewBranch_Documents2 newBranchDocuments2 = new NewBranch_Documents2();
                        newBranchDocuments2.setDocumentType(((TakenPhotoEntity) orderData.getTakePhotoEntityList().get(i)).getDocumentType());
                        // The extension is always jpg, whatever the file behind the URI.
                        newBranchDocuments2.setFileExt("jpg");

                        newBranchDocuments2.setFileName(String.valueOf(j).concat(((TakenPhotoEntity) orderData.getTakePhotoEntityList().get(i)).getDocumentName()));
                        // The whole file is read into memory, and Base64.DEFAULT encodes it with a
                        // line break inserted every 76 characters.
                        byteArray = UiHelper.readFileBytes(this, (Uri) ((TakenPhotoEntity) orderData.getTakePhotoEntityList().get(i)).getPhotoUris().get(j));
                        newBranchDocuments2.setFileContent(Base64.encodeToString(byteArray, Base64.DEFAULT));

                        newBranchDocuments2List.add(newBranchDocuments2);
                    }
            newBranchDocuments.setNewBranchDocuments2List(newBranchDocuments2List);

            requestObject.setNewBranchDocuments(newBranchDocuments);
        }

        WebServiceClient.AddServiceOrderCallback addServiceOrderListener = new WebServiceClient.AddServiceOrderCallback() {
            @Override
            public void onSuccess(NewBranchResponse data) {
                // Both dates come from the device's Date.toString() at the moment the reply
                // arrives, not when the request was sent.
                GeneralOutputCustomBO order = new GeneralOutputCustomBO();
                Date currentDate = new Date();
                order.setReferenceCode(String.valueOf(data.getGetOrderResponse().getRefCode()));
                order.setRequestTitle(requestTitle);
                order.setSendDate(currentDate.toString());
                order.setRequestDate(currentDate.toString());
                order.setRequestType(requestType);
                order.setCoCode(Long.valueOf(coCode));

                String title = getResources().getString(R.string.successfull);
                String message = getResources().getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n" + getResources().getString(R.string.refNumber) + " : " + order.getReferenceCode();
                MessageDialog.DialogButtonListener listener = RequestServicesLayer2.this::closeDialogAndFinish;
                UiHelper.showDialog(context, title, message, listener);

                // The order is saved locally right after the dialog is shown; pressing the dialog
                // button later finishes the activity.
                dataAccess.saveServiceOrder(order);
            }

            @Override
            public void onError(String message) {
                // The server's message is ignored; a generic connection error toast is shown and
                // the form stays open for another attempt.
                UiHelper.showToast(context, getResources().getString(R.string.ErrorCanNotConnectToServer));
            }
        };
        WebServiceClient.addServiceOrder(context, addServiceOrderListener, requestObject);

    }

    /**
     * Success dialog handler that dismisses the dialog and then finishes this screen.
     */
    private void closeDialogAndFinish(MessageDialog dialog) {
        dialog.dismiss();
        RequestServicesLayer2.this.finish();
    }

    private void onInfoClicked(View view) {
        showDescriptionDialog();
    }

    private void onAttachClicked(View view) {
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        Intent takePhotoIntent = new Intent(this, TakePhotoActivity2.class);
        // Both lists are cast to ArrayList to fit the Intent extras, and request code 4 must stay
        // in step with the check in onActivityResult.
        takePhotoIntent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", (ArrayList<? extends Parcelable>) documentsNeeded);
        takePhotoIntent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList<? extends Parcelable>) orderData.getTakePhotoEntityList());
        startActivityForResult(takePhotoIntent, 4);
    }
}
