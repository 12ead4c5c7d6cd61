/*
 * Screen for a tariff change request: it checks that the layout holds every needed view, shows the
 * branch details passed in the launching Intent, and fills the first spinner with tariff choices.
 * Clicks on the back, submit, help and attach views all go to TariffClickListener instances that
 * differ only in the integer given to each. Photos live in orderAfterSale. openTakePhotoActivity
 * sends them to TakePhotoActivity2 under request code 4, and onActivityResult takes the returned
 * list back. onSaveInstanceState and onCreate carry that list across recreation under the key
 * TakePhotoEntityList. A help dialog that cannot be cancelled is shown on first creation only.
 */
package com.prideza.android.saapa.services.billing;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import customerinfo.CustomerInfoBinding;

import T1.TakePhotoCallback;

import U1.ActivityHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import c2.HelpCallback;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.OrderAfterSaleBO;
import com.prideza.android.saapa.Model.add_service_order.NewData;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.util.CustomSpinner;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;
import j2.TariffClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BaseActivity;

import A.BranchDisplayUtils;
import T1.RecyclerViewUtils;
import Z1.BranchInfoBinding;
import g1.ThemePreferences;

/**
 * Implements TakePhotoCallback, so a photo request routed through that interface opens the photo
 * screen.
 */
public class ChangeTariffActivity extends BaseActivity implements TakePhotoCallback {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Read from the ATTACHMENT_NEED_FORTHISREQUEST extra; Bundle.getInt gives 0 when that key is
     * absent, which matches this default.
     */
    public int attachmentNeed=DEFAULT_ZERO;
    public CustomerInfoBinding binding;
    /**
     * Set to this at construction, so onCreate can already use it for the theme lookup before the
     * later reassignment.
     */
    public ChangeTariffActivity activity =this;
    /**
     * Holds the attached photo list. It is created in onCreate, so onSaveInstanceState checks it
     * for null, while onActivityResult and openTakePhotoActivity expect it to be set.
     */
    public OrderAfterSaleBO orderAfterSale;
    public NewData orderData;
    public NewData secondaryOrderData;

    public BasicBranchData_Data branchData;
    public String[] ampareAndTypes;
    /**
     * Filled from R.array.tariff_codes in onCreate.
     */
    public String[] tariffTypes;
    /**
     * Text from the DOCUMENT_NEED extra, handed to the help dialog; it stays empty until onCreate
     * reads the extra.
     */
    public String documentNeed="";
    public String[] allPowerAmp;
    public String coCode;
    public boolean dismissable;
    /**
     * Raw list from the DOCUMENT_NEED_NOT_APPEND extra, forwarded unchanged to the photo screen.
     */
    public ArrayList documentNotAppend;

