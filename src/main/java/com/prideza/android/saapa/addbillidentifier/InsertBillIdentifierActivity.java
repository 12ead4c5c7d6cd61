/*
 * Runs the screen where a user adds a bill identifier, either read from a barcode scan or typed by
 * hand. onCreate picks a dark or light theme, checks every required child of
 * activity_insert_bill_identifier, builds a NewBranchLayer3Binding and wires eight clickable views
 * to InsertBillClickListener with codes 0 to 7. A scan result comes back through onActivityResult,
 * which writes the last 13 characters of the scanned text into billIdentifierInput. validateInputs
 * checks an identifier field and a title field. submitBillIdentifier reads either the scanned or
 * the manual inputs, depending on isScanned, and hands both request objects to
 * CallHelper.getPowerBillData. session is created in onCreate, so submitting before onCreate has
 * finished fails.
 */
package com.prideza.android.saapa.addbillidentifier;

import com.prideza.android.saapa.R;
import B.ActivityOptionsHelper;

import validation.InputValidator;

import views.ViewFinder;

import U1.ActivityHelper;

import listener.InsertBillClickListener;

import activitybinding.NewBranchLayer3Binding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.prideza.android.saapa.Model.add_remove_update_bill.AddBillCall2;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.util.searchable_spinner.SearchableSpinner;

import common.BillUpdateRequest;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.List;

import base.BaseActivity;
import network.CallHelper;

