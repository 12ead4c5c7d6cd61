/*
 * Verifies the user's phone number with a one-time code. onCreate inflates the register layout,
 * checks each required child view and builds a CustomerInfoBinding. Then it shows either the
 * phone-entry form or, for a returning user, starts the resend timer and sends a code to the
 * stored number at once. The boolean intent extra "firstTimeInstall" chooses between these paths
 * and also decides where sendVerificationCode takes the number from. The click and completion
 * listeners are handed this activity, whose public fields (binding, sessionManager, phoneNumber,
 * firstTimeInstall) form the state they share.
 */
package com.prideza.android.saapa.registration;

import com.prideza.android.saapa.R;
import B.ActivityOptionsHelper;

import common.SendCodeCallback;
import views.ViewFinder;

import customerinfo.CustomerInfoBinding;

import U1.ActivityHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.prideza.android.saapa.Model.all_site_config.AllSiteConfigResponse;
import com.prideza.android.saapa.Model.send_and_verify_code.SendCodeCall;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.util.timer.CountDownTimerClass;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import callbacks.ActionCallback;

import listeners.RegisterClickListener;
import listeners.RegisterListener;

import locale.LocaleContextWrapper;

import java.util.Objects;

import base.BaseActivity;

import g1.ThemePreferences;

/**
 * Activity that is first themed and locale-wrapped, then bound view by view; any missing view ends
 * creation with an exception.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Starts as this and is reassigned to this again in onCreate; it is the context passed to
     * helpers, dialogs and the network check.
     */
    public RegisterActivity activity = this;

    /**
     * Created in onCreate before any use. A null getUserInfo() marks a user with no stored info;
     * the returning-user path of sendVerificationCode reads the stored number from it and needs it
     * to be non-null.
     */
    public ActivityHelper sessionManager;

    /**
     * Action code 0 for RegisterClickListener, given to the primary button; the secondary and
     * resend buttons get codes 1 and 2.
     */
    public static final int NONE_VALUE = 0;

    /**
     * Read from a required intent extra. True shows the phone-entry form and reads the typed
     * number; false (also the result when the key is absent) uses the stored number.
     */
    public boolean firstTimeInstall;

    /**
     * Overwritten on every sendVerificationCode call, before the request is built.
     */
    public String phoneNumber;

    /**
     * Null until onCreate has found every required view; startResendTimer and sendVerificationCode
     * read it, so they must run after that.
     */
    public CustomerInfoBinding binding;

    public String pendingLabel, pendingValue;

    /**
     * Wraps the base context before the activity uses it, so strings and layouts resolve through
     * LocaleContextWrapper's context.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before the layout is inflated, so themed attributes in the layout take
        // effect; only the exact name "dark" picks the dark theme, any other value the light one.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent; the root is later cast to NestedScrollView and set as the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // i holds the id of the view being looked up, reported if that view is missing
        int i = R.id.registerSendButton;
        // Each lookup first stores its id in i, so when a find returns null the nesting falls
        // through to the throw with i naming that view. Example: if registerCodeInput is missing,
        // i equals R.id.registerCodeInput and the message names it.
        Button button = (Button) ViewFinder.findChildViewById(R.id.registerSendButton, view);
        if (button != null) {
            i = R.id.registerVerifyButton;
            Button button1 = (Button) ViewFinder.findChildViewById(R.id.registerVerifyButton, view);
            if (button1 != null) {
                i = R.id.registerResendButton;
                Button button2 = (Button) ViewFinder.findChildViewById(R.id.registerResendButton, view);
                if (button2 != null) {
                    i = R.id.registerPhoneLayout;
                    ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.registerPhoneLayout, view);
                    if (layout != null) {
                        i = R.id.registerCodeLayout;
                        ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.registerCodeLayout, view);
                        if (layout1 != null) {
                            i = R.id.registerCountDownTimer;
                            CountDownTimerClass cdtc = (CountDownTimerClass) ViewFinder.findChildViewById(R.id.registerCountDownTimer, view);
                            if (cdtc != null) {
                                i = R.id.registerCodeInput;
                                EditText text = (EditText) ViewFinder.findChildViewById(R.id.registerCodeInput, view);
                                if (text != null) {
                                    i = R.id.registerPhoneInput;
                                    EditText text1 = (EditText) ViewFinder.findChildViewById(R.id.registerPhoneInput, view);
                                    if (text1 != null) {
                                        i = R.id.registerGuidelineStart;
                                        // Guidelines, images and the title and label texts are
                                        // only checked to exist; they are not kept in the binding.
                                        if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineStart, view) != null) {
                                            i = R.id.registerGuidelineEnd;
                                            if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineEnd, view) != null) {
                                                i = R.id.registerGuidelineTop;
                                                if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineTop, view) != null) {
                                                    i = R.id.registerGuidelineLogo;
                                                    if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineLogo, view) != null) {
                                                        i = R.id.registerGuidelineTitle;
                                                        if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineTitle, view) != null) {
                                                            i = R.id.registerGuidelineForm;
                                                            if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineForm, view) != null) {
                                                                i = R.id.registerLogoImage;
                                                                if ((ImageView) ViewFinder.findChildViewById(R.id.registerLogoImage, view) != null) {
                                                                    i = R.id.registerCodeImage;
                                                                    if ((ImageView) ViewFinder.findChildViewById(R.id.registerCodeImage, view) != null) {
                                                                        i = R.id.registerReturningText;
                                                                        TextView view1 = (TextView) ViewFinder.findChildViewById(R.id.registerReturningText, view);
                                                                        if (view1 != null) {
                                                                            i = R.id.registerFirstTimeText;
                                                                            TextView view2 = (TextView) ViewFinder.findChildViewById(R.id.registerFirstTimeText, view);
                                                                            if (view2 != null) {
                                                                                // The layout root itself must be a NestedScrollView
                                                                                // or this cast throws ClassCastException.
                                                                                NestedScrollView view3 = (NestedScrollView) view;
                                                                                i = R.id.registerTitleText;
                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.registerTitleText, view) != null) {
                                                                                    i = R.id.registerPhoneLabel;
                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.registerPhoneLabel, view) != null) {
                                                                                        i = R.id.registerCodeLabel;
                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.registerCodeLabel, view) != null) {
                                                                                            i = R.id.registerResendLabel;
                                                                                            if ((TextView) ViewFinder.findChildViewById(R.id.registerResendLabel, view) != null) {
                                                                                                // The binding keeps the root plus the ten views used
                                                                                                // later: three buttons, two form layouts, the timer,
                                                                                                // two inputs and two status texts.
                                                                                                binding = new CustomerInfoBinding(view3, button, button1, button2,
                                                                                                        layout, layout1, cdtc, text, text1,
                                                                                                        view1, view2);
                                                                                                setContentView(view3);

                                                                                                activity = this;
                                                                                                // Must exist before getUserInfo below and before
                                                                                                // sendVerificationCode, which both read from it.
                                                                                                sessionManager = new ActivityHelper(activity);

                                                                                                // Requests the Firebase instance id asynchronously;
                                                                                                // RegisterListener receives the completed task
                                                                                                // later, after onCreate has returned.
                                                                                                FirebaseInstanceId.getInstance().getInstanceId()
                                                                                                        .addOnCompleteListener(new RegisterListener(this));


                                                                                                // requireNonNull throws if the activity was started
                                                                                                // with no extras at all; with extras but no such
                                                                                                // key, getBoolean yields false.
                                                                                                firstTimeInstall = Objects.requireNonNull(getIntent().getExtras())
                                                                                                        .getBoolean("firstTimeInstall");

                                                                                                AllSiteConfigResponse allSiteConfigResponse = PdpSaapaApplication.siteConfig;

                                                                                                // With no stored user info, the rules dialog opens
                                                                                                // as non-cancelable under tag "dialog1", on top of
                                                                                                // this screen.
                                                                                                if (sessionManager.getUserInfo() == null) {
                                                                                                    FragmentManager fm1 = getSupportFragmentManager();
                                                                                                    RuleFragment rf = new RuleFragment();
                                                                                                    rf.setCancelable(false);
                                                                                                    rf.show(fm1, "dialog1");
                                                                                                }

                                                                                                ((Button) binding.primaryButton).setOnClickListener(new RegisterClickListener(this,
                                                                                                        RegisterActivity.NONE_VALUE));
                                                                                                ((Button) binding.secondaryButton).setOnClickListener(new RegisterClickListener(this,
                                                                                                        1));


                                                                                                // Returning user: the timer starts first, which also
                                                                                                // swaps the phone form for the code form, and then
                                                                                                // the code is sent to the stored number.
                                                                                                if (!firstTimeInstall) {
                                                                                                    startResendTimer();
                                                                                                    sendVerificationCode();
                                                                                                    ((TextView) binding.returningText).setVisibility(View.VISIBLE);
                                                                                                    ((TextView) binding.firstTimeText).setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    ((ConstraintLayout) binding.phoneLayout).setVisibility(View.VISIBLE);
                                                                                                    ((ConstraintLayout) binding.codeLayout).setVisibility(View.GONE);
                                                                                                    ((TextView) binding.returningText).setVisibility(View.GONE);
                                                                                                    ((TextView) binding.firstTimeText).setVisibility(View.VISIBLE);
                                                                                                }
                                                                                                // Success path; the return skips the missing-view
                                                                                                // exception below.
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
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Shows the code form and hides the phone form, then restarts the countdown with setTime(1,
     * 0). A RegisterListener is attached to be told when the countdown finishes, and the resend
     * button gets action code 2.
     */
    public final void startResendTimer() {
        ActivityOptionsHelper.showView((ConstraintLayout) binding.codeLayout);
        ActivityOptionsHelper.hideView((ConstraintLayout) binding.phoneLayout);

        ((CountDownTimerClass) binding.countDownTimer).setTime(1, 0);
        ((CountDownTimerClass) binding.countDownTimer).startTimer();

        ((CountDownTimerClass) binding.countDownTimer).finishListener = new RegisterListener(this);
        ((Button) binding.resendButton).setOnClickListener(new RegisterClickListener(this, 2));
    }


    /**
     * Picks the phone number, then posts a send-code request if the network is available.
     * Otherwise it only shows the offline message and sends nothing.
     */
    public final void sendVerificationCode() {

        // A typed number goes through normalizeNumber; a stored number is used as saved.
        if (firstTimeInstall)
            phoneNumber = ActivityOptionsHelper.normalizeNumber(((EditText) binding.phoneEditText).getText().toString());
        else
            phoneNumber = sessionManager.getUserInfo().getTelNumber();

        // Action code 3, handed to SendCodeCallback together with the progress dialog when the
        // request is enqueued.
        ActionCallback action = new ActionCallback(this, 3);


        // Local copy that shadows the field; both refer to this activity.
        RegisterActivity activity = this.activity;
        String phone = phoneNumber;

        FragmentManager fm = activity.getSupportFragmentManager();
        ProgressFragment progressFragment = new ProgressFragment(activity);
        // Checked before the request is built; when offline, no SendCodeCall is created and
        // nothing is enqueued.
        boolean netConnection = ActivityOptionsHelper.isNetworkAvailable(activity);
        if (netConnection) {

            // All spaces are removed, e.g. "0912 345 6789" becomes "09123456789"; other characters
            // are left as they are.
            phone = phone.replace(" ", "");

            final SendCodeCall sendCodeCall = new SendCodeCall(phone);

            Gson gson = new Gson();
            String json = gson.toJson(sendCodeCall);

            // The request is serialized, normalized as JSON text and parsed back. normalizeJson
            // therefore applies to every string field of SendCodeCall, not only the phone number.
            String normalizedJson = ActivityOptionsHelper.normalizeJson(json);
            // Parsing back yields a new SendCodeCall built from the normalized text, and that
            // object, not the original, is sent.
            SendCodeCall secSendCodeCall = gson.fromJson(normalizedJson,
                    SendCodeCall.class);
            final SendCodeCall finalSecSendCode = secSendCodeCall;

            // Non-cancelable and shown before the call is enqueued, so it is visible for the whole
            // request; SendCodeCallback receives it along with the action.
            progressFragment.setCancelable(false);
            progressFragment.show(fm, "dialog");
            // enqueue returns at once; SendCodeCallback handles the response on Retrofit's
            // callback.
            network.RetrofitClient.getClient().create(APIInterface.class).sendCode(finalSecSendCode).enqueue(new SendCodeCallback(activity, progressFragment, action, 8));


        } else {
            if (progressFragment.isVisible()) {
                try {
                    progressFragment.dismissAllowingStateLoss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Offline case: the message comes from the offline_message string resource and no
            // request is made.
            ActivityOptionsHelper.showMessage(activity, activity.getResources().getString(R.string.offline_message));
        }
    }


}
