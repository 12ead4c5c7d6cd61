/*
 * Shows a branch's details and a blackout report form. It fills the address from the branch data
 * and the phone number from the saved user info, shows a confirm dialog as soon as the screen is
 * created, and connects the back, action and map buttons. onCreate applies the saved theme,
 * inflates the layout and checks each required view, throwing NullPointerException with the first
 * missing id. The branch data and coCode come from the launching Intent's extras. Coordinates come
 * back through onActivityResult under request code 5 and are stored in xDegree and yDegree, which
 * stay 0 until such a result arrives.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import views.ViewFinder;
import views.InfoBlockBinding;

import handlers.ConfirmListener;
import listeners.BlackoutClickListener;

import databinding.EnergyPackageBuySheetBinding;

import android.app.Activity;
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

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import locale.LocaleContextWrapper;

import base.BaseActivity;

import U1.ActivityHelper;

import B.ActivityOptionsHelper;

import factory.ItemFactory;

import T1.RecyclerViewUtils;

import g1.ThemePreferences;

/**
 * Activity that sets up all of its state in onCreate and updates only the two coordinate fields
 * afterwards.
 */
public class BlackoutAnnounceActivity extends BaseActivity {

    public BlackoutAnnounceActivity activity;
    public EnergyPackageBuySheetBinding binding;
    /**
     * Built from this activity in onCreate and used to read the saved RegisterInfo.
     */
    public ActivityHelper session;
    public BasicBranchData_Data branchData;
    /**
     * coCode is read from the "coCode" extra and is null if that key is missing. telNumber is set
     * only when saved user info exists; otherwise it stays null.
     */
    public String coCode, telNumber;

    /**
     * Both coordinates default to 0 and change only through onActivityResult.
     */
    public double xDegree = 0;
    public double yDegree = 0;

