/*
 * Shows one bill's customer and branch details and asks the web service to send a one-time code to
 * a mobile number typed by the user. onCreate applies the saved theme and inflates the layout,
 * checking every required child view by id before building the binding. It then reads the bill id
 * and branch data from the launching Intent, fills the customer info block, and sets up a list
 * adapter over the shared items list along with the button listeners. sendOtp runs when the send
 * button is tapped and depends on billId and binding, which onCreate sets. It builds a request
 * from billId and the trimmed mobile input. If the network is up, it shows a blocking progress
 * dialog and enqueues the Retrofit call with a BeneficiaryOtpCallback; otherwise it shows the
 * offline message.
 */
package com.prideza.android.saapa.beneficiary;

import com.prideza.android.saapa.R;
import shared.OtpRequestCallback;

import A.BranchDisplayUtils;

import network.RetrofitClient;
import customerinfo.CustomerInfoBinding;
import callbacks.BeneficiaryOtpCallback;

import views.ViewFinder;

import callbacks.IntentCallback;


import adapters.BuyMeterListAdapter;

import databinding.ActivityBeneficiaryAgentBinding;

import listeners.BeneficiaryOwnerClickListener;

import T1.RecyclerViewUtils;

import B.ActivityOptionsHelper;

import auth.SessionHelper;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.beneficiary.user_send_otp.BeneficiaryUserSendOtpCall;
import com.prideza.android.saapa.util.timer.CountDownTimerClass;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

import base.BaseActivity;
import base.TextWatcherAdapter;

import retrofit2.Retrofit;

/**
 * Activity whose layout checks, Intent extras and request sending are all driven from onCreate and
 * sendOtp.
 */
public class BeneficiaryOwnerActivity extends BaseActivity {

    /**
     * Self reference that is passed as the Context to helpers, the adapter, the progress dialog
     * and the request callback. It is set in the constructor and again after setContentView.
     */
    public BeneficiaryOwnerActivity activity;
    /**
     * Stays null until onCreate has found every required view, so listeners and sendOtp may only
     * use it after that point.
     */
    public ActivityBeneficiaryAgentBinding binding;
    public BasicBranchData_Data branchData;
    /**
     * Starts as an empty string and is replaced by the "billID" extra in onCreate.
     * Bundle.getString returns null when that key is missing, so it can become null.
     */
    public String billId;

    /**
     * Raw list that is handed to the adapter by reference, so anything added to it is what the
     * adapter sees.
     */
    public final ArrayList items;
    public BuyMeterListAdapter adapter;