public class InsertBillIdentifierActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public List items;
    public long pendingTime;
    public ActivityHelper session;
    public NewBranchLayer3Binding binding;
    /**
     * Set at construction rather than only in onCreate, because onCreate reads it for the theme
     * lookup before the binding is built.
     */
    public InsertBillIdentifierActivity activity = this;
    /**
     * Chooses which inputs submitBillIdentifier reads: true means billIdentifierInput and
     * billTitleInput, false means the manual fields. submitBillIdentifier sets it back to true
     * after every submission.
     */
    public boolean isScanned = true;

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource and string loaded later comes
        // through the context wrapped by LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the result does not belong to a ZXing scan
        // request. Those results go to super at the else branch.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            // A cancelled or empty scan has null or empty contents and is ignored, so whatever is
            // already in the identifier field stays.
            if (intentResult.getContents() != null) {
                if (!intentResult.getContents().isEmpty()) {
                    String billIdentifier = intentResult.getContents();
                    // The bill identifier is the last 13 characters of the scanned code
                    String identifierStr = billIdentifier.substring(Math.max(0, billIdentifier.length() - 13));
                    // For example, a 20-character code gives start index 7 and keeps the last 13
                    // characters. A 9-character code gives max(0, -4) = 0 and is kept whole. The
                    // field's earlier text is replaced.
                    binding.billIdentifierInput.setText(identifierStr);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any theme name other than "dark" gives the light theme. The theme is set before the
        // layout is inflated, so the inflated views use it.
        if (ThemePreferences.getThemeName(this.activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }
        // The root is inflated without a parent and is later cast to CoordinatorLayout, so the
        // layout's root element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_insert_bill_identifier, null, false);
        // i holds the ID about to be looked up, so the exception at the bottom names the first
        // missing view. For example, if backButton is absent, the chain stops with i set to
        // R.id.backButton.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view)) != null) {
            i = R.id.billAddButton;
            // All six buttons are kept and passed to the binding in lookup order: add, camera,
            // scan, resend, confirm, next.
            Button button = (Button) ViewFinder.findChildViewById(R.id.billAddButton, view);
            if (button != null) {
                i = R.id.billCameraButton;
                Button button2 = (Button) ViewFinder.findChildViewById(R.id.billCameraButton, view);
                if (button2 != null) {
                    i = R.id.billScanButton;
                    Button button3 = (Button) ViewFinder.findChildViewById(R.id.billScanButton, view);
                    if (button3 != null) {
                        i = R.id.registerResendButton;
                        Button button4 = (Button) ViewFinder.findChildViewById(R.id.registerResendButton, view);
                        if (button4 != null) {
                            i = R.id.billConfirmButton;
                            Button button5 = (Button) ViewFinder.findChildViewById(R.id.billConfirmButton, view);
                            if (button5 != null) {
                                i = R.id.billNextButton;
                                Button button6 = (Button) ViewFinder.findChildViewById(R.id.billNextButton, view);
                                if (button6 != null) {
                                    i = R.id.sheetContainerLayout;
                                    // sheetContainerLayout is kept in the binding, while
                                    // tabsLayout and packageContentLayout are only checked for
                                    // presence.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.sheetContainerLayout, view);
                                    if (constraintLayout != null) {
                                        i = R.id.tabsLayout;
                                        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.tabsLayout, view)) != null) {
                                            i = R.id.packageContentLayout;
                                            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.packageContentLayout, view)) != null) {
                                                i = R.id.sheetInput;
                                                // The EditText variables are numbered in reverse,
                                                // but they reach the binding in lookup order:
                                                // sheetInput, manual identifier, bill title, manual
                                                // title, serial number, file number.
                                                EditText editText6 = (EditText) ViewFinder.findChildViewById(R.id.sheetInput, view);
                                                if (editText6 != null) {
                                                    i = R.id.manualBillIdentifierInput;
                                                    EditText editText5 = (EditText) ViewFinder.findChildViewById(R.id.manualBillIdentifierInput, view);
                                                    if (editText5 != null) {
                                                        i = R.id.billTitleInput;
                                                        EditText editText4 = (EditText) ViewFinder.findChildViewById(R.id.billTitleInput, view);
                                                        if (editText4 != null) {
                                                            i = R.id.manualBillTitleInput;
                                                            EditText editText3 = (EditText) ViewFinder.findChildViewById(R.id.manualBillTitleInput, view);
                                                            if (editText3 != null) {
                                                                i = R.id.serialNumberInput;
                                                                EditText editText2 = (EditText) ViewFinder.findChildViewById(R.id.serialNumberInput, view);
                                                                if (editText2 != null) {
                                                                    i = R.id.fileNumberInput;
                                                                    EditText editText1 = (EditText) ViewFinder.findChildViewById(R.id.fileNumberInput, view);
                                                                    if (editText1 != null) {
                                                                        i = R.id.registerGuidelineStart;
                                                                        // The four guidelines, the sheet icon, the toolbar,
                                                                        // the other-type text and titleView are presence
                                                                        // checks only and are not kept.
                                                                        if (((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineStart, view)) != null) {
                                                                            i = R.id.meterDetailGuidelineStart;
                                                                            if (((Guideline) ViewFinder.findChildViewById(R.id.meterDetailGuidelineStart, view)) != null) {
                                                                                i = R.id.sheetGuideline;
                                                                                if (((Guideline) ViewFinder.findChildViewById(R.id.sheetGuideline, view)) != null) {
                                                                                    i = R.id.billGuidelineBottom;
                                                                                    if (((Guideline) ViewFinder.findChildViewById(R.id.billGuidelineBottom, view)) != null) {
                                                                                        i = R.id.backButton;
                                                                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                                                                        if (imageView != null) {
                                                                                            i = R.id.sheetIconImage;
                                                                                            if (((ImageView) ViewFinder.findChildViewById(R.id.sheetIconImage, view)) != null) {
                                                                                                i = R.id.scanPage;
                                                                                                // The scan page and the search page scroll views are
                                                                                                // both kept, so the binding can reach either page.
                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.scanPage, view);
                                                                                                if (nestedScrollView != null) {
                                                                                                    i = R.id.searchPage;
                                                                                                    NestedScrollView nestedScrollView2 = (NestedScrollView) ViewFinder.findChildViewById(R.id.searchPage, view);
                                                                                                    if (nestedScrollView2 != null) {
                                                                                                        i = R.id.companySpinner;
                                                                                                        // The searchable company picker; its dialog title
                                                                                                        // and close button text are set after the binding
                                                                                                        // exists.
                                                                                                        SearchableSpinner searchableSpinner = (SearchableSpinner) ViewFinder.findChildViewById(R.id.companySpinner, view);
                                                                                                        if (searchableSpinner != null) {
                                                                                                            i = R.id.sheetTitleText;
                                                                                                            if (((TextView) ViewFinder.findChildViewById(R.id.sheetTitleText, view)) != null) {
                                                                                                                i = R.id.toolbar;
                                                                                                                if (((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view)) != null) {
                                                                                                                    i = R.id.otherTypeText;
                                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.otherTypeText, view)) != null) {
                                                                                                                        i = R.id.scanTitleText;
                                                                                                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.scanTitleText, view);
                                                                                                                        if (textView != null) {
                                                                                                                            i = R.id.titleView;
                                                                                                                            if (((TextView) ViewFinder.findChildViewById(R.id.titleView, view)) != null) {
                                                                                                                                i = R.id.searchTitleText;
                                                                                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.searchTitleText, view);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    // The binding takes the root plus 19 views, and the
                                                                                                                                    // arguments must match the NewBranchLayer3Binding
                                                                                                                                    // constructor order. Swapping two views of the same
                                                                                                                                    // type would compile but bind the wrong fields.
                                                                                                                                    binding = new NewBranchLayer3Binding((CoordinatorLayout) view, button, button2, button3, button4, button5, button6, constraintLayout, editText6, editText5, editText4, editText3, editText2, editText1, imageView, nestedScrollView, nestedScrollView2, searchableSpinner, textView, textView2);
                                                                                                                                    // The content view is set only after every lookup
                                                                                                                                    // has succeeded, so a missing view throws before
                                                                                                                                    // anything is shown.
                                                                                                                                    setContentView((CoordinatorLayout) view);
                                                                                                                                    activity = this;
                                                                                                                                    // submitBillIdentifier reads the phone number
                                                                                                                                    // through session, so session must exist before any
                                                                                                                                    // submission.
                                                                                                                                    session = new ActivityHelper(activity);
                                                                                                                                    // The spinner's search dialog uses a localized title
                                                                                                                                    // and close label, resolved through the
                                                                                                                                    // locale-wrapped context.
                                                                                                                                    binding.spinner.setTitle(activity.getResources().getString(R.string.company_search_title));
                                                                                                                                    binding.spinner.setPositiveButton(activity.getResources().getString(R.string.spinner_close));
                                                                                                                                    // Each listener receives this activity and a code
                                                                                                                                    // from 0 to 7 that tells the eight clickable views
                                                                                                                                    // apart: camera, back, scan, confirm, add, cancel,
                                                                                                                                    // next and help.
                                                                                                                                    binding.cameraView.setOnClickListener(new InsertBillClickListener(this, 0));
                                                                                                                                    binding.backView.setOnClickListener(new InsertBillClickListener(this, 1));
                                                                                                                                    binding.scanButton.setOnClickListener(new InsertBillClickListener(this, 2));
                                                                                                                                    binding.confirmButton.setOnClickListener(new InsertBillClickListener(this, 3));
                                                                                                                                    binding.addButton.setOnClickListener(new InsertBillClickListener(this, 4));
                                                                                                                                    binding.cancelButton.setOnClickListener(new InsertBillClickListener(this, 5));
                                                                                                                                    binding.nextButton.setOnClickListener(new InsertBillClickListener(this, 6));
                                                                                                                                    binding.helpLayout.setOnClickListener(new InsertBillClickListener(this, 7));
                                                                                                                                    // Returning here skips the exception, which is
                                                                                                                                    // reached only when some lookup failed.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID in i into its "package:type/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns true only when both fields pass, and stops at the first failure so that only one
     * error shows. The identifier check in InputValidator runs first; if it fails, the title is
     * not examined. Focus moves to the failing title field before its error is set.
     */
    public final boolean validateInputs(EditText textInputLayout1, EditText textInputLayout2) {
        if (!InputValidator.validateBillIdentifier(activity, textInputLayout1))
            return false;
        // The title is trimmed first, so a value of only spaces counts as empty, and surrounding
        // spaces do not count toward the limit.
        String billTitleValue = textInputLayout2.getText().toString().trim();
        if (billTitleValue.length() == 0) {
            textInputLayout2.requestFocus();
            textInputLayout2.setError(activity.getResources().getString(R.string.bill_title_empty));
            return false;
        } else if (billTitleValue.length() > 40) {
            textInputLayout2.requestFocus();
            textInputLayout2.setError(activity.getResources().getString(R.string.bill_title_too_long));
            return false;
        }
        return true;
    }

    /**
     * Builds a branch-data call and an add-bill call from the same identifier, then passes both,
     * with a BillUpdateRequest, to CallHelper.getPowerBillData. session must already hold user info, because the phone
     * number is read from it.
     */
    public final void submitBillIdentifier() {
        // The branch-data call carries the user's phone number and the bill identifier taken from
        // the same input that the add-bill call reads.
        BasicBranchDataCall basicBranchDataCall = new BasicBranchDataCall();
        basicBranchDataCall.setCellPhoneNumber(session.getUserInfo().getTelNumber());
        // Both the branch-data call and the add-bill call below branch on isScanned in the same
        // way. Each identifier passes through ActivityOptionsHelper.normalizeNumber before it is
        // stored.
        if (isScanned) {
            basicBranchDataCall.setBillIdentifier(ActivityOptionsHelper.normalizeNumber(binding.billIdentifierInput.getText().toString()));
        } else {
            basicBranchDataCall.setBillIdentifier(ActivityOptionsHelper.normalizeNumber(binding.manualBillIdentifierInput.getText().toString()));
        }

        AddBillCall2 addBillCall2 = new AddBillCall2();
        // The add-bill call also carries the bill title, taken from the same group of inputs as
        // the identifier.
        if (isScanned) {
            addBillCall2.setBillIdentifier(ActivityOptionsHelper.normalizeNumber(binding.billIdentifierInput.getText().toString()));
            addBillCall2.setBillTitle(binding.billTitleInput.getText().toString());
        } else {
            addBillCall2.setBillIdentifier(ActivityOptionsHelper.normalizeNumber(binding.manualBillIdentifierInput.getText().toString().trim()));
            addBillCall2.setBillTitle(binding.manualBillTitleInput.getText().toString().trim());
        }
        // The flag is reset after both calls have read their inputs. The next submission reads the
        // scanned fields unless the flag is cleared again first.
        isScanned = true;
        // The request wraps this activity and the add-bill payload together with the values 9 and
        // false.
        BillUpdateRequest billUpdateRequest = new BillUpdateRequest(InsertBillIdentifierActivity.this, addBillCall2, 9, false);
        // No validation runs in this method, so the field values go out as they stand. Both
        // request objects are passed in a single call.
        CallHelper.getPowerBillData(activity,
                billUpdateRequest,
                basicBranchDataCall);
    }
}