    public BlackoutAnnounceActivity() {
        super();
        activity = this;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The superclass receives the context returned by LocaleContextWrapper.wrap, so this
        // activity's resources are resolved through it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme Preference
        String theme = ThemePreferences.getThemeName(activity);
        // Any theme name other than "dark" selects the light theme. The theme is applied before
        // the content view is set.
        if (theme.equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // View Biding: every required view of the layout must be present
        View view = getLayoutInflater().inflate(R.layout.activity_blackout_announce, null, false);
        // i tracks the id being checked, so the throw at the end can name the first view the
        // lookup did not find.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) ViewFinder.findChildViewById(i, view)) != null) {
            i = R.id.toolbarBackImage;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
            if (imageView != null) {
                i = R.id.mapButton;
                ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(i, view);
                if (imageButton != null) {
                    i = R.id.submitButton;
                    Button button = (Button) ViewFinder.findChildViewById(i, view);
                    if (button != null) {
                        i = R.id.customerInfo;
                        View infoView = ViewFinder.findChildViewById(i, view);
                        if (infoView != null) {
                            // The customer info sub-layout is bound separately, and its fields are
                            // reached later through binding.infoBlock.
                            InfoBlockBinding infoBlock = InfoBlockBinding.bind(infoView);
                            i = R.id.addressInput;
                            EditText firstInput = (EditText) ViewFinder.findChildViewById(i, view);
                            if (firstInput != null) {
                                i = R.id.mobileInput;
                                EditText secondInput = (EditText) ViewFinder.findChildViewById(i, view);
                                if (secondInput != null) {
                                    i = R.id.commentInput;
                                    EditText thirdInput = (EditText) ViewFinder.findChildViewById(i, view);
                                    if (thirdInput != null) {
                                        i = R.id.registerPhoneInput;
                                        EditText fourthInput = (EditText) ViewFinder.findChildViewById(i, view);
                                        if (fourthInput != null) {
                                            i = R.id.guideline;
                                            if (((Guideline) ViewFinder.findChildViewById(i, view)) != null) {
                                                i = R.id.formScroll;
                                                if (((NestedScrollView) ViewFinder.findChildViewById(i, view)) != null) {
                                                    i = R.id.toolbar;
                                                    if (((Toolbar) ViewFinder.findChildViewById(i, view)) != null) {

                                                        // view object
                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                        // The root cast requires the layout root to be a
                                                        // CoordinatorLayout. The binding is created only
                                                        // after every required view is found.
                                                        binding = new EnergyPackageBuySheetBinding(root, imageView, imageButton, button, infoBlock,
                                                                firstInput, secondInput, thirdInput, fourthInput);
                                                        setContentView(root);
                                                        activity = BlackoutAnnounceActivity.this;

                                                        // Session
                                                        session = new ActivityHelper(activity);

                                                        // Toolbar
                                                        ((ImageView) binding.backButton).setOnClickListener(new BlackoutClickListener(this, 0));

                                                        // Getting branchData and coCode from Intent
                                                        Intent intent = getIntent();
                                                        Bundle bundle = intent.getExtras();
                                                        // The extras must be present and must hold
                                                        // "BasicBranchData_Data", because branchData is used
                                                        // right away by the info block and address code
                                                        // below.
                                                        branchData = (BasicBranchData_Data) bundle.getSerializable("BasicBranchData_Data");
                                                        coCode = bundle.getString("coCode");

                                                        // Getting information from session
                                                        RegisterInfo information = session.getUserInfo();

                                                        // place information
                                                        BranchDisplayUtils.showBranchTitle(
                                                            branchData,
                                                            (TextView) ((InfoBlockBinding) binding.infoBlock).branchText
                                                        );
                                                        RecyclerViewUtils.showBranchDetail(
                                                            branchData,
                                                            (TextView) ((InfoBlockBinding) binding.infoBlock).detailText
                                                        );
                                                        ((TextView) ((InfoBlockBinding) binding.infoBlock).debtText).setText(
                                                            String.valueOf(branchData.getTotalBillDebt())
                                                        );
                                                        ((TextView) ((InfoBlockBinding) binding.infoBlock).companyNameText).setText(branchData.getCompanyName());

                                                        // place address
                                                        ((EditText) binding.addressInput).setText(
                                                            branchData.getServiceAddress()
                                                        );

                                                        // place telNumber
                                                        if (information != null) {
                                                            // The saved phone number is kept in telNumber and
                                                            // also shown in the phone input.
                                                            telNumber = information.getTelNumber();
                                                            ((EditText) binding.phoneInput).setText(information.getTelNumber());
                                                        }

                                                        // check that the debt parses as a number once commas are removed
                                                        String price = String.valueOf(branchData.getTotalBillDebt());
                                                        if (!price.isEmpty()) {
                                                            String stringWithoutComma = price.replaceAll(",", "");

                                                            try {
                                                                Long.parseLong(stringWithoutComma);
                                                            } catch (NumberFormatException exception) {
                                                            }

                                                        }

                                                        // dialog text :
                                                        String negativeButtonString = activity.getResources().getString(R.string.announce_dialog_title);
                                                        // The four strings are passed in order:
                                                        // announce_dialog_title, announce_dialog_message,
                                                        // announce_dialog_send with confirmListener, and
                                                        // announce_dialog_edit with the dismiss listener.
                                                        String title = activity.getResources().getString(R.string.announce_dialog_message);
                                                        String confirmButtonString = activity.getResources().getString(R.string.announce_dialog_send);
                                                        String dismissConfirmButtonString = activity.getResources().getString(R.string.announce_dialog_edit);

                                                        // Built with this activity and 0, it handles the
                                                        // dialog's confirm button.
                                                        ConfirmListener confirmListener = new ConfirmListener(this, 0);
                                                        // ItemFactory built with 10 handles the dialog's
                                                        // other button.
                                                        ItemFactory dismissListener = new ItemFactory(10);

                                                        // Because this runs in onCreate, the dialog appears
                                                        // every time the activity is created, including when
                                                        // it is recreated.
                                                        ActivityOptionsHelper.showConfirmDialog(
                                                                activity,
                                                                negativeButtonString,
                                                                title,
                                                                confirmButtonString,
                                                                confirmListener,
                                                                dismissConfirmButtonString,
                                                                dismissListener,
                                                                false
                                                        );

                                                        ((Button) binding.actionButton).setOnClickListener(new BlackoutClickListener(this, 1));
                                                        ((ImageButton) binding.mapButton).setOnClickListener(new BlackoutClickListener(this, 2));
                                                        // Returning here skips the throw that follows the
                                                        // checks.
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

        // Reached only when one of the nested lookups returned null. The message names that view's
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 5, RESULT_OK and non-null data updates the coordinates;
        // any other result leaves them unchanged.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra reads as 0. For example, a result carrying only xDegree 35.7 sets
            // xDegree to 35.7 and yDegree to 0.0, because both fields are overwritten together.
            double xValue = data.getDoubleExtra("xDegree", 0);
            double yValue = data.getDoubleExtra("yDegree", 0);
            xDegree = xValue;
            yDegree = yValue;
        }
    }

}
