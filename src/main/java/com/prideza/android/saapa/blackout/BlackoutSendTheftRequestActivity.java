/*
 * Builds a theft report form. onCreate applies the saved theme and binds each required view by
 * hand into an ActivityBlackoutSendTheftBinding. On a fresh start it shows the help dialog, then
 * fills the branch card from the intent extras and the mobile field from stored user info. The
 * back, help, attach, submit, map and date views each get a BlackoutSendTheftClickListener that
 * holds this activity and an index from 0 to 5. onActivityResult stores the xDegree/yDegree
 * doubles (request code 5) and the photo entity list (request code 4) in public fields, and
 * onValueSelected writes a chosen value into the date field.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;
import customerinfo.CustomerInfoBinding;

import views.ViewFinder;

import T1.TakePhotoCallback;

import U1.ActivityHelper;

import listeners.BlackoutSendTheftClickListener;

import blackoutbinding.ActivityBlackoutSendTheftBinding;

import A.BranchDisplayUtils;

import B.ActivityOptionsHelper;

import T1.RecyclerViewUtils;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import base.BaseActivity;
import base.HelpDialogHost;

import java.util.ArrayList;

public class BlackoutSendTheftRequestActivity extends BaseActivity implements TakePhotoCallback, HelpDialogHost {

    /**
     * Assigned only after every required view is found in onCreate. The listeners, onValueSelected
     * and the show methods all reach the views through it, so it is null if onCreate threw.
     */
    public ActivityBlackoutSendTheftBinding binding;

    /**
     * Set from an OK request-code-5 result. Both stay 0 until such a result arrives, and a result
     * without these extras also yields 0.
     */
    public double xDegree;
    public double yDegree;

    /**
     * Null until the first OK request-code-4 result. It is sent back to TakePhotoActivity2 as its
     * TakePhotoEntityList extra on every launch.
     */
    public ArrayList takePhotoEntities2;

    /**
     * Copied from the stored RegisterInfo in onCreate; stays null when no user info is stored.
     */
    public String telNumber;
    public BasicBranchData_Data branchData;
    public String coCode;
    public ActivityHelper registerManager;
    /**
     * A constant true, so the visibility check in onCreate never hides the attach image. The same
     * value is passed to HelpFragment as its fourth argument.
     */
    public final boolean SHOW_SECOND_BUTTON = true;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds this instance from construction, so onCreate can read the theme preference through it
     * before the binding exists.
     */
    public BlackoutSendTheftRequestActivity activity = this;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Hands the framework a context wrapped by LocaleContextWrapper, so every resource this
        // activity resolves later comes through the wrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onValueSelected(String telNumber) {
        // Replaces the text of the theft date field (pickerText) with the given value. binding
        // must already exist, or this throws.
        binding.pickerText.setText(telNumber);
    }

    @Override
    public final void onTakePhotoRequested() {
        // The photo flow it starts reports back through onActivityResult with request code 4.
        startTakePhotoActivity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are read. A cancelled or empty return leaves the earlier
        // values unchanged.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            xDegree = data.getDoubleExtra("xDegree", 0);
            yDegree = data.getDoubleExtra("yDegree", 0);

        }

        // Replaces the stored list as a whole rather than merging into it. Request code 4 matches
        // the launch in startTakePhotoActivity.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            takePhotoEntities2 = data.getParcelableArrayListExtra("takePhotoEntityList");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the exact string dark selects the dark style, and any other value gives the light
        // one. getThemeName must not return null here, or equals throws.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // Views are bound by hand; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_blackout_theft_request, null, false);
        // missingId is moved to each ID just before that view is looked up. When a lookup returns
        // null, the nested ifs fall through to the throw at the end, which names that ID. For
        // example, if addressInput is absent, the message is Missing required view with ID:
        // followed by the resource name of R.id.addressInput.
        int missingId = R.id.mapButton;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(R.id.mapButton, view);
        if (imageButton != null) {
            missingId = R.id.submitButton;
            Button sendButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (sendButton != null) {
                missingId = R.id.customerInfo;
                View branchInfoView = ViewFinder.findChildViewById(R.id.customerInfo, view);
                if (branchInfoView != null) {
                    // The customer info block gets its own nested binding. Its branchCode,
                    // branchAddress and companyName views are filled further down.
                    CustomerInfoBinding branchInfo = CustomerInfoBinding.bind(branchInfoView);
                    missingId = R.id.theftDateInput;
                    EditText pickerText = (EditText) ViewFinder.findChildViewById(R.id.theftDateInput, view);
                    if (pickerText != null) {
                        missingId = R.id.addressInput;
                        EditText addressText = (EditText) ViewFinder.findChildViewById(R.id.addressInput, view);
                        if (addressText != null) {
                            missingId = R.id.mobileInput;
                            EditText telNumberText = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                            if (telNumberText != null) {
                                missingId = R.id.commentInput;
                                EditText fourthText = (EditText) ViewFinder.findChildViewById(R.id.commentInput, view);
                                if (fourthText != null) {
                                    missingId = R.id.nationalCodeInput;
                                    EditText fifthText = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
                                    if (fifthText != null) {
                                        missingId = R.id.registerPhoneInput;
                                        EditText sixthText = (EditText) ViewFinder.findChildViewById(R.id.registerPhoneInput, view);
                                        if (sixthText != null) {
                                            missingId = R.id.theftDescriptionInput;
                                            EditText descriptionText = (EditText) ViewFinder.findChildViewById(R.id.theftDescriptionInput, view);
                                            if (descriptionText != null) {
                                                missingId = R.id.guideline;
                                                // The guideline, formScroll and toolbar are only
                                                // checked for presence; none of them is passed into
                                                // the binding.
                                                if ((Guideline) ViewFinder.findChildViewById(R.id.guideline, view) != null) {
                                                    missingId = R.id.attachImage;
                                                    ImageView attachImage = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                                                    if (attachImage != null) {
                                                        missingId = R.id.backButton;
                                                        ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                                        if (backImage != null) {
                                                            missingId = R.id.helpImage;
                                                            ImageView helpImage = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, view);
                                                            if (helpImage != null) {
                                                                missingId = R.id.formScroll;
                                                                if ((NestedScrollView) ViewFinder.findChildViewById(R.id.formScroll, view) != null) {
                                                                    missingId = R.id.toolbar;
                                                                    if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                                        // The layout root must be a CoordinatorLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                        binding = new ActivityBlackoutSendTheftBinding(root, imageButton, sendButton, branchInfo, pickerText,
                                                                                addressText, telNumberText, fourthText, fifthText, sixthText,
                                                                                descriptionText, attachImage, backImage, helpImage);
                                                                        setContentView(root);

                                                                        activity = BlackoutSendTheftRequestActivity.this;

                                                                        // Supplies the stored RegisterInfo read below.
                                                                        registerManager = new ActivityHelper(activity);

                                                                        // Each clickable view gets its own listener with
                                                                        // this activity and a distinct index: back 0, help
                                                                        // 1, attach 2, and below submit 3, map 4, date 5.
                                                                        binding.backImage.setOnClickListener(new BlackoutSendTheftClickListener(this, 0));
                                                                        binding.helpImage.setOnClickListener(new BlackoutSendTheftClickListener(this, 1));
                                                                        binding.attachImage.setOnClickListener(new BlackoutSendTheftClickListener(this, 2));

                                                                        // Runs only on a fresh start. After a recreation
                                                                        // savedInstanceState is non-null, so the help dialog
                                                                        // is not shown again.
                                                                        if (savedInstanceState == null) {
                                                                            showHelpDialog();
                                                                        }

                                                                        if (!SHOW_SECOND_BUTTON)
                                                                            binding.attachImage.setVisibility(ImageButton.GONE);

                                                                        // The launching intent must carry extras with a
                                                                        // BasicBranchData_Data under BASIC_BRANCHDATA_DATA.
                                                                        // Without the bundle, getExtras() use throws
                                                                        // NullPointerException, and without the branch,
                                                                        // getCompanyName() does. An absent CO_CODE just
                                                                        // leaves coCode null.
                                                                        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                                        coCode = getIntent().getExtras().getString("CO_CODE");

                                                                        final RegisterInfo registerInfo = registerManager.getUserInfo();

                                                                        BranchDisplayUtils.showBranchTitle(branchData, (TextView) binding.branchInfo.branchCode);

                                                                        RecyclerViewUtils.showBranchDetail(branchData, (TextView) binding.branchInfo.branchAddress);

                                                                        ((TextView) binding.branchInfo.companyName).setText(branchData.getCompanyName());
                                                                        // With no stored user, telNumber stays null and the
                                                                        // mobile field keeps its layout text.
                                                                        if (registerInfo != null) {
                                                                            telNumber = registerInfo.getTelNumber();
                                                                            binding.telNumberText.setText(registerInfo.getTelNumber());
                                                                        }

                                                                        binding.sendButton.setOnClickListener(new BlackoutSendTheftClickListener(this, 3));
                                                                        binding.imageButton.setOnClickListener(new BlackoutSendTheftClickListener(this, 4));
                                                                        binding.pickerText.setOnClickListener(new BlackoutSendTheftClickListener(this, 5));

                                                                        // Only the theft description field is passed to
                                                                        // setupInputFilter.
                                                                        ActivityOptionsHelper.setupInputFilter(activity, binding.descriptionText);
                                                                        // This return is the only exit from onCreate that
                                                                        // avoids the exception below.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Reads the title, body and extra text from the theft string resources and shows them in a
     * HelpFragment tagged dialog. It does not look for an existing fragment with that tag, so each
     * call shows a new instance.
     */
    public final void showHelpDialog() {
        final String title = activity.getResources().getString(R.string.theft_help_title);
        final String text = activity.getResources().getString(R.string.theft_help_text);
        final String hyperlink = activity.getResources().getString(R.string.theft_help_extra);
        FragmentManager fm = getSupportFragmentManager();
        HelpFragment alertDialog = new HelpFragment(title, text, hyperlink, SHOW_SECOND_BUTTON, false, null, false);
        alertDialog.show(fm, "dialog");
    }

    /**
     * Describes a single optional document slot, with order code 1 and the damage_photo string as
     * its label. It then launches TakePhotoActivity2 for a result with request code 4, passing
     * takePhotoEntities2, which is null before the first result.
     */
    public final void startTakePhotoActivity() {
        final ArrayList<GetRequestNeededDocuments_Data> documentNeedsList = new ArrayList<>();
        final GetRequestNeededDocuments_Data camera = new GetRequestNeededDocuments_Data();
        camera.setMandatory(false);
        camera.setOrderDoc(getString(R.string.damage_photo));
        camera.setOrderDocCode(1);

        documentNeedsList.add(camera);

        final Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentNeedsList);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", takePhotoEntities2);
        startActivityForResult(intent, 4);
    }

}
