/*
 * Screen for one bill that shows its bill id, the branch details, a list of rows and a code input,
 * and sends an OTP request for that bill. onCreate verifies each expected view, builds the
 * binding, reads the bill id and branch record from the intent and fills the customer info card.
 * It then attaches an adapter over the shared items list and wires the back, list, send and submit
 * buttons to BeneficiaryAgentClickListener instances. sendOtp builds a request from billId and,
 * when a network is available, posts it through Retrofit behind a non-cancelable progress dialog;
 * otherwise it shows an offline message. onCreate has to run before sendOtp, or the request
 * carries an empty id.
 */
package com.prideza.android.saapa.beneficiary;

import com.prideza.android.saapa.R;

import callbacks.BeneficiaryOtpCallback;
import customerinfo.CustomerInfoBinding;
import network.RetrofitClient;

import base.BaseActivity;
import base.TextWatcherAdapter;

import callbacks.IntentCallback;

import databinding.ActivityBeneficiaryAgentBinding;

import B.ActivityOptionsHelper;

import listeners.BeneficiaryAgentClickListener;

import locale.LocaleContextWrapper;

import T1.RecyclerViewUtils;

import auth.SessionHelper;

import shared.OtpRequestCallback;
import g1.ThemePreferences;

import adapters.BuyMeterListAdapter;

import A.BranchDisplayUtils;

