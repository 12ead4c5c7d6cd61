/*
 * Builds a voltage request form in the same way as the theft form, but with fewer inputs and no
 * date field. onCreate applies the saved theme and binds the required views by hand into an
 * ActivityBlackoutVoltageRequestBinding. On a fresh start it shows the help dialog. It fills the
 * branch card and the address field from the BasicBranchData_Data extra and the mobile field from
 * stored user info, and wires BlackoutVoltageClickListener instances with indexes 0 to 4.
 * onActivityResult keeps xDegree/yDegree from request code 5 and the photo entity list from
 * request code 4, the code startTakePhotoActivity launches with.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import customerinfo.CustomerInfoBinding;

import views.ViewFinder;

import T1.TakePhotoCallback;

import U1.ActivityHelper;

import listeners.BlackoutVoltageClickListener;

import blackoutbinding.ActivityBlackoutVoltageRequestBinding;

import T1.RecyclerViewUtils;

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
import g1.ThemePreferences;

import java.util.ArrayList;

import base.BaseActivity;

public class BlackoutVoltageRequestActivity extends BaseActivity implements TakePhotoCallback {

    /**
     * Assigned only after every required view is found in onCreate. The listeners and the other
     * methods reach the views through it.
     */
    public ActivityBlackoutVoltageRequestBinding binding;

    /**
     * Set from an OK request-code-5 result. Both stay 0 until one arrives, or when the extras are
     * absent.
     */
    public double xDegree;
    public double yDegree;

    /**
     * Null until the first OK request-code-4 result. It is sent back to TakePhotoActivity2 on
     * every launch.
     */
    public ArrayList takePhotoEntities;
    /**
     * Copied from the stored RegisterInfo in onCreate; stays null when none is stored.
     */
    public String telNumber;
    public BasicBranchData_Data branchData;
    public String coCode;
    public ActivityHelper registerManager;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds this instance from construction, so onCreate can read the theme preference through it.
     */
    public BlackoutVoltageRequestActivity activity = this;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Every resource this activity resolves later comes through the context wrapped by
        // LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {
        // The launched photo screen answers through onActivityResult with request code 4.
        startTakePhotoActivity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less returns are ignored and leave the earlier values in place.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            xDegree = data.getDoubleExtra("xDegree", 0);
            yDegree = data.getDoubleExtra("yDegree", 0);
        }

        // The returned list replaces the stored one as a whole.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            takePhotoEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the exact string dark selects the dark style; any other non-null name gives the
        // light one.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // Views are bound by hand; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_blackout_voltage_request, null, false);
        // missingId follows each lookup so the throw at the end names the first absent view. For
        // example, if commentInput is missing, the message ends with the resource name of
        // R.id.commentInput.
        int missingId = R.id.mapButton;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(R.id.mapButton, view);
        if (imageButton != null) {
            missingId = R.id.submitButton;
            Button sendButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (sendButton != null) {
                missingId = R.id.customerInfo;
                View branchInfoView = ViewFinder.findChildViewById(R.id.customerInfo, view);
                if (branchInfoView != null) {
                    // Nested binding for the customer info block, whose three text views are
                    // filled further down.
                    CustomerInfoBinding branchInfo = CustomerInfoBinding.bind(branchInfoView);
                    missingId = R.id.addressInput;
                    EditText addressText = (EditText) ViewFinder.findChildViewById(R.id.addressInput, view);
                    if (addressText != null) {
                        missingId = R.id.mobileInput;
                        EditText telNumberText = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                        if (telNumberText != null) {
                            missingId = R.id.commentInput;
                            EditText thirdText = (EditText) ViewFinder.findChildViewById(R.id.commentInput, view);
                            if (thirdText != null) {
                                missingId = R.id.nationalCodeInput;
                                EditText fourthText = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
                                if (fourthText != null) {
                                    missingId = R.id.registerPhoneInput;
                                    EditText fifthText = (EditText) ViewFinder.findChildViewById(R.id.registerPhoneInput, view);
                                    if (fifthText != null) {
                                        missingId = R.id.guideline;
                                        // The guideline and toolbar are checked for presence only
                                        // and are not kept in the binding.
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
                                                        missingId = R.id.toolbar;
                                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                            // The layout root must be a CoordinatorLayout, or
                                                            // this cast throws ClassCastException.
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            binding = new ActivityBlackoutVoltageRequestBinding(root, imageButton, sendButton, branchInfo, addressText,
                                                                    telNumberText, thirdText, fourthText, fifthText, attachImage, backImage, helpImage);
                                                            setContentView(root);

                                                            activity = BlackoutVoltageRequestActivity.this;

                                                            registerManager = new ActivityHelper(activity);

                                                            // Back gets index 0, help 1 and attach 2, and below
                                                            // submit 3 and map 4. There is no date field here,
                                                            // so no index 5.
                                                            binding.backImage.setOnClickListener(new BlackoutVoltageClickListener(this, 0));
                                                            binding.helpImage.setOnClickListener(new BlackoutVoltageClickListener(this, 1));
                                                            binding.attachImage.setOnClickListener(new BlackoutVoltageClickListener(this, 2));

                                                            // Runs only on a fresh start, so a recreated
                                                            // activity does not show the help dialog again.
                                                            if (savedInstanceState == null) {
                                                                showHelpDialog();
                                                            }

                                                            // Hidden on every start, after its listener has been
                                                            // set, with no flag controlling it.
                                                            binding.attachImage.setVisibility(ImageButton.GONE);

                                                            // The launching intent must carry an extras bundle
                                                            // holding a BasicBranchData_Data under
                                                            // BASIC_BRANCHDATA_DATA. Otherwise the getExtras()
                                                            // use or the getCompanyName() and
                                                            // getServiceAddress() calls throw
                                                            // NullPointerException. An absent CO_CODE leaves
                                                            // coCode null.
                                                            branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                            coCode = getIntent().getExtras().getString("CO_CODE");

                                                            final RegisterInfo registerInfo = registerManager.getUserInfo();

                                                            BranchDisplayUtils.showBranchTitle(branchData, (TextView) binding.branchInfo.branchCode);

                                                            RecyclerViewUtils.showBranchDetail(branchData, (TextView) binding.branchInfo.branchAddress);

                                                            ((TextView) binding.branchInfo.companyName).setText(branchData.getCompanyName());
                                                            // Unlike the theft form, the address field is
                                                            // prefilled from the branch's service address.
                                                            binding.addressText.setText(branchData.getServiceAddress());
                                                            // With no stored user, telNumber stays null and the
                                                            // mobile field keeps its layout text.
                                                            if (registerInfo != null) {
                                                                telNumber = registerInfo.getTelNumber();
                                                                binding.telNumberText.setText(registerInfo.getTelNumber());
                                                            }

                                                            binding.sendButton.setOnClickListener(new BlackoutVoltageClickListener(this, 3));
                                                            binding.imageButton.setOnClickListener(new BlackoutVoltageClickListener(this, 4));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Shows the voltage title and text in a HelpFragment tagged dialog. It passes an empty extra
     * string and false where the theft form passes its extra text and SHOW_SECOND_BUTTON. Each
     * call shows a new instance.
     */
    public final void showHelpDialog() {
        final String title = getResources().getString(R.string.voltage_help_title);
        final String text = getResources().getString(R.string.voltage_help_text);
        FragmentManager fm = getSupportFragmentManager();

        HelpFragment alertDialog = new HelpFragment(title, text, "", false, false, null, false);
        alertDialog.show(fm, "dialog");
    }

    /**
     * Describes a single optional document slot, with order code 1 and the danger_photo string as
     * its label. It launches TakePhotoActivity2 with request code 4, passing the current
     * takePhotoEntities, which is null before the first result.
     */
    public final void startTakePhotoActivity() {
        final ArrayList<GetRequestNeededDocuments_Data> documentNeedsList = new ArrayList<>();
        final GetRequestNeededDocuments_Data camera = new GetRequestNeededDocuments_Data();
        camera.setMandatory(false);
        camera.setOrderDoc(getString(R.string.danger_photo));
        camera.setOrderDocCode(1);

        documentNeedsList.add(camera);

        final Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentNeedsList);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", takePhotoEntities);
        startActivityForResult(intent, 4);
    }
}