    /**
     * Wraps the base context with LocaleContextWrapper before the activity attaches it, so
     * resources looked up through this activity go through that wrapper.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    /**
     * Part of TakePhotoCallback; it starts the photo screen with the current photos.
     */
    @Override
    public final void onTakePhotoRequested() {
        openTakePhotoActivity();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If saving happens before onCreate has built orderAfterSale, nothing is stored, and the
        // next onCreate restores no list.
        if (orderAfterSale != null) {
            // The cast needs the list to be an ArrayList of Parcelable items; onCreate reads it
            // back under the same key.
            outState.putParcelableArrayList("TakePhotoEntityList", (ArrayList<? extends Parcelable>) orderAfterSale.getTakePhotoEntityList());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the request code used by openTakePhotoActivity. A result from any other request, a
        // cancel, or a missing Intent leaves the photo list as it was.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ArrayList photoEntityList = data.getParcelableArrayListExtra("takePhotoEntityList");
                    // Replaces the whole list with the one returned under takePhotoEntityList
                    // (lowercase t, unlike the key used for saved state).
                    orderAfterSale.setTakePhotoEntityList(photoEntityList);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before the layout is inflated, so the views pick it up; any theme
        // name other than dark gives the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        }else{
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated with no parent; setContentView attaches it only after every lookup below has
        // passed.
        View root = getLayoutInflater().inflate(R.layout.activity_change_tariff, null, false);
        // Every required child view must be present; otherwise the id of the missing one is reported.
        int missingId = R.id.submitButton;
        Button changeTariffButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, root);
        if (changeTariffButton != null) {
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
                        missingId = R.id.nationalCodeInput;
                        EditText thirdEditText = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, root);
                        if (thirdEditText != null) {
                            missingId = R.id.attachImage;
                            ImageView prevImage = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, root);
                            if (prevImage != null) {
                                missingId = R.id.backButton;
                                ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, root);
                                if (backImage != null) {
                                    missingId = R.id.helpImage;
                                    ImageView nextImage = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, root);
                                    if (nextImage != null) {
                                        missingId = R.id.tariffTypeSpinner;
                                        CustomSpinner amperSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.tariffTypeSpinner, root);
                                        if (amperSpinner != null) {
                                            missingId = R.id.amperTypeSpinner;
                                            CustomSpinner tariffTypeSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.amperTypeSpinner, root);
                                            if (tariffTypeSpinner != null) {
                                                missingId = R.id.toolbar;
                                                if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, root) != null) {
                                                    missingId = R.id.titleView;
                                                    if ((TextView) ViewFinder.findChildViewById(R.id.titleView, root) != null) {
                                                        // The cast assumes the root of the layout is a
                                                        // CoordinatorLayout.
                                                        CoordinatorLayout layout = (CoordinatorLayout) root;
                                                        binding = new CustomerInfoBinding(layout, changeTariffButton, branchInfo,
                                                                firstEditText, secondEditText, thirdEditText, prevImage,
                                                                backImage, nextImage, amperSpinner, tariffTypeSpinner);
                                                        setContentView(layout);

                                                        activity=this;

                                                        ActivityHelper helper = new ActivityHelper(activity);

                                                        orderAfterSale = new OrderAfterSaleBO();
                                                        // Restores photos saved by onSaveInstanceState; on
                                                        // first launch the list stays as OrderAfterSaleBO
                                                        // creates it.
                                                        if (savedInstanceState != null) {
                                                            orderAfterSale.setTakePhotoEntityList(savedInstanceState.getParcelableArrayList("TakePhotoEntityList"));
                                                        }

                                                        orderData=new NewData();
                                                        secondaryOrderData=new NewData();

                                                        ((ImageView) binding.backImage).setOnClickListener(new TariffClickListener(this, 0));
                                                        getResources().getStringArray(R.array.tariff_type_choices);
                                                        getResources().getStringArray(R.array.tariff_groups);
                                                        tariffTypes = getResources().getStringArray(R.array.tariff_codes);

                                                        // The launching Intent must carry these extras:
                                                        // without them getExtras() returns null and each
                                                        // call here throws. branchData must also be
                                                        // non-null, because the display code below
                                                        // dereferences it.
                                                        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                        documentNeed=getIntent().getExtras().getString("DOCUMENT_NEED");
                                                        documentNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
                                                        attachmentNeed=getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
                                                        coCode=getIntent().getExtras().getString("CO_CODE");

                                                        // The help dialog opens only on first creation, not
                                                        // when the activity is rebuilt from saved state.
                                                        if (savedInstanceState==null){
                                                            showHelpDialog();
                                                        }

                                                        // Title and subtitle come from helper methods, and
                                                        // the remaining getters are copied straight into the
                                                        // branch info views. Numeric values go through
                                                        // String.valueOf so they show as text, since an int
                                                        // passed to setText would be read as a string
                                                        // resource id.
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

                                                        ((Button) binding.changeTariffButton).setOnClickListener(new TariffClickListener(this, 1));

                                                        ((ImageView) binding.nextImage).setOnClickListener(new TariffClickListener(this, 2));
                                                        ((ImageView) binding.prevImage).setOnClickListener(new TariffClickListener(this, 3));

                                                        // Arrays.asList gives a fixed-size list, so adding
                                                        // to or removing from this adapter would throw
                                                        // UnsupportedOperationException.
                                                        List<String> amperList = Arrays.asList(PdpSaapaApplication.appContext.getResources().getStringArray(R.array.tariff_type_choices));

                                                        // The closed spinner uses spinner_item_selected, and
                                                        // its open list uses spinner_dropdown_item.
                                                        ArrayAdapter<String> adapterList = new ArrayAdapter<String>(activity, R.layout.spinner_item_selected, amperList);
                                                        adapterList.setDropDownViewResource(R.layout.spinner_dropdown_item);
                                                        ((CustomSpinner) binding.amperSpinner).setAdapter(adapterList);
                                                        ((CustomSpinner) binding.amperSpinner).setSpinnerEventsListener(new HelpCallback(this,10));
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
        // Reached only when a lookup returned null. missingId was set just before that lookup: if
        // commentInput is absent, the three earlier lookups pass, missingId becomes
        // R.id.commentInput, and the message names that resource.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    /**
     * Builds the help dialog from the change_tariff title, the tariffChangeDesc text and
     * documentNeed. setCancelable(false) stops back presses and outside taps from closing it, and
     * dismissable is passed as it currently stands.
     */
    public final void showHelpDialog() {
        String  title = getResources().getString(R.string.change_tariff);
        String  message = getResources().getString(R.string.tariffChangeDesc);
        HelpDialogListener listener = new HelpDialogListener(this, 1);
        FragmentManager fm = getSupportFragmentManager();

        HelpFragment HF = new HelpFragment(title, message, documentNeed, true, true, listener, dismissable);
        HF.setCancelable(false);
        HF.show(fm, "dialog");
    }

    /**
     * Sends the DOCUMENT_NEED_NOT_APPEND list and the current photos to TakePhotoActivity2, whose
     * result arrives in onActivityResult under request code 4. orderAfterSale must already exist,
     * because it is read here without a null check.
     */
    public final void openTakePhotoActivity(){
        Intent intent = new Intent(ChangeTariffActivity.this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND",documentNotAppend);
        intent.putParcelableArrayListExtra("TakePhotoEntityList",(ArrayList)orderAfterSale.getTakePhotoEntityList());
        startActivityForResult(intent,4);
    }
}
