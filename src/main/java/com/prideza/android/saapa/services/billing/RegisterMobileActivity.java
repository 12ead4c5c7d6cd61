/*
 * Screen for registering a mobile number against a branch. onCreate checks that the layout has
 * every needed view and copies the branch details from the launching Intent into the info card. It
 * also gives four buttons RegisterClickListener instances numbered 0 to 3. sendRegisterCallNumber
 * reads the typed mobile number and comment, adds the bill identifier from branchData, and sends
 * the request with the session token through Retrofit. A progress dialog shows until ApiCallback
 * takes over, and with no network only an offline message appears. Photo requests are ignored
 * here.
 */
package com.prideza.android.saapa.services.billing;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import network.RetrofitClient;
import common.ApiCallback;

import views.ViewFinder;

import T1.TakePhotoCallback;

import Z1.RegisterMobileBinding;

import auth.SessionHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.register_call_number.RegisterCallNumberCall;
import com.prideza.android.saapa.util.timer.CountDownTimerClass;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;
import listeners.RegisterClickListener;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

import base.BaseActivity;

import B.ActivityOptionsHelper;
import T1.RecyclerViewUtils;
import Z1.BranchInfoBinding;
import g1.ThemePreferences;

public class RegisterMobileActivity extends BaseActivity implements TakePhotoCallback {
    public static final int DEFAULT_ZERO = 0;
    public RegisterMobileBinding binding;

    /**
     * Set to this at construction; sendRegisterCallNumber uses it as the context for the progress
     * dialog, network check, token lookup and messages.
     */
    public RegisterMobileActivity activity =this;

    /**
     * Set in onCreate; sendRegisterCallNumber reads the bill identifier from it, so that method
     * must only run after onCreate.
     */
    public BasicBranchData_Data branchData;


