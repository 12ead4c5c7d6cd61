/*
 * Shows a request form for one branch whose inputs include letter date, from, number, subject,
 * summary and to fields, a national code and a phone number, plus a photo attachment step.
 * onCreate applies the saved theme, verifies and binds each required view, and wires
 * RequestClickListener instances with codes 0 to 4 to five binding views. On a fresh start it
 * shows the help dialog, then fills the customer block from the branch data in the launching
 * intent. Photo capture is a round trip. onTakePhotoRequested calls launchPhotoCapture, which
 * starts TakePhotoActivity2 with request code 4, and onActivityResult stores the returned list in
 * takePhotoEntities so the next launch hands it back. Coordinates arrive separately under request
 * code 5.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import customerinfo.CustomerInfoBinding;

import views.ViewFinder;

import T1.TakePhotoCallback;

import U1.ActivityHelper;

import databinding.ActivitySelfDeclarationDetailsBinding;

import listeners.RequestClickListener;

import B.ActivityOptionsHelper;

import g1.ThemePreferences;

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
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import base.BaseActivity;

public class SendGovernmentRequestActivity extends BaseActivity implements TakePhotoCallback {
    public static final int DEFAULT_CODE = 0;

    /**
     * This flag is passed to HelpFragment in showHelpDialog and checked in onCreate to decide
     * whether the help button stays visible.
     */
    public final boolean helpEnabled = true;
    public SendGovernmentRequestActivity self = this;
    public ActivityHelper registerInfoStore;
    /**
     * Assigned in onCreate only after every required view was found; a failed lookup throws before
     * this field is set.
     */
    public ActivitySelfDeclarationDetailsBinding binding;
    public String coCode;
    public String telNumber;
    /**
     * Both coordinates start at 0.0 and change only when a request-code-5 OK result with data
     * arrives.
     */
    public double xDegree;
    public double yDegree;
    /**
     * A raw list holding the entities that TakePhotoActivity2 returns under request code 4. It is
     * null until the first such result and is sent back on each later launch, so earlier captures
     * are passed in again.
     */
    public ArrayList takePhotoEntities;
    /**
     * Deserialized from the BASIC_BRANCHDATA_DATA extra and dereferenced while filling the
     * customer block, so the launching intent must supply it.
     */
    public BasicBranchData_Data branchData;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context before onCreate means resources loaded later, including the
        // help strings, resolve through the context that LocaleContextWrapper.wrap returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {
        // This is the callback entry for a photo request; all of the work happens in
        // launchPhotoCapture.
        launchPhotoCapture();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three checks must pass. An OK result whose intent lacks a coordinate extra still
        // sets that coordinate, to the 0.0 default.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            xDegree = data.getDoubleExtra("xDegree", 0.0);
            yDegree = data.getDoubleExtra("yDegree", 0.0);
        }

        // Each OK result with data replaces the whole list rather than adding to it. If the extra
        // is missing, getParcelableArrayListExtra gives null and the field becomes null.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            takePhotoEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before inflation so the inflated views use the chosen style. Any theme
        // name other than "dark" selects the light theme.
        String theme = ThemePreferences.getThemeName(self);
        if (theme.equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Views are looked up one by one; the first missing one is reported by its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_send_government_request, null, false);
        // missingId is moved to each id just before its lookup, so any null lookup drops out of
        // the nested ifs to the throw with the id that failed. For example, a layout lacking
        // letterSubjectInput leaves missingId at R.id.letterSubjectInput.
        int missingId = R.id.mapButton;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(R.id.mapButton, view);
        if (imageButton != null) {
            missingId = R.id.submitButton;
            Button actionButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (actionButton != null) {
                missingId = R.id.customerInfo;
                View infoView = ViewFinder.findChildViewById(R.id.customerInfo, view);
                if (infoView != null) {
                    CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(infoView);
                    missingId = R.id.addressInput;
                    EditText firstInput = (EditText) ViewFinder.findChildViewById(R.id.addressInput, view);
                    if (firstInput != null) {
                        missingId = R.id.mobileInput;
                        EditText secondInput = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                        if (secondInput != null) {
                            missingId = R.id.letterDateInput;
                            EditText thirdInput = (EditText) ViewFinder.findChildViewById(R.id.letterDateInput, view);
                            if (thirdInput != null) {
                                missingId = R.id.letterFromInput;
                                EditText fourthInput = (EditText) ViewFinder.findChildViewById(R.id.letterFromInput, view);
                                if (fourthInput != null) {
                                    missingId = R.id.letterNoInput;
                                    EditText fifthInput = (EditText) ViewFinder.findChildViewById(R.id.letterNoInput, view);
                                    if (fifthInput != null) {
                                        missingId = R.id.letterSubjectInput;
                                        EditText sixthInput = (EditText) ViewFinder.findChildViewById(R.id.letterSubjectInput, view);
                                        if (sixthInput != null) {
                                            missingId = R.id.letterSummaryInput;
                                            EditText seventhInput = (EditText) ViewFinder.findChildViewById(R.id.letterSummaryInput, view);
                                            if (seventhInput != null) {
                                                missingId = R.id.letterToInput;
                                                EditText eighthInput = (EditText) ViewFinder.findChildViewById(R.id.letterToInput, view);
                                                if (eighthInput != null) {
                                                    missingId = R.id.nationalCodeInput;
                                                    EditText ninthInput = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
                                                    if (ninthInput != null) {
                                                        missingId = R.id.registerPhoneInput;
                                                        EditText tenthInput = (EditText) ViewFinder.findChildViewById(R.id.registerPhoneInput, view);
                                                        if (tenthInput != null) {
                                                            missingId = R.id.guideline;
                                                            // The guideline and, further in, the toolbar are
                                                            // only checked for presence; neither is passed to
                                                            // the binding.
                                                            if ((Guideline) ViewFinder.findChildViewById(R.id.guideline, view) != null) {
                                                                missingId = R.id.attachImage;
                                                                ImageView firstImage = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                                                                if (firstImage != null) {
                                                                    missingId = R.id.backButton;
                                                                    ImageView secondImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton,
                                                                            view);
                                                                    if (secondImage != null) {
                                                                        missingId = R.id.helpImage;
                                                                        ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(R.id.helpImage,
                                                                                view);
                                                                        if (thirdImage != null) {
                                                                            missingId = R.id.toolbar;
                                                                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                                                // The cast assumes the layout's root is a
                                                                                // CoordinatorLayout; any other root type throws
                                                                                // ClassCastException here.
                                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                                binding = new ActivitySelfDeclarationDetailsBinding(rootLayout,
                                                                                        imageButton, actionButton, customerInfo, firstInput,
                                                                                        secondInput, thirdInput, fourthInput, fifthInput,
                                                                                        sixthInput, seventhInput, eighthInput, ninthInput,
                                                                                        tenthInput, firstImage, secondImage, thirdImage);
                                                                                setContentView(rootLayout);

                                                                                self = this;
                                                                                registerInfoStore = new ActivityHelper(self);

                                                                                ((ImageView) binding.startIcon).setOnClickListener(new RequestClickListener(this, 0));

                                                                                ((ImageView) binding.endIcon).setOnClickListener(new RequestClickListener(this, 1));

                                                                                // Each view here and below gets its own
                                                                                // RequestClickListener code, from 0 to 4.
                                                                                binding.helpButton.setOnClickListener(new RequestClickListener(this, 2));

                                                                                // The dialog opens only on a fresh start. When the
                                                                                // activity is recreated with saved state, it is not
                                                                                // opened again from here.
                                                                                if (savedInstanceState == null) {
                                                                                    this.showHelpDialog();
                                                                                }

                                                                                // helpEnabled gates only the help button's
                                                                                // visibility; the dialog above is opened regardless
                                                                                // of it.
                                                                                if (!helpEnabled) {
                                                                                    binding.helpButton.setVisibility(View.GONE);
                                                                                }

                                                                                // getExtras returns null when the intent carries no
                                                                                // extras, so this screen must be started with both
                                                                                // the branch data and CO_CODE extras.
                                                                                Bundle extras = getIntent().getExtras();
                                                                                branchData = (BasicBranchData_Data) extras.getSerializable("BASIC_BRANCHDATA_DATA");
                                                                                coCode = getIntent().getExtras().getString("CO_CODE");
                                                                                // This may be null, in which case the phone prefill
                                                                                // below is skipped.
                                                                                RegisterInfo registerInfoObject = registerInfoStore.getUserInfo();

                                                                                //region change Text Views
                                                                                TextView txtViewBranchCompanyName = (TextView) ((CustomerInfoBinding) binding.customerInfo).branchNameText;
                                                                                BranchDisplayUtils.showBranchTitle(branchData, txtViewBranchCompanyName);

                                                                                //region Name Moshtarak
                                                                                TextView txtViewBillTotalMoneyDebt = (TextView) ((CustomerInfoBinding) binding.customerInfo).customerNameText;
                                                                                // Go by the target views, not the variable names:
                                                                                // the customer's full name goes into
                                                                                // customerNameText, and the company name goes into
                                                                                // companyNameText.
                                                                                txtViewBillTotalMoneyDebt.setText(branchData.getCustomerFullName());
                                                                                //endregion

                                                                                TextView txtViewCustomerFullName = (TextView) ((CustomerInfoBinding) binding.customerInfo).companyNameText;
                                                                                txtViewCustomerFullName.setText(branchData.getCompanyName());
                                                                                //endregion

                                                                                if (registerInfoObject != null) {
                                                                                    // The stored number is kept in telNumber and also
                                                                                    // written into the phone field, where the user can
                                                                                    // still edit it.
                                                                                    telNumber = registerInfoObject.getTelNumber();

                                                                                    //region Shomare Hamrah
                                                                                    EditText etxtTelNumber = (EditText) this.binding.telNumberInput;
                                                                                    etxtTelNumber.setText(registerInfoObject.getTelNumber());
                                                                                    //endregion
                                                                                }

                                                                                ((Button) this.binding.actionButton).setOnClickListener(new RequestClickListener(this, 3));

                                                                                ((ImageButton) this.binding.imageButton).setOnClickListener(new RequestClickListener(this, 4));

                                                                                // setupInputFilter receives this activity and the
                                                                                // binding's extraInput field; what it restricts is
                                                                                // defined in ActivityOptionsHelper.
                                                                                ActivityOptionsHelper.setupInputFilter(self, (EditText) binding.extraInput);
                                                                                // This is the normal exit; only reaching this
                                                                                // innermost branch avoids the exception below.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Reads three string resources and hands them to a new HelpFragment, together with helpEnabled
     * and fixed false, null and false arguments. The fragment is shown through the support
     * FragmentManager under the tag "dialog". onCreate calls this on a fresh start.
     */
    public final void showHelpDialog() {
        String selfDeclarationHelpManual = getResources().getString(R.string.government_help_title);
        String selfDeclarationHelpManualTitle = getResources().getString(R.string.government_help_text);
        String copyAttachHelpManualTitle = getResources().getString(R.string.government_photo);

        FragmentManager fm = getSupportFragmentManager();
        HelpFragment helpFragment = new HelpFragment(selfDeclarationHelpManual, selfDeclarationHelpManualTitle, copyAttachHelpManualTitle, helpEnabled, false, null, false);
        helpFragment.show(fm, "dialog");
    }

    /**
     * Describes the one document this screen needs: a single mandatory entry labelled with the
     * government_photo string and order code 1, sent to TakePhotoActivity2 under
     * DOCUMENT_NEED_NOT_APPEND.
     */
    public final void launchPhotoCapture() {
        ArrayList<GetRequestNeededDocuments_Data> getRequestNeededDocumentsDataList = new ArrayList<>();
        GetRequestNeededDocuments_Data getRequestNeededDocumentsData = new GetRequestNeededDocuments_Data();
        getRequestNeededDocumentsData.setMandatory(true);
        getRequestNeededDocumentsData.setOrderDoc(getString(R.string.government_photo));
        getRequestNeededDocumentsData.setOrderDocCode(1);
        getRequestNeededDocumentsDataList.add(getRequestNeededDocumentsData);

        Intent takePhotoActivity = new Intent(this, TakePhotoActivity2.class);
        takePhotoActivity.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", getRequestNeededDocumentsDataList);
        // Passes the previously returned entities back in. On the first launch the field is still
        // null, so this extra carries null.
        takePhotoActivity.putParcelableArrayListExtra("TakePhotoEntityList", takePhotoEntities);
        // Request code 4 is the code onActivityResult checks before storing the returned list in
        // takePhotoEntities.
        startActivityForResult(takePhotoActivity, 4);
    }
}
