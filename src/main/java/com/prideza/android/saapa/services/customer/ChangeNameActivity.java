/*
 * Collects the new holder's details for a name change on an existing metered branch and sends them
 * to the server as one service order. onCreate reads the branch summary, company code and
 * attachment requirement from the launching intent and wires two alternative form panels: a
 * personal one and a legal-entity one. The isPersonal flag records which panel is active. The
 * floating action button runs validateInputs, then collectNewData turns the active panel's filled
 * fields into name/value pairs, then submitRequest adds the Base64-encoded photos and posts the
 * order. Picked dates and attached photos come back through onActivityResult under request codes
 * 1, 2 and 4, and a successful reply is stored locally before the screen closes.
 */
package com.prideza.android.saapa.services.customer;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import com.prideza.android.saapa.Model.NewBranch;
import com.prideza.android.saapa.Model.NewBranchResponse;
import com.prideza.android.saapa.Model.NewBranch_Documents;
import com.prideza.android.saapa.Model.NewBranch_Documents2;
import com.prideza.android.saapa.Model.NewData;
import com.prideza.android.saapa.Model.RequestDataCall;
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
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Acts as the item-selected listener for the four company and business spinners, keeping each code
 * spinner and its name spinner pointed at the same map entry. It also implements
 * AttachRequestListener so that other components can open the attachment screen through
 * onAttachRequested.
 */
public class ChangeNameActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AttachRequestListener {
    /**
     * These header labels show the branch summary. showActualPanel and showLegalPanel each rebind
     * all of them to their own panel's views, so after a switch they refer to whichever panel was
     * shown last.
     */
    TextView billIdText;
    TextView nameText;
    TextView debtText;
    TextView phaseText;
    TextView voltageText;
    TextView amperText;
    TextView kilowattText;
    TextView tariffText;
    TextView serialText;
    TextView mobileText;
    TextView cityText;
    TextView answeringPhoneText;
    TextView companyNameText;
    TextView addressText;
    Toolbar toolbar;

    ImageView actualImage;
    ImageView legalImage;
    ImageView backButton;
    Button actualButton;
    Button legalButton;
    EditText firstNameEdit;
    EditText surnameEdit;
    EditText birthCertificateEdit;
    EditText nationalCardEdit;
    EditText birthDateEdit;
    EditText fatherNameEdit;
    EditText issuePlaceEdit;

    EditText companyNameEdit;
    EditText nationalIdEdit;
    EditText registrationIdEdit;
    EditText newspaperDateEdit;
    EditText newspaperNoEdit;

    EditText personTelEdit;
    EditText personMobileEdit;
    EditText personAddressEdit;
    EditText personZipEdit;
    EditText personContactAddressEdit;
    EditText personContactZipEdit;
    EditText personEmailEdit;
    EditText explanationsEdit;

    EditText companyTelEdit;
    EditText companyMobileEdit;
    EditText companyAddressEdit;
    EditText companyZipEdit;
    EditText companyContactAddressEdit;
    EditText companyContactZipEdit;
    EditText companyEmailEdit;
    EditText companyExplanationsEdit;

    CustomSpinner genderSpinner;
    /**
     * True while the personal panel is active, which is also the initial state because onCreate
     * shows that panel first. It chooses which set of fields validateInputs checks, collectNewData
     * sends and submitRequest reads the mobile number from.
     */
    boolean isPersonal = true;
    ScrollView actualScroll;
    ScrollView legalScroll;

    CustomSpinner companyNameSpinner;
    CustomSpinner companyCodeSpinner;
    CustomSpinner businessNameSpinner;
    CustomSpinner businessCodeSpinner;

    /**
     * Maps a code to its name, iterated in ascending code order. The spinner adapters and
     * onItemSelected both depend on that order to turn a map entry into a list position.
     */
    SortedMap<String, String> companyMap = new TreeMap<>();
    SortedMap<String, String> businessMap = new TreeMap<>();

    ImageView attachButton;
    ImageView helpButton;
    /**
     * Text describing the documents the user must supply, taken from the intent. It is passed to
     * both the description dialog and the photo screen.
     */
    String documentNeed = "";
    /**
     * Minimum number of attachments for this request, taken from the intent. validateInputs
     * compares the current photo count against it.
     */
    int attachmentNeeded;
    private BasicBranchData_Data branchData;
    /**
     * Kept as the intent's string and parsed with Long.valueOf both when building the order and
     * when saving the result. A null or non-numeric value therefore throws at submit time rather
     * than at start-up.
     */
    private String coCode;