    /**
     * Wraps the base context with LocaleContextWrapper before the activity attaches it, so
     * resources looked up through this activity go through that wrapper.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before inflating, so the views pick it up; any theme name other than
        // dark gives the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        }else{
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated with no parent; setContentView attaches it only after every lookup below has
        // passed.
        View root = getLayoutInflater().inflate(R.layout.activity_register_mobile, null, false);
        // Every required child view must be present; otherwise the id of the missing one is reported.
        int missingId = R.id.dontReceiveSmsButton;
        Button dontReceiveSmsButton = (Button) ViewFinder.findChildViewById(R.id.dontReceiveSmsButton, root);
        if (dontReceiveSmsButton != null) {
            missingId = R.id.receiveSmsButton;
            Button receiveSmsButton = (Button) ViewFinder.findChildViewById(R.id.receiveSmsButton, root);
            if (receiveSmsButton != null) {
                missingId = R.id.signRegisterButton;
                Button signRegisterButton = (Button) ViewFinder.findChildViewById(R.id.signRegisterButton, root);
                if (signRegisterButton != null) {
                    missingId = R.id.codeSectionLayout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.codeSectionLayout, root) != null) {
                        missingId = R.id.smsCountDownTimer;
                        CountDownTimerClass countDownTimer = (CountDownTimerClass) ViewFinder.findChildViewById(R.id.smsCountDownTimer, root);
                        if (countDownTimer != null) {
                            missingId = R.id.customerInfo;
                            View branchInfoView = ViewFinder.findChildViewById(R.id.customerInfo, root);
                            if (branchInfoView != null) {
                                BranchInfoBinding branchInfo = BranchInfoBinding.bind(branchInfoView);
                                missingId = R.id.mobileInput;
                                EditText firstEditText = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, root);
                                if (firstEditText != null) {
                                    missingId = R.id.commentInput;
                                    EditText secondEditText = (EditText) ViewFinder.findChildViewById(R.id.commentInput, root);
                                    if (secondEditText != null) {
                                        missingId = R.id.registerCodeInput;
                                        EditText thirdEditText = (EditText) ViewFinder.findChildViewById(R.id.registerCodeInput, root);
                                        if (thirdEditText != null) {
                                            missingId = R.id.codeExpandableLayout;
                                            ExpandableLayout expandableLayout = (ExpandableLayout) ViewFinder.findChildViewById(R.id.codeExpandableLayout, root);
                                            if (expandableLayout != null) {
                                                missingId = R.id.backButton;
                                                ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, root);
                                                if (backImage != null) {
                                                    missingId = R.id.helpImage;
                                                    ImageView nextImage = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, root);
                                                    if (nextImage != null) {
                                                        missingId = R.id.formToolbar;
                                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.formToolbar, root) != null) {
                                                            missingId = R.id.codeHintText;
                                                            if ((TextView) ViewFinder.findChildViewById(R.id.codeHintText, root) != null) {
                                                                missingId = R.id.titleView;
                                                                if ((TextView) ViewFinder.findChildViewById(R.id.titleView, root) != null) {
                                                                    // The cast assumes the root of the layout is a
                                                                    // CoordinatorLayout.
                                                                    CoordinatorLayout layout = (CoordinatorLayout) root;
                                                                    binding = new RegisterMobileBinding(layout, dontReceiveSmsButton,
                                                                            receiveSmsButton, signRegisterButton, countDownTimer, branchInfo,
                                                                            firstEditText, secondEditText, thirdEditText, expandableLayout,
                                                                            backImage, nextImage);
                                                                    setContentView(layout);

                                                                    activity=this;

                                                                    // Each click listener gets its own integer, which is
                                                                    // the only thing that tells the four instances
                                                                    // apart.
                                                                    binding.backButton.setOnClickListener(new RegisterClickListener(this, 0));

                                                                    OrderAfterSaleBO orderAfterSale = new OrderAfterSaleBO();
                                                                    // Needs the extras of the launching Intent: without
                                                                    // them getExtras() is null and this line throws.
                                                                    // branchData must also be non-null for the display
                                                                    // code below.
                                                                    branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                                    ArrayList documentNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
                                                                    String documentNeed=getIntent().getExtras().getString("DOCUMENT_NEED");
                                                                    int attachmentNeed=getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
                                                                    String coCode=getIntent().getExtras().getString("CO_CODE");

                                                                    // Numeric values go through String.valueOf so they
                                                                    // show as text, since an int passed to setText would
                                                                    // be read as a string resource id.
                                                                    BranchDisplayUtils.showBranchTitle(branchData, ((BranchInfoBinding) binding.branchInfo).branchTitleText);
                                                                    RecyclerViewUtils.showBranchDetail(branchData, ((BranchInfoBinding) binding.branchInfo).branchSubtitleText);
                                                                    ((BranchInfoBinding) binding.branchInfo).totalBillDebtText.setText(String.valueOf(branchData.getTotalBillDebt()));
                                                                    ((BranchInfoBinding) binding.branchInfo).phaseNameText.setText(branchData.getPhaseName());
                                                                    ((BranchInfoBinding) binding.branchInfo).voltageNameText.setText(branchData.getVoltageName());
                                                                    ((BranchInfoBinding) binding.branchInfo).amperText.setText(String.valueOf(branchData.getAmper()));
                                                                    ((BranchInfoBinding) binding.branchInfo).contractDemandText.setText(String.valueOf(branchData.getContractDemand()));
                                                                    ((BranchInfoBinding) binding.branchInfo).tariffTypeNameText.setText(branchData.getTariffTypeName());
                                                                    ((BranchInfoBinding) binding.branchInfo).meterSerialNumberText.setText(String.valueOf(branchData.getMeterSerialNumber()));
                                                                    ((BranchInfoBinding) binding.branchInfo).mobileNumberText.setText(branchData.getMobileNumber());
                                                                    ((BranchInfoBinding) binding.branchInfo).cityText.setText(branchData.getCity());
                                                                    ((BranchInfoBinding) binding.branchInfo).answeringPhoneText.setText(branchData.getAnsweringPhone());
                                                                    ((BranchInfoBinding) binding.branchInfo).companyNameText.setText(branchData.getCompanyName());
                                                                    ((BranchInfoBinding) binding.branchInfo).serviceAddressText.setText(branchData.getServiceAddress());

                                                                    ((Button) binding.dontReceiveSmsButton).setOnClickListener(new RegisterClickListener(this, 1));
                                                                    ((Button) binding.receiveSmsButton).setOnClickListener(new RegisterClickListener(this, 2));

                                                                    binding.signRegisterButton.setOnClickListener(new RegisterClickListener(this, 3));
                                                                    // Returning here is the only way past the throw
                                                                    // below.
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
        // Reached only when a lookup returned null. If codeHintText is absent, for example, the
        // thirteen lookups before it pass, missingId holds R.id.codeHintText, and the message
        // names that resource.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Builds the request from the trimmed mobile and comment text (an empty field goes as an empty
     * string), action 1, and the bill identifier of the branch.
     */
    public final void sendRegisterCallNumber(){

        String mobileNumber = ((EditText) binding.mobileNumberEdit).getText().toString().trim();
        String userComment = ((EditText) binding.commentEdit).getText().toString().trim();

        RegisterCallNumberCall registerCallNumberCall = new RegisterCallNumberCall();
        registerCallNumberCall.setMobileNumber(mobileNumber);
        registerCallNumberCall.setComment(userComment);
        registerCallNumberCall.setAction(1);

        registerCallNumberCall.setBillIdentifier(branchData.getBillIdentifier());
        // The listener and progress fragment are made up front because both are handed to
        // ApiCallback, which handles the reply.
        HelpDialogListener listener = new HelpDialogListener(this, 2);
        RegisterMobileActivity _call = activity;
        FragmentManager fm = _call.getSupportFragmentManager();
        final ProgressFragment fragment = new ProgressFragment(_call);

        // The progress dialog is shown and the call made only when a network is available;
        // setCancelable(false) keeps the user from closing the dialog while the request runs.
        if (ActivityOptionsHelper.isNetworkAvailable(_call)) {
            fragment.setCancelable(false);
            fragment.show(fm, "dialog");
            Gson gson = new Gson();
            String jsonRegisterCallNumberCall = gson.toJson(registerCallNumberCall);

            // The JSON goes through ActivityOptionsHelper.normalizeJson and is parsed back into a
            // RegisterCallNumberCall. The object sent is this parsed copy, not
            // registerCallNumberCall, so the output of normalizeJson must still fit the JSON shape
            // of that class.
            String encryptedJsonFile = ActivityOptionsHelper.normalizeJson(jsonRegisterCallNumberCall);
            RegisterCallNumberCall encryptedRegisterCallNumberCall = gson.fromJson(encryptedJsonFile, RegisterCallNumberCall.class);

            // The session token from SessionHelper is passed as the first argument of
            // registerCallNumber.
            String sessionToken = SessionHelper.getAuthToken(_call);
            APIInterface api = RetrofitClient.getClient().create(APIInterface.class);
            // enqueue returns at once, and the reply is handled later by ApiCallback.
            api.registerCallNumber(sessionToken ,encryptedRegisterCallNumberCall).enqueue(new ApiCallback(_call, fragment, listener, 4));
        } else {
            if (fragment.isVisible()) {
                try {
                    // dismissAllowingStateLoss is used, and any exception it throws is only
                    // printed, so this branch still goes on to the offline message.
                    fragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // No request is made when offline; the user only sees the offline_message text.
            String message = _call.getResources().getString(R.string.offline_message);
            ActivityOptionsHelper.showMessage(_call, message);
        }
    }

    /**
     * Required by TakePhotoCallback and left empty, so a photo request does nothing on this
     * screen.
     */
    @Override
    public final void onTakePhotoRequested() {

    }



}