    public BeneficiaryOwnerActivity() {
        super();
        activity = this;
        billId = "";
        items = new ArrayList<>();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Hands the superclass the context returned by LocaleContextWrapper.wrap, so later
        // resource lookups in this activity go through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme Preference
        String theme = ThemePreferences.getThemeName(activity);
        // Only the exact name "dark" picks the dark theme; any other name falls back to light. The
        // theme is set before setContentView so the inflated views take its styles.
        if (theme.equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // Binding: every required view of the layout must be present
        View view = getLayoutInflater().inflate(R.layout.activity_beneficiary_owner, null, false);
        // i always holds the id being looked up. When a lookup returns null, control falls out of
        // every nested block to the throw at the end, which names that id. For example, if
        // dontReceiveSmsButton is missing, the message ends with its resource name.
        int i = R.id.beneficiaryUsersList;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, view);
        if (recyclerView != null) {
            i = R.id.appBarLayout;
            // The app bar is only checked for presence and is not stored in the binding.
            if (((AppBarLayout) ViewFinder.findChildViewById(i, view)) != null) {
                i = R.id.dontReceiveSmsButton;
                Button firstButton = (Button) ViewFinder.findChildViewById(i, view);
                if (firstButton != null) {
                    i = R.id.beneficiarySendCodeButton;
                    Button secondButton = (Button) ViewFinder.findChildViewById(i, view);
                    if (secondButton != null) {
                        i = R.id.beneficiarySubmitButton;
                        Button thirdButton = (Button) ViewFinder.findChildViewById(i, view);
                        if (thirdButton != null) {
                            i = R.id.beneficiaryUsersButton;
                            Button fourthButton = (Button) ViewFinder.findChildViewById(i, view);
                            if (fourthButton != null) {
                                i = R.id.beneficiaryOwnerToolbarLayout;
                                if (((ConstraintLayout) ViewFinder.findChildViewById(i, view)) != null) {
                                    i = R.id.beneficiaryOwnerContentLayout;
                                    if (((ConstraintLayout) ViewFinder.findChildViewById(i, view)) != null) {
                                        i = R.id.beneficiaryCountDownTimer;
                                        CountDownTimerClass timer = (CountDownTimerClass) ViewFinder.findChildViewById(i, view);
                                        if (timer != null) {
                                            i = R.id.customerInfo;
                                            View infoView = ViewFinder.findChildViewById(i, view);
                                            if (infoView != null) {
                                                // The customer info sub-layout gets its own binding
                                                // from the found child view, and the info block
                                                // fields below are read through it.
                                                CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(infoView);
                                                i = R.id.beneficiaryMobileInput;
                                                EditText firstInput = (EditText) ViewFinder.findChildViewById(i, view);
                                                if (firstInput != null) {
                                                    i = R.id.beneficiaryCodeInput;
                                                    EditText secondInput = (EditText) ViewFinder.findChildViewById(i, view);
                                                    if (secondInput != null) {
                                                        i = R.id.beneficiaryUsersSection;
                                                        ExpandableLayout firstExpandable = (ExpandableLayout) ViewFinder.findChildViewById(i, view);
                                                        if (firstExpandable != null) {
                                                            i = R.id.codeExpandableLayout;
                                                            ExpandableLayout secondExpandable = (ExpandableLayout) ViewFinder.findChildViewById(i, view);
                                                            if (secondExpandable != null) {
                                                                i = R.id.backButton;
                                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
                                                                if (imageView != null) {
                                                                    i = R.id.toolbar;
                                                                    if (((Toolbar) ViewFinder.findChildViewById(i, view)) != null) {
                                                                        i = R.id.beneficiaryOwnerMobileLabel;
                                                                        if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {
                                                                            i = R.id.beneficiaryOwnerInfoText;
                                                                            TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                                                                            if (textView != null) {
                                                                                i = R.id.beneficiaryOwnerListLabel;
                                                                                if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {
                                                                                    i = R.id.beneficiaryTitleText;
                                                                                    if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {
                                                                                        i = R.id.beneficiaryCodeLabel;
                                                                                        if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {
                                                                                            i = R.id.beneficiaryTimerLabel;
                                                                                            if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {

                                                                                                // view object
                                                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                // The layout root must be a CoordinatorLayout, or
                                                                                                // the cast just above throws ClassCastException. The
                                                                                                // binding is built only after all required views are
                                                                                                // found.
                                                                                                binding = new ActivityBeneficiaryAgentBinding(root, recyclerView, firstButton, secondButton,
                                                                                                        thirdButton, fourthButton, timer, customerInfo, firstInput, secondInput,
                                                                                                        firstExpandable, secondExpandable, imageView, textView);
                                                                                                // The inflated root becomes the content only after
                                                                                                // the checks pass, so a missing view fails before
                                                                                                // anything is shown.
                                                                                                setContentView(root);
                                                                                                activity = this;


                                                                                                // Click Listeners for toolbar back button
                                                                                                binding.backButton.setOnClickListener(v1 -> finish());

                                                                                                // Getting 'BillId' from intent
                                                                                                Intent intent = getIntent();
                                                                                                Bundle bundle = intent.getExtras();
                                                                                                // Intent.getExtras returns null when the Intent
                                                                                                // carries no extras, so the launching Intent must
                                                                                                // carry them or this line throws.
                                                                                                billId = bundle.getString("billID");


                                                                                                // getting branch data
                                                                                                branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("basicBranchData_data");

                                                                                                // putting to customer's full info
                                                                                                TextView fullInfo = (TextView) binding.customerInfo.branchText;
                                                                                                // The branch title, branch detail and company name
                                                                                                // go into the three text views of the customer info
                                                                                                // block.
                                                                                                BranchDisplayUtils.showBranchTitle(branchData, fullInfo);
                                                                                                TextView debtText = (TextView) binding.customerInfo.detailText;
                                                                                                RecyclerViewUtils.showBranchDetail(branchData, debtText);
                                                                                                TextView customerName = (TextView) binding.customerInfo.companyNameText;
                                                                                                customerName.setText(branchData.getCompanyName());

                                                                                                // RecyclerView
                                                                                                IntentCallback itemClickListener = new IntentCallback(this, 8);

                                                                                                BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(3);
                                                                                                listAdapter.context = activity;
                                                                                                // The adapter keeps the same items list instance
                                                                                                // instead of a copy.
                                                                                                listAdapter.list = items;
                                                                                                listAdapter.listener = itemClickListener;
                                                                                                adapter = listAdapter;

                                                                                                // Tells RecyclerView that changes to the adapter's
                                                                                                // contents do not change its own size, so it can
                                                                                                // skip a full relayout on updates.
                                                                                                binding.list.setHasFixedSize(true);
                                                                                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                                                                                                binding.list.setLayoutManager(layoutManager);

                                                                                                // define an animator object
                                                                                                RecyclerViewUtils.setupRecyclerView(binding.list);

                                                                                                binding.list.setAdapter(adapter);

                                                                                                // text watcher on the watched input
                                                                                                TextView watchedInput = binding.watchedInput;
                                                                                                // The watcher starts with its editing flag false
                                                                                                // before it is attached to the watched input.
                                                                                                TextWatcherAdapter textWatcher = new TextWatcherAdapter();
                                                                                                textWatcher.editing = false;
                                                                                                watchedInput.addTextChangedListener(textWatcher);

                                                                                                // getting commands button
                                                                                                Button bCommand = binding.commandButton;
                                                                                                // The same listener class is used with 1 here and
                                                                                                // with 3 for the submit button. The integer picks
                                                                                                // the action inside that class.
                                                                                                bCommand.setOnClickListener(new BeneficiaryOwnerClickListener(this, 1));

                                                                                                // getting send sms button
                                                                                                Button bSendOtp = binding.sendOtpButton;
                                                                                                // The send button calls sendOtp directly, so the
                                                                                                // request always uses the current text of the mobile
                                                                                                // input.
                                                                                                bSendOtp.setOnClickListener(v -> sendOtp());

                                                                                                Button submitBeneficiary = binding.submitButton;
                                                                                                submitBeneficiary.setOnClickListener(new BeneficiaryOwnerClickListener(this, 3));
                                                                                                // Returning here is the only way past the
                                                                                                // required-view checks without reaching the throw.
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
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric id in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds and sends the code request for the current billId and mobile number. The result
     * arrives asynchronously through BeneficiaryOtpCallback, which receives the progress dialog
     * and the OtpRequestCallback.
     */
    public final void sendOtp() {
        {
            // The input is trimmed, but this method does not check for an empty value, so an empty
            // string can be sent.
            String primaryMobile = binding.mobileInput.getText().toString().trim();

            // 1- make the Request object :
            BeneficiaryUserSendOtpCall beneficiaryUserSendOtpCall = new BeneficiaryUserSendOtpCall(
                    billId,
                    primaryMobile
            );

            // Built with this activity and 18, then passed to BeneficiaryOtpCallback.
            OtpRequestCallback onOtpGetResponse = new OtpRequestCallback(this, 18);

            FragmentManager fm = getSupportFragmentManager();
            // A new progress dialog is created on every call and belongs to this request.
            ProgressFragment progressFragment = new ProgressFragment(activity);

            if (ActivityOptionsHelper.isNetworkAvailable(activity)) {
                Gson gson = new Gson();
                // The request is turned into JSON with Gson, passed through normalizeJson, and
                // parsed back into a new request object. The object sent is therefore whatever the
                // normalized JSON maps to.
                beneficiaryUserSendOtpCall = gson.fromJson(
                        ActivityOptionsHelper.normalizeJson(gson.toJson(beneficiaryUserSendOtpCall)),
                        BeneficiaryUserSendOtpCall.class
                );
                String authenticationToken = SessionHelper.getAuthToken(activity);

                // The dialog cannot be dismissed by the user while the request is running. It is
                // shown before enqueue so it is already on screen when the callback runs.
                progressFragment.setCancelable(false);
                progressFragment.show(fm, "dialog");

                Retrofit retrofit = RetrofitClient.getClient();
                APIInterface APIs = retrofit.create(APIInterface.class);
                // Retrofit's enqueue returns at once and reports the response or failure to the
                // callback later. The auth token goes in as the first argument.
                APIs.beneficiaryUserSendOtp(authenticationToken, beneficiaryUserSendOtpCall)
                        .enqueue(new BeneficiaryOtpCallback(activity, progressFragment, onOtpGetResponse, 0));

            } else {
                if (progressFragment.isVisible()) {
                    try {
                        progressFragment.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Offline case: no request is made, and the user sees the offline_message string.
                ActivityOptionsHelper.showMessage(
                        activity,
                        activity.getResources().getString(R.string.offline_message)
                );
            }
        }
    }
}