    /**
     * Rebuilt from scratch by collectNewData on every submit attempt, then attached to the order
     * by submitRequest, so it must be filled before submitRequest runs.
     */
    private List<NewData> newDataList;
    /**
     * Used here only as the holder of the attached image Uri list. The list is replaced wholesale
     * when the photo screen returns and read by validateInputs, submitRequest and openAttachments.
     */
    NewBranch branch;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that inflation interceptors registered with that
        // library apply to this activity's layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Cross-fades from the legal panel and its header image to the personal ones, then fills the
     * personal panel's summary labels from branchData. branchData must already be loaded from the
     * intent, which onCreate does before its first call.
     */
    private void showActualPanel() {

        fadeOut(legalScroll);
        fadeIn(actualScroll);
        // fadeIn only animates alpha, while a previous fadeOut leaves the view GONE at its end.
        // Setting VISIBLE is what actually brings the panel back.
        actualScroll.setVisibility(View.VISIBLE);

        fadeOut(legalImage);
        fadeIn(actualImage);
        actualImage.setVisibility(View.VISIBLE);
        // The label fields are looked up again on every call because showLegalPanel points them at
        // other views. The summary is written into whichever panel is being shown.
        billIdText = (TextView) findViewById(R.id.txt_main_id);
        nameText = (TextView) findViewById(R.id.txt_name);
        debtText = (TextView) findViewById(R.id.txt_debt_subscription);
        phaseText = (TextView) findViewById(R.id.txt_phase);
        voltageText = (TextView) findViewById(R.id.txt_voltage);
        amperText = (TextView) findViewById(R.id.txt_amper);
        kilowattText = (TextView) findViewById(R.id.txt_kilowatt);
        tariffText = (TextView) findViewById(R.id.txt_tariff_type);
        serialText = (TextView) findViewById(R.id.txt_serial_number);
        mobileText = (TextView) findViewById(R.id.txt_mob_number);
        cityText = (TextView) findViewById(R.id.txt_city_name);
        answeringPhoneText = (TextView) findViewById(R.id.txt_answering_phone);
        companyNameText = (TextView) findViewById(R.id.txt_copmany_Name);
        addressText = (TextView) findViewById(R.id.txt_address_location);

        // Numeric getters go through String.valueOf so that setText gets a string rather than an
        // int, which TextView would treat as a string resource id.
        billIdText.setText(String.valueOf(branchData.getBillIdentifier()));
        nameText.setText(branchData.getCustomerFullName());
        debtText.setText(String.valueOf(branchData.getTotalBillDebt()));
        phaseText.setText(branchData.getPhaseName());
        voltageText.setText(branchData.getVoltageName());
        amperText.setText(String.valueOf(branchData.getAmper()));
        kilowattText.setText(String.valueOf(branchData.getContractDemand()));
        tariffText.setText(branchData.getTariffTypeName());
        serialText.setText(String.valueOf(branchData.getMeterSerialNumber()));
        mobileText.setText(branchData.getMobileNumber());
        cityText.setText(branchData.getCity());
        answeringPhoneText.setText(branchData.getAnsweringPhone());
        companyNameText.setText(branchData.getCompanyName());
        addressText.setText(branchData.getServiceAddress());

    }

    /**
     * Mirror of showActualPanel for the legal-entity panel: it fades the personal views out and
     * binds the summary labels to the ids ending in 1, which belong to the legal layout.
     */
    private void showLegalPanel() {

        fadeOut(actualScroll);
        fadeIn(legalScroll);
        legalScroll.setVisibility(View.VISIBLE);

        fadeOut(actualImage);
        fadeIn(legalImage);
        legalImage.setVisibility(View.VISIBLE);
        billIdText = (TextView) findViewById(R.id.txt_main_id1);
        nameText = (TextView) findViewById(R.id.txt_name1);
        debtText = (TextView) findViewById(R.id.txt_debt_subscription1);
        phaseText = (TextView) findViewById(R.id.txt_phase1);
        voltageText = (TextView) findViewById(R.id.txt_voltage1);
        amperText = (TextView) findViewById(R.id.txt_amper1);
        kilowattText = (TextView) findViewById(R.id.txt_kilowatt1);
        tariffText = (TextView) findViewById(R.id.txt_tariff_type1);
        serialText = (TextView) findViewById(R.id.txt_serial_number1);
        mobileText = (TextView) findViewById(R.id.txt_mob_number1);
        cityText = (TextView) findViewById(R.id.txt_city_name1);
        answeringPhoneText = (TextView) findViewById(R.id.txt_answering_phone1);
        companyNameText = (TextView) findViewById(R.id.txt_copmany_Name1);
        addressText = (TextView) findViewById(R.id.txt_address_location1);

        billIdText.setText(String.valueOf(branchData.getBillIdentifier()));
        nameText.setText(branchData.getCustomerFullName());
        debtText.setText(String.valueOf(branchData.getTotalBillDebt()));
        phaseText.setText(branchData.getPhaseName());
        voltageText.setText(branchData.getVoltageName());
        amperText.setText(String.valueOf(branchData.getAmper()));
        kilowattText.setText(String.valueOf(branchData.getContractDemand()));
        tariffText.setText(branchData.getTariffTypeName());
        serialText.setText(String.valueOf(branchData.getMeterSerialNumber()));
        mobileText.setText(branchData.getMobileNumber());
        cityText.setText(branchData.getCity());
        answeringPhoneText.setText(branchData.getAnsweringPhone());
        companyNameText.setText(branchData.getCompanyName());
        addressText.setText(branchData.getServiceAddress());

    }