import views.ViewFinder;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.beneficiary.request_send_otp.BeneficiaryRequestSendOtpCall;
import com.prideza.android.saapa.util.timer.CountDownTimerClass;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BeneficiaryAgentActivity extends BaseActivity {

    /**
     * Points at this instance; it is set to this again in onCreate and is the Context used for
     * lookups and dialogs.
     */
    public BeneficiaryAgentActivity activity = this;
    public ActivityBeneficiaryAgentBinding binding;

    //-----Variable
    public String billId = "";
    /**
     * Branch record from the intent; onCreate reads its title, detail and company name right away,
     * so it has to be present.
     */
    public BasicBranchData_Data branchData;
    /**
     * Starts empty and is handed to the adapter as its list, so any change to it needs an adapter
     * notify call to show up.
     */
    public final ArrayList items = new ArrayList<>();
    public BuyMeterListAdapter adapter;

    /**
     * Resources in this activity are resolved through the context returned by
     * LocaleContextWrapper.wrap.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before inflating so the layout's views take the chosen theme.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        View view = getLayoutInflater().inflate(R.layout.activity_beneficiary_agent, null, false);
        // id of the view being looked up; named in the error when it is missing
        int id;
        // Each id is stored before its lookup so that a null breaks out to the throw at the end
        // with that id's name; a complete layout returns from inside the block.
        missingId:
        {
            id = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryBillsList;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recyclerView == null) break missingId;
            id = R.id.dontReceiveSmsButton;
            Button button = (Button) ViewFinder.findChildViewById(id, view);
            if (button == null) break missingId;
            id = R.id.beneficiarySendCodeButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(id, view);
            if (secondButton == null) break missingId;
            id = R.id.beneficiarySubmitButton;
            Button thirdButton = (Button) ViewFinder.findChildViewById(id, view);
            if (thirdButton == null) break missingId;
            id = R.id.beneficiaryAgentListButton;
            Button fourthButton = (Button) ViewFinder.findChildViewById(id, view);
            if (fourthButton == null) break missingId;
            id = R.id.beneficiaryAgentToolbarLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryAgentContentLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryCountDownTimer;
            CountDownTimerClass countDownTimer = (CountDownTimerClass) ViewFinder.findChildViewById(id, view);
            if (countDownTimer == null) break missingId;
            id = R.id.customerInfo;
            // customerInfo is an included layout; it is found as a plain View and then bound with
            // CustomerInfoBinding.bind to reach its title, detail and company name texts.
            View customerInfoView = ViewFinder.findChildViewById(id, view);
            if (customerInfoView == null) break missingId;
            CustomerInfoBinding customerInfo = CustomerInfoBinding.bind(customerInfoView);
            id = R.id.beneficiaryBillIdInput;
            EditText billIdText = (EditText) ViewFinder.findChildViewById(id, view);
            if (billIdText == null) break missingId;
            id = R.id.beneficiaryCodeInput;
            EditText inputText = (EditText) ViewFinder.findChildViewById(id, view);
            if (inputText == null) break missingId;
            id = R.id.beneficiaryBillsSection;
            ExpandableLayout firstExpandable = (ExpandableLayout) ViewFinder.findChildViewById(id, view);
            if (firstExpandable == null) break missingId;
            id = R.id.codeExpandableLayout;
            ExpandableLayout secondExpandable = (ExpandableLayout) ViewFinder.findChildViewById(id, view);
            if (secondExpandable == null) break missingId;
            id = R.id.backButton;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (backImage == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryAgentBillLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryAgentInfoText;
            TextView infoText = (TextView) ViewFinder.findChildViewById(id, view);
            if (infoText == null) break missingId;
            id = R.id.beneficiaryAgentListLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryTitleText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryCodeLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryTimerLabel;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;

            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new ActivityBeneficiaryAgentBinding(root, recyclerView, button, secondButton, thirdButton,
                    fourthButton, countDownTimer, customerInfo, billIdText, inputText, firstExpandable,
                    secondExpandable, backImage, infoText);
            setContentView(root);
            activity = this;

            binding.backImage.setOnClickListener(new BeneficiaryAgentClickListener(this, 0));

            // getExtras() is used directly, so the intent must have extras; with no billID key,
            // Bundle.getString gives null and billId becomes null.
            billId = getIntent().getExtras().getString("billID");
            branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("basicBranchData_data");


            binding.billIdText.setText(billId);
            // The title and detail texts are formatted by helper methods, while the company name
            // is set straight from the record.
            BranchDisplayUtils.showBranchTitle(branchData, (TextView) binding.customerInfo.titleText);
            RecyclerViewUtils.showBranchDetail(branchData, (TextView) binding.customerInfo.detailText);
            ((TextView) binding.customerInfo.companyNameText).setText(branchData.getCompanyName());

            //adapter
            IntentCallback callback = new IntentCallback(this, 6);
            // The adapter gets this activity, the shared items list and an IntentCallback on this
            // activity as its listener.
            BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(4);
            listAdapter.context = activity;
            listAdapter.list = items;
            listAdapter.listener = callback;
            adapter = listAdapter;
            binding.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            RecyclerViewUtils.setupRecyclerView(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);

            TextWatcherAdapter watcher = new TextWatcherAdapter();
            watcher.editing = false;
            binding.inputText.addTextChangedListener(watcher);


            // Each of these buttons, like the back image above, gets a
            // BeneficiaryAgentClickListener on this activity with a different second argument.
            binding.fourthButton.setOnClickListener(new BeneficiaryAgentClickListener(this, 1));
            binding.secondButton.setOnClickListener(new BeneficiaryAgentClickListener(this, 2));
            binding.thirdButton.setOnClickListener(new BeneficiaryAgentClickListener(this, 3));
            return;
        }
        // Reached only through a break; the message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * Returns at once. The call is queued with Retrofit's enqueue, and its outcome goes to a
     * BeneficiaryOtpCallback that is given the activity, the progress dialog and the
     * OtpRequestCallback.
     */
    public final void sendOtp() {

        BeneficiaryRequestSendOtpCall body2 = new BeneficiaryRequestSendOtpCall(billId);
        OtpRequestCallback callback = new OtpRequestCallback(this, 18);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ProgressFragment progressFragment = new ProgressFragment(activity);
        // Without a network no request is made; the user only sees the offline message.
        if (ActivityOptionsHelper.isNetworkAvailable(activity)) {
            Gson gson = new Gson();
            // The request is serialized, passed through ActivityOptionsHelper.normalizeJson and
            // parsed back into the same type, so what is sent is that normalized form and not
            // body2 itself.
            BeneficiaryRequestSendOtpCall encodedBody = gson.fromJson(ActivityOptionsHelper.normalizeJson(gson.toJson(body2)),
                    BeneficiaryRequestSendOtpCall.class);
            // The session's auth token is passed as the first argument of the API call, ahead of
            // the body.
            String token = SessionHelper.getAuthToken(activity);
            // Made non-cancelable, so back presses and outside taps do not close it, and shown
            // before the call is queued.
            progressFragment.setCancelable(false);
            progressFragment.show(fragmentManager, "dialog");
            RetrofitClient.getClient().create(APIInterface.class).beneficiaryRequestSendOtp(token, encodedBody)
                    .enqueue(new BeneficiaryOtpCallback(activity, progressFragment, callback, 2));
        } else {
            if (progressFragment.isVisible()) {
                try {
                    progressFragment.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The text comes from the offline_message string resource.
            ActivityOptionsHelper.showMessage(activity, activity.getResources().getString(R.string.offline_message));
        }
    }


}