    /**
     * Builds the order from the already collected newDataList, the bill id, the contact fields and
     * any attached photos, then sends it asynchronously. On success it shows a blocking dialog,
     * finishes the activity once that dialog is confirmed, and records the request in local
     * storage.
     */
    private void submitRequest() {

        final AddServiceOrderCall addServiceOrderCallParam = new AddServiceOrderCall();
        final RequestDataCall requestDataCall = new RequestDataCall();

        addServiceOrderCallParam.setCoCode(Long.valueOf(coCode));
        // The order type comes from the NAME_CHANGE constant. The same constant is used as the
        // request type when the reply is saved, so the locally stored entry and the sent order
        // agree.
        addServiceOrderCallParam.setOrder_type((long) OrderConstants.NAME_CHANGE.intValue());

        requestDataCall.setBillIdentifier(Long.valueOf(branchData.getBillIdentifier()));

        // Mobile number is read from the active panel; national card id is read from the personal
        // panel's field whichever panel is active.
        requestDataCall.setMobileNumber(isPersonal
                ? personMobileEdit.getText().toString()
                : companyMobileEdit.getText().toString());
        requestDataCall.setNationalCardId(nationalCardEdit.getText().toString());

        // The two explanation fields are checked in turn and each non-empty one overwrites the
        // comment. If both hold text, the legal panel's explanation is the one sent, whatever the
        // active panel.
        if (!explanationsEdit.getText().toString().equals(""))
            requestDataCall.setComments(explanationsEdit.getText().toString());
        if (!companyExplanationsEdit.getText().toString().equals(""))
            requestDataCall.setComments(companyExplanationsEdit.getText().toString());

        addServiceOrderCallParam.setRequestDataCall(requestDataCall);
        addServiceOrderCallParam.setNewData(newDataList);
        // Photos are only added when an image list exists. Each Uri is read fully into memory,
        // Base64-encoded and wrapped as a document, so n photos produce n documents in list order.
        if (branch.getUriImageList() != null) {
            NewBranch_Documents newBranchDocuments = new NewBranch_Documents();
            List<NewBranch_Documents2> documentsList = new ArrayList<>();
            for (int i = 0; i < branch.getUriImageList().size(); i++) {
                NewBranch_Documents2 newBranchDocuments2 = new NewBranch_Documents2();
                newBranchDocuments2.setDocumentType(1);
                newBranchDocuments2.setFileExt("jpg");
                // File names follow the list index, so three photos become Image_0.jpg,
                // Image_1.jpg and Image_2.jpg. Every document gets document type 1 and the jpg
                // extension regardless of the real image format.
                newBranchDocuments2.setFileName("Image_".concat(String.valueOf(i)).concat(".jpg"));
                byte[] byteArrayImage = AppUtils.uriToBytes(
                        ChangeNameActivity.this, (Uri) branch.getUriImageList().get(i));
                // Base64.DEFAULT inserts line breaks into the output, so the server must accept
                // wrapped Base64 text.
                String encode = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                newBranchDocuments2.setFileContent(encode);
                documentsList.add(newBranchDocuments2);
            }
            newBranchDocuments.setNewBranchDocuments2List(documentsList);
            addServiceOrderCallParam.setNewBranchDocuments(newBranchDocuments);
        }


        // The call returns immediately and one of the two callbacks below runs later. The activity
        // stays open and editable until the success dialog is confirmed.
        NewBranchApi.addServiceOrder(this, new NewBranchApi.OrderCallback() {
            @Override
            public void onError(String result) {
                // The error text from the API is not shown; every failure produces the same
                // cannot-connect message.
                AppUtils.showMessage(ChangeNameActivity.this,
                        getResources().getString(R.string.ErrorCanNotConnectToServer));
            }

            @Override
            public void onSuccess(NewBranchResponse data) {

                GeneralOutputCustomBO generalOBG = new GeneralOutputCustomBO();
                Date reqDate = new Date();

                // The reference code from the reply is both shown to the user and saved with the
                // local request record.
                generalOBG.setReferenceCode(String.valueOf(data.getGetOrderResponse().getRefCode()));
                generalOBG.setRequestTitle(getString(R.string.name_change));
                // Send date and request date are the same moment, stored as Date.toString text in
                // the device's default time zone.
                generalOBG.setSendDate(reqDate.toString());
                generalOBG.setRequestDate(reqDate.toString());
                generalOBG.setRequestType(OrderConstants.NAME_CHANGE);
                generalOBG.setCoCode(Long.valueOf(coCode));

                SweetAlertDialog pDialog = new SweetAlertDialog(ChangeNameActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                pDialog.setTitleText(ChangeNameActivity.this.getResources().getString(R.string.successfull));
                pDialog.setCancelable(false);
                LocalStorage db = new LocalStorage(ChangeNameActivity.this);
                // A "Prompt"/"5" entry in local storage marks that the reference-number help has
                // been shown. The first success adds the help line and stores the marker, and
                // later successes show only the reference number.
                if ((!db.exists("Prompt", "5"))) {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend)
                            + "\r\n" + getResources().getString(R.string.refNumber)
                            + " : " + generalOBG.getReferenceCode() + "\r\n" + getResources().getString(R.string.refNumberHelp));
                    db.insert("Prompt", "5");
                } else {
                    pDialog.setContentText(getResources().getString(R.string.addAgentReportSuccessfullyAndSend)
                            + "\r\n" + getResources().getString(R.string.refNumber)
                            + " : " + generalOBG.getReferenceCode());
                }
                pDialog.setConfirmText("تایید");
                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // The dialog cannot be cancelled, so confirming it is the only way out.
                        // Confirming closes this activity as well as the dialog.
                        ChangeNameActivity.this.finish();
                    }
                });
                pDialog.show();
                // The request is written to local storage right after the dialog is shown,
                // independent of whether the user ever confirms it.
                db.saveRequest(generalOBG);
            }

        }, addServiceOrderCallParam);

    }

    /**
     * Invoked by onCreate only when companyMap is empty and a network connection is reported
     * available.
     */
    public void loadBranchData() {
    }

    /**
     * Shows the audit-info dialog with this screen's title, its simple class name, the description
     * text and the required-documents text as arguments. onCreate calls it only on a fresh start,
     * and the help button calls it again on demand.
     */
    private void showDescriptionDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AuditInfoDialog auditInfoDialog = new AuditInfoDialog();
        Bundle args = new Bundle();
        args.putString("activityTitle",
                getResources().getString(R.string.name_change));
        args.putString("activityName", ChangeNameActivity.class.getSimpleName());
        args.putString("keyDesc",
                getResources().getString(R.string.nameChangeDesc));
        args.putString("keyDocument1", documentNeed);
        auditInfoDialog.setArguments(args);
        auditInfoDialog.show(fm, "dialog");
    }

    /**
     * Fills the gender spinner from the string array resource, with position 0 being the array's
     * first entry. The open and close callbacks toggle the spinner's selected state so that
     * drawables keyed to that state can reflect an open dropdown.
     */
    private void setupGenderSpinner() {

        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.spinner_item_selected,
                getResources().getStringArray(R.array.genderArray));
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
        genderSpinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onSpinnerClosed() {
                genderSpinner.setSelected(false);
                String spinnerValue = genderSpinner.getSelectedItem().toString();
            }

            @Override
            public void onSpinnerOpened() {
                genderSpinner.setSelected(true);
            }
        });

        ArrayAdapter adapter2 = new ArrayAdapter(this,
                R.layout.spinner_item_selected,
                getResources().getStringArray(R.array.activies));
        adapter2.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
    }

    /**
     * Checks the active panel's fields in a fixed order and stops at the first failure, leaving
     * the FormValidator call that failed to report it. Birth date, issue place, national id,
     * newspaper fields and contact address/zip are not checked on either panel. The attachment
     * check applies to both panels and runs only after every panel check has passed.
     */
    private boolean validateInputs() {
        if (isPersonal) {
            // The numbers passed to validateText are per-field length limits: 40 for first name,
            // 60 for surname, 40 for father's name and 100 for company name.
            if (!FormValidator.validateText(this, firstNameEdit, 40)) {
                return false;
            } else if (!FormValidator.validateText(this, surnameEdit, 60)) {
                return false;
            } else if (!FormValidator.validateBirthCertificateId(this, birthCertificateEdit)) {
                return false;
            } else if (!FormValidator.validateNationalCardId(this, nationalCardEdit)) {
                return false;
            } else if (!FormValidator.validateText(this, fatherNameEdit, 40)) {
                return false;
            } else if (!FormValidator.validateTelNumber(this, personTelEdit)) {
                return false;
            } else if (!FormValidator.validateMobileNumber(this, personMobileEdit)) {
                return false;
            } else if (!FormValidator.validateAddress(this, personAddressEdit)) {
                return false;
            } else if (!FormValidator.validatePostCode(this, personZipEdit)) {
                return false;
            } else if (!FormValidator.validateEmail(this, personEmailEdit)) {
                return false;
            } else if (!FormValidator.validateSpinner(this, genderSpinner)) {
                return false;
            }

        } else {
            if (!FormValidator.validateText(this, companyNameEdit, 100)) {
                return false;
            } else if (!FormValidator.validateRegistrationId(this, registrationIdEdit)) {
                return false;
            } else if (!FormValidator.validateTelNumber(this, companyTelEdit)) {
                return false;
            } else if (!FormValidator.validateMobileNumber(this, companyMobileEdit)) {
                return false;
            } else if (!FormValidator.validateAddress(this, companyAddressEdit)) {
                return false;
            } else if (!FormValidator.validatePostCode(this, companyZipEdit)) {
                return false;
            } else if (!FormValidator.validateEmail(this, companyEmailEdit)) {
                return false;
            }

        }
        // A null image list counts as zero photos. With attachmentNeeded at 2 and one photo
        // attached, the check fails even if every text field is valid.
        if (!FormValidator.validateAttachments(this,
                branch.getUriImageList() == null ? 0 : branch.getUriImageList().size(),
                attachmentNeeded)) {
            return false;
        }

        return true;
    }

    /**
     * Position 0 of both lists holds a prompt string, then the map's keys and values follow. A
     * TreeMap iterates keySet and values in the same key order, so position k+1 in the code list
     * and in the name list always describe the same entry. onItemSelected relies on exactly this
     * pairing.
     */
    private void populateBusinessSpinners() {
        List<String> codeList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        codeList.add(getResources().getString(R.string.businessCode));
        nameList.add(getResources().getString(R.string.busiessName));
        for (String key : businessMap.keySet()) {
            codeList.add(key);
        }
        for (String value : businessMap.values()) {
            nameList.add(value);
        }

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, codeList);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        businessCodeSpinner.setAdapter(dataAdapter1);

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, nameList);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        businessNameSpinner.setAdapter(dataAdapter2);

    }

    /**
     * Same construction as populateBusinessSpinners but for companyMap: a prompt at position 0,
     * then codes and names at matching positions.
     */
    private void populateCompanySpinners() {
        List<String> codeList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        codeList.add(getResources().getString(R.string.companyCode));
        nameList.add(getResources().getString(R.string.companyName));
        for (String key : companyMap.keySet()) {
            codeList.add(key);
        }
        for (String value : companyMap.values()) {
            nameList.add(value);
        }

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, codeList);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companyCodeSpinner.setAdapter(dataAdapter1);

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, nameList);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companyNameSpinner.setAdapter(dataAdapter2);

    }

    /**
     * Keeps each code spinner and its name spinner in step. The selected text is searched for in
     * the backing map, counting the entries passed before the match, and the partner spinner is
     * moved to that count plus one. Position 0, the prompt, is ignored. For a companyMap of {10=A,
     * 20=B, 30=C}, choosing name B stops the loop at i = 1, adds one to make 2, and selects code
     * 20. When two entries share a name, the first of them in key order wins.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = 0;
        if (((Spinner) parent).getId() == companyNameSpinner.getId()) {
            if (companyNameSpinner.getSelectedItemPosition() > 0) {
                for (Map.Entry<String, String> entry : companyMap.entrySet()) {
                    if (entry.getValue().equals(String.valueOf(companyNameSpinner.getSelectedItem().toString()))) {
                        break;
                    }
                    i++;
                }
                // The extra one skips the prompt entry at position 0 of the partner spinner's
                // list.
                i += 1;
                // Setting the partner's selection fires this listener again for the partner. That
                // lookup leads back to the same entry, so the pair settles after one round.
                companyCodeSpinner.setSelection(i);
            }


        } else if (((Spinner) parent).getId() == companyCodeSpinner.getId()) {
            if (companyCodeSpinner.getSelectedItemPosition() > 0) {
                for (Map.Entry<String, String> entry : companyMap.entrySet()) {
                    if (entry.getKey().equals(String.valueOf(companyCodeSpinner.getSelectedItem().toString()))) {
                        break;
                    }
                    i++;
                }
                i += 1;
                // Reverse direction for companies: a chosen code is located by key and the name
                // spinner is moved to the same position.
                companyNameSpinner.setSelection(i);
            }

        } else if (((Spinner) parent).getId() == businessCodeSpinner.getId()) {
            if (businessCodeSpinner.getSelectedItemPosition() > 0) {
                for (Map.Entry<String, String> entry : businessMap.entrySet()) {
                    if (entry.getKey().equals(String.valueOf(businessCodeSpinner.getSelectedItem().toString()))) {
                        break;
                    }
                    i++;

                }
                i += 1;
                // Business code drives business name through the same count-plus-one position
                // rule.
                businessNameSpinner.setSelection(i);
            }

        } else if (((Spinner) parent).getId() == businessNameSpinner.getId()) {
            if (businessNameSpinner.getSelectedItemPosition() > 0) {
                for (Map.Entry<String, String> entry : businessMap.entrySet()) {
                    if (entry.getValue().equals(String.valueOf(businessNameSpinner.getSelectedItem().toString()))) {
                        break;
                    }
                    i++;
                }
                i += 1;
                // Business name drives business code through the same count-plus-one position
                // rule.
                businessCodeSpinner.setSelection(i);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Rebuilds newDataList as field-name/value pairs for the active panel only. The first pair is
     * IS_LEGAL, with 1 for the personal panel and 2 for the legal panel. Every other field is
     * added only when it is non-empty, so blank optional fields are left out of the order instead
     * of being sent as empty strings. The two panels share names such as TEL_NUMBER and Email,
     * which is safe because only one panel is ever collected.
     */
    private void collectNewData() {

        newDataList = new ArrayList<>();
        if (isPersonal) {
            NewData newData01 = new NewData();
            newData01.setFieldName("IS_LEGAL");
            newData01.setFieldValue("1"); // 1 ==> حقیقی
            newDataList.add(newData01);
            if (firstNameEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("FIRST_NAME");
                newData.setFieldValue(firstNameEdit.getText().toString());
                newDataList.add(newData);
            }
            if (surnameEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("SURNAME");
                newData.setFieldValue(surnameEdit.getText().toString());
                newDataList.add(newData);
            }
            if (birthCertificateEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("BIRTH_CERTIFICATE_ID");
                newData.setFieldValue(birthCertificateEdit.getText().toString());
                newDataList.add(newData);
            }
            if (nationalCardEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("NATIONAL_CARD_ID");
                newData.setFieldValue(nationalCardEdit.getText().toString());
                newDataList.add(newData);
            }
            // The date text shown to the user goes through AppUtils.convertDate before sending.
            // The newspaper date below goes through the same conversion.
            if (birthDateEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("BIRTH_DATE");
                newData.setFieldValue(AppUtils.convertDate(birthDateEdit.getText().toString()));
                newDataList.add(newData);
            }
            if (fatherNameEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("FATHER_NAME");
                newData.setFieldValue(fatherNameEdit.getText().toString());
                newDataList.add(newData);
            }
            if (issuePlaceEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("ISSUE_PLACE");
                newData.setFieldValue(issuePlaceEdit.getText().toString());
                newDataList.add(newData);
            }
            // Gender is sent as the spinner position rather than its label, so selecting position
            // 1 sends "1". Position 0 is treated as no choice and is skipped.
            if (genderSpinner.getSelectedItemPosition() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("GENDER");
                newData.setFieldValue(String.valueOf(genderSpinner.getSelectedItemPosition()));
                newDataList.add(newData);
            }
            if (personTelEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("TEL_NUMBER");
                newData.setFieldValue(personTelEdit.getText().toString());
                newDataList.add(newData);
            }
            if (personMobileEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("MOBILE_NUMBER");
                newData.setFieldValue(personMobileEdit.getText().toString());
                newDataList.add(newData);
            }
            if (personAddressEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("SERVICE_ADD");
                newData.setFieldValue(personAddressEdit.getText().toString());
                newDataList.add(newData);
            }
            if (personZipEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("SERVICE_POST_CODE");
                newData.setFieldValue(personZipEdit.getText().toString());
                newDataList.add(newData);
            }
            if (personContactAddressEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("CONTACT_ADD");
                newData.setFieldValue(personContactAddressEdit.getText().toString());
                newDataList.add(newData);
            }
            if (personContactZipEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("CONTACT_POST_CODE");
                newData.setFieldValue(personContactZipEdit.getText().toString());
                newDataList.add(newData);
            }
            if (personEmailEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("Email");
                newData.setFieldValue(personEmailEdit.getText().toString());
                newDataList.add(newData);
            }
        } else {
            NewData newData01 = new NewData();
            newData01.setFieldName("IS_LEGAL");
            newData01.setFieldValue("2");// 2== حقوقی
            newDataList.add(newData01);

            if (companyNameEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("COMPANY_NAME");
                newData.setFieldValue(companyNameEdit.getText().toString());
                newDataList.add(newData);
            }
            if (registrationIdEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("REGISTRATION_ID");
                newData.setFieldValue(registrationIdEdit.getText().toString());
                newDataList.add(newData);
            }
            if (nationalIdEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("NATIONAL_ID");
                newData.setFieldValue(nationalIdEdit.getText().toString());
                newDataList.add(newData);
            }
            if (newspaperDateEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("NEWSPAPER_DATE");
                newData.setFieldValue(AppUtils.convertDate(newspaperDateEdit.getText().toString()));
                newDataList.add(newData);
            }
            if (newspaperNoEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("NEWSPAPER_NO");
                newData.setFieldValue(newspaperNoEdit.getText().toString());
                newDataList.add(newData);
            }
            if (companyTelEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("TEL_NUMBER");

                newData.setFieldValue(companyTelEdit.getText().toString());
                newDataList.add(newData);
            }
            if (companyMobileEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("MOBILE_NUMBER");
                newData.setFieldValue(companyMobileEdit.getText().toString());
                newDataList.add(newData);
            }
            if (companyAddressEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("SERVICE_ADD");
                newData.setFieldValue(companyAddressEdit.getText().toString());
                newDataList.add(newData);
            }
            if (companyZipEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("SERVICE_POST_CODE");
                newData.setFieldValue(companyZipEdit.getText().toString());
                newDataList.add(newData);
            }

            if (companyContactAddressEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("CONTACT_ADD");
                newData.setFieldValue(companyContactAddressEdit.getText().toString());
                newDataList.add(newData);
            }
            if (companyContactZipEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("CONTACT_POST_CODE");
                newData.setFieldValue(companyContactZipEdit.getText().toString());
                newDataList.add(newData);
            }
            if (companyEmailEdit.getText().toString().length() > 0) {
                NewData newData = new NewData();
                newData.setFieldName("Email");
                newData.setFieldValue(companyEmailEdit.getText().toString());
                newDataList.add(newData);
            }
        }
    }

    /**
     * Cancels any running property animation on the view and removes its listener first. This
     * matters because a fade-out still in progress would otherwise reach its end callback and set
     * GONE on the view now being shown. It then animates alpha from 0 to 1 over 500 ms.
     */
    private void fadeIn(View mView) {
        mView.animate().setListener(null).cancel();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(
                mView, "alpha", 0f, 1f);
        fadeIn.setDuration(500);
        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(fadeIn);
        mAnimationSet.start();
    }

    /**
     * Fades the view to transparent over 400 ms and sets it GONE when the animation ends. The
     * listener is held by the view's property animator, which is why fadeIn clears it before
     * cancelling.
     */
    private void fadeOut(final View view) {
        view.animate().alpha(0.0f).translationY(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds all views, reads the intent extras, shows the description dialog on a fresh start and
     * wires the spinners, buttons, date pickers, focus styling and submit action. The launching
     * intent must carry extras, because getExtras() is dereferenced directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);

        toolbar = (Toolbar) findViewById(R.id.toolbar_change_name);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        backButton = (ImageView) findViewById(R.id.btn_change_name_back);
        attachButton = (ImageView) findViewById(R.id.btn_new_branch_attach);
        helpButton = (ImageView) findViewById(R.id.btn_new_branch_help);
        backButton.setOnClickListener((View v) -> finish());
        // A new, empty NewBranch is created on every onCreate, so photos attached before a
        // configuration change are not carried over by this activity.
        branch = new NewBranch();

        actualButton = (Button) findViewById(R.id.btn_change_name_actual);
        actualImage = (ImageView) findViewById(R.id.img_change_name_actual);
        legalButton = (Button) findViewById(R.id.btn_change_name_legal);
        legalImage = (ImageView) findViewById(R.id.img_change_name_legal);
        firstNameEdit = (EditText) findViewById(R.id.edtFirstName);
        surnameEdit = (EditText) findViewById(R.id.edtSurName);
        birthCertificateEdit = (EditText) findViewById(R.id.edtBirthCertificateId);
        nationalCardEdit = (EditText) findViewById(R.id.edtNationalCardId);
        birthDateEdit = (EditText) findViewById(R.id.edtBirthDate);
        fatherNameEdit = (EditText) findViewById(R.id.edtFatherName);
        issuePlaceEdit = (EditText) findViewById(R.id.edtIssuePlace);

        companyNameEdit = (EditText) findViewById(R.id.edtCompanyName);
        nationalIdEdit = (EditText) findViewById(R.id.edtNationalId);
        registrationIdEdit = (EditText) findViewById(R.id.edtRegistrationId);
        newspaperDateEdit = (EditText) findViewById(R.id.edtNewspaperDate);
        newspaperNoEdit = (EditText) findViewById(R.id.edtNewspaperNo);

        companyNameSpinner = (CustomSpinner) findViewById(R.id.spCompanyName);
        companyCodeSpinner = (CustomSpinner) findViewById(R.id.spcompanyCode);
        businessNameSpinner = (CustomSpinner) findViewById(R.id.spBusinessName);
        businessCodeSpinner = (CustomSpinner) findViewById(R.id.spBusinessCode);

        personTelEdit = (EditText) findViewById(R.id.edt_tel_number);
        personMobileEdit = (EditText) findViewById(R.id.edt_cell_phone_number);
        personAddressEdit = (EditText) findViewById(R.id.edt_address_location);
        personZipEdit = (EditText) findViewById(R.id.edt_zip_code);
        personContactAddressEdit = (EditText) findViewById(R.id.edt_adress_correspondence);
        personContactZipEdit = (EditText) findViewById(R.id.edt_zip_code_correspondence);
        personEmailEdit = (EditText) findViewById(R.id.edt_email);
        explanationsEdit = (EditText) findViewById(R.id.edt_explanations);

        companyTelEdit = (EditText) findViewById(R.id.edt_tel_number2);
        companyMobileEdit = (EditText) findViewById(R.id.edt_cell_phone_number2);
        companyAddressEdit = (EditText) findViewById(R.id.edt_address_location2);
        companyZipEdit = (EditText) findViewById(R.id.edt_zip_code2);
        companyContactAddressEdit = (EditText) findViewById(R.id.edt_adress_correspondence2);
        companyContactZipEdit = (EditText) findViewById(R.id.edt_zip_code_correspondence2);
        companyEmailEdit = (EditText) findViewById(R.id.edt_email2);
        companyExplanationsEdit = (EditText) findViewById(R.id.edt_explanations2);

        genderSpinner = (CustomSpinner) findViewById(R.id.genderSpinner);

        actualScroll = (ScrollView) findViewById(R.id.scr_change_name_actual);
        legalScroll = (ScrollView) findViewById(R.id.scr_change_name_legal);

        businessCodeSpinner.setOnItemSelectedListener(this);
        businessNameSpinner.setOnItemSelectedListener(this);
        companyNameSpinner.setOnItemSelectedListener(this);
        companyCodeSpinner.setOnItemSelectedListener(this);

        // Intent keys read here: BASIC_BRANCHDATA_DATA as a Serializable, plus DOCUMENT_NEED,
        // ATTACHMENT_NEED_FORTHISREQUEST and CO_CODE. A missing int extra reads as 0, which lets
        // the attachment check pass with no photos.
        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
        attachmentNeeded = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode = getIntent().getExtras().getString("CO_CODE");

        // On recreation the fragment manager restores the dialog itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            showDescriptionDialog();
        }

        setupGenderSpinner();

        // companyMap starts empty in this class, so on creation either loadBranchData runs or a
        // no-internet alert is shown. The spinners are populated directly only when the map
        // already holds entries.
        if (companyMap.size() <= 0) {
            if (AppUtils.isNetworkAvailable(this)) {
                loadBranchData();
            } else {
                AppUtils.showAlert(
                        ChangeNameActivity.this,
                        getResources().getString(R.string.Error),
                        getResources().getString(R.string.ErrorInternetIsNoConnect), false);

            }
        } else {
            populateBusinessSpinners();
            populateCompanySpinners();
        }

        // The order of the three steps matters: submitRequest reads newDataList, which only
        // collectNewData fills, and neither runs unless validation passes.
        FloatingActionButton fabLayer1 = (FloatingActionButton) findViewById(R.id.fab_change_name_layer1);
        fabLayer1.setOnClickListener((View v) -> {
            if (validateInputs()) {
                collectNewData();
                submitRequest();
            }
        });

        // The personal panel is shown on start to match the initial isPersonal value of true.
        showActualPanel();
        // The panel is switched before the flag changes. Both calls happen together on the click,
        // so validation and collection always see the flag that matches the visible panel.
        actualButton.setOnClickListener((View v) -> {
            showActualPanel();
            isPersonal = true;
        });
        legalButton.setOnClickListener((View v) -> {
            showLegalPanel();
            isPersonal = false;
        });

        // Request code 1 marks the birth-date picker and 2 the newspaper-date picker.
        // onActivityResult uses these codes to decide which field receives the picked date.
        birthDateEdit.setOnClickListener((View v) -> {
            Intent Calender = new Intent(getApplicationContext(), DatePickerDialogActivity.class);
            Calender.setType(mimeType);
            startActivityForResult(Calender, 1);
        });
        newspaperDateEdit.setOnClickListener((View v) -> {
            Intent Calender = new Intent(getApplicationContext(), DatePickerDialogActivity.class);
            Calender.setType(mimeType);
            startActivityForResult(Calender, 2);
        });

        // Shared by every edit field and spinner. Each call resets all of them to the normal
        // background and gives the view passed in the focused background. hasFocus is not
        // consulted, so the view whose callback runs last keeps the highlight.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {

            firstNameEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            surnameEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            birthCertificateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalCardEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            birthDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            fatherNameEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            issuePlaceEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);

            companyNameEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            nationalIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            registrationIdEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            newspaperDateEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            newspaperNoEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);

            personTelEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyTelEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            personMobileEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyMobileEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            personAddressEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyAddressEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            personZipEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyZipEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            personContactAddressEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyContactAddressEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            personContactZipEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyContactZipEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            personEmailEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyEmailEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            explanationsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyExplanationsEdit.setBackgroundResource(R.drawable.background_blue_edittext_small);
            genderSpinner.setBackgroundResource(R.drawable.background_blue_edittext_small);
            businessNameSpinner.setBackgroundResource(R.drawable.background_blue_edittext_small);
            businessCodeSpinner.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyNameSpinner.setBackgroundResource(R.drawable.background_blue_edittext_small);
            companyCodeSpinner.setBackgroundResource(R.drawable.background_blue_edittext_small);
            v.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
        };

        firstNameEdit.setOnFocusChangeListener(onFocusChangeListener);
        surnameEdit.setOnFocusChangeListener(onFocusChangeListener);
        birthCertificateEdit.setOnFocusChangeListener(onFocusChangeListener);
        nationalCardEdit.setOnFocusChangeListener(onFocusChangeListener);
        birthDateEdit.setOnFocusChangeListener(onFocusChangeListener);
        fatherNameEdit.setOnFocusChangeListener(onFocusChangeListener);
        issuePlaceEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyNameEdit.setOnFocusChangeListener(onFocusChangeListener);
        nationalIdEdit.setOnFocusChangeListener(onFocusChangeListener);
        registrationIdEdit.setOnFocusChangeListener(onFocusChangeListener);
        newspaperDateEdit.setOnFocusChangeListener(onFocusChangeListener);
        newspaperNoEdit.setOnFocusChangeListener(onFocusChangeListener);
        personTelEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyTelEdit.setOnFocusChangeListener(onFocusChangeListener);
        personMobileEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyMobileEdit.setOnFocusChangeListener(onFocusChangeListener);
        personAddressEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyAddressEdit.setOnFocusChangeListener(onFocusChangeListener);
        personZipEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyZipEdit.setOnFocusChangeListener(onFocusChangeListener);
        personContactAddressEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyContactAddressEdit.setOnFocusChangeListener(onFocusChangeListener);
        personContactZipEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyContactZipEdit.setOnFocusChangeListener(onFocusChangeListener);
        personEmailEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyEmailEdit.setOnFocusChangeListener(onFocusChangeListener);
        explanationsEdit.setOnFocusChangeListener(onFocusChangeListener);
        companyExplanationsEdit.setOnFocusChangeListener(onFocusChangeListener);
        genderSpinner.setOnFocusChangeListener(onFocusChangeListener);
        businessNameSpinner.setOnFocusChangeListener(onFocusChangeListener);
        businessCodeSpinner.setOnFocusChangeListener(onFocusChangeListener);
        companyNameSpinner.setOnFocusChangeListener(onFocusChangeListener);
        companyCodeSpinner.setOnFocusChangeListener(onFocusChangeListener);

        // Both the help button and onAttachRequested reuse existing methods, so the dialog and the
        // photo screen are configured in one place each.
        helpButton.setOnClickListener(v -> showDescriptionDialog());
        attachButton.setOnClickListener(v -> openAttachments());
    }

    /**
     * Opens the photo screen with the current image list, the required-documents text and the
     * minimum count. It uses request code 4, whose result replaces branch's image list.
     */
    private void openAttachments() {
        Intent attachIntent = new Intent(this, TakePhotoActivity.class);
        attachIntent.putExtra("ImageList", branch.getUriImageList());
        attachIntent.putExtra("keyDocument1", documentNeed);
        attachIntent.putExtra("attachmentNeed", attachmentNeeded);
        startActivityForResult(attachIntent, 4);
    }

    @Override
    public void onAttachRequested() {
        openAttachments();
    }

    /**
     * Holds the Jalali year from the latest date-picker result; the date fields themselves take
     * their text from the picker's "date" extra.
     */
    int selectedYear;
    String mimeType;

    /**
     * Handles returns from the two date pickers (codes 1 and 2) and the photo screen (code 4). A
     * cancelled result or null data leaves the current field text and image list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                selectedYear = data.getIntExtra("jYear", 0);
                int selectedMonth = data.getIntExtra("jMonth", 0);
                int selectedDay = data.getIntExtra("jDay", 0);
                int selectedyYear = data.getIntExtra("gYear", 0);
                int selectedyyMonth = data.getIntExtra("gMonth", 0);
                int selectedDDay = data.getIntExtra("gDay", 0);

                birthDateEdit.setText(String.valueOf(selectedYear));
                // The field ends with the picker's "date" string, converted with String.valueOf,
                // so a missing extra shows the text "null".
                birthDateEdit.setText(String.valueOf(data.getStringExtra("date")));
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                selectedYear = data.getIntExtra("jYear", 0);
                int selectedMonth = data.getIntExtra("jMonth", 0);
                int selectedDay = data.getIntExtra("jDay", 0);
                int selectedyYear = data.getIntExtra("gYear", 0);
                int selectedyyMonth = data.getIntExtra("gMonth", 0);
                int selectedDDay = data.getIntExtra("gDay", 0);
                newspaperDateEdit.setText(String.valueOf(selectedYear));
                // Same as for the birth date: the newspaper field finally shows the picker's
                // "date" string.
                newspaperDateEdit.setText(String.valueOf(data.getStringExtra("date")));
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned list replaces the previous one rather than being merged, so the
                // photo screen is expected to return the complete set, including photos passed in
                // through openAttachments.
                ArrayList returnImageList = data.getParcelableArrayListExtra("imageEntity");
                branch.setUriImageList(returnImageList);
            }
        }

    }

}
