/*
 * Builds the screen that starts a merge of branches. onCreate applies a theme, checks that the
 * layout holds every required view, reads the branch, branch list and request data from the
 * extras, shows the branch title and attaches a MergeClickListener with its own index to each
 * action view. validateCode checks one bill-id field against the request's coCode. proceedWhenDone
 * collects the outcome of a batch of pending items through completedCount and failureCount: once
 * all have reported, it shows an error or forwards the data and the four merge ids to
 * MergeActivity.
 */
package com.prideza.android.saapa.services.newbranch.separation_merge_activities;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import customerinfo.CustomerInfoBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import A.BranchDisplayUtils;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.webservices.ProgressFragment;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import q2.MergeClickListener;

import base.BaseActivity;

public class SeparationMergeActivity extends BaseActivity {
    /**
     * Set in the constructor so it is usable in onCreate for the theme lookup before the binding
     * exists. proceedWhenDone uses it as the context for messages and the next activity.
     */
    public SeparationMergeActivity activity;

    public CustomerInfoBinding binding;

    public BasicBranchData_Data branchData;
    /**
     * Read from the "BASIC_BRANCHDATA_DATA_LIST" extra and passed on unchanged to MergeActivity.
     */
    public ArrayList branchDataList;

    public String documentNeed;
    public ArrayList documentNeedNotAppend;
    public int attachmentNeed;
    public String coCode;

    public boolean initialized = true;
    /**
     * proceedWhenDone compares the sum of the two counters below with this list's size, so it has
     * to be set before any result is counted.
     */
    public ArrayList pendingItems;
    /**
     * Together with completedCount, this counts the items that have reported back. Both are reset
     * to 0 once every pending item has answered.
     */
    public int failureCount = 0;
    public int completedCount = 0;

    /**
     * Dismissed by proceedWhenDone once all pending items have reported, so it must be assigned
     * before that point.
     */
    public ProgressFragment progressFragment;
    public FragmentManager fragmentManager;

    /**
     * These four ids are forwarded to MergeActivity under key_merge_id1 to key_merge_id4. Any that
     * were never set arrive as null.
     */
    public String mergeId1, mergeId2, mergeId3, mergeId4;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigning activity here, not just in onCreate, makes it non-null already when onCreate reads
     * the theme.
     */
    public SeparationMergeActivity() {
        this.activity = this;
    }

    /**
     * Does nothing until every pending item has reported. For example, with 3 pending items, 2
     * completed and 1 failed make 3, so the dialog closes and the failure message appears. With 2
     * completed and 0 failed, it keeps waiting.
     */
    public static void proceedWhenDone(SeparationMergeActivity activity) {
        if(activity.completedCount+activity.failureCount==activity.pendingItems.size()) {
            activity.progressFragment.dismissAllowingStateLoss();
            // A single failure is enough to show the error and stay on this screen; no data is
            // forwarded in that case.
            if(activity.failureCount>0) {
                ActivityOptionsHelper.showMessage(activity.activity, activity.getResources().getString(R.string.message_merge_failed));
            }
            else {
                // Forwards the same extras this screen received, plus the four merge ids, so
                // MergeActivity starts with the full request.
                Intent grIntent = new Intent(activity.activity, MergeActivity.class);
                Bundle extras = new Bundle();
                extras.putSerializable("BASIC_BRANCHDATA_DATA", activity.branchData);
                extras.putSerializable("BASIC_BRANCHDATA_DATA_LIST", activity.branchDataList);
                extras.putParcelableArrayList("DOCUMENT_NEED_NOT_APPEND", activity.documentNeedNotAppend);
                extras.putString("DOCUMENT_NEED", activity.documentNeed);
                extras.putInt("ATTACHMENT_NEED_FORTHISREQUEST", activity.attachmentNeed);
                extras.putString("CO_CODE", activity.coCode);
                grIntent.putExtras(extras);
                grIntent.putExtra("key_merge_id1", activity.mergeId1);
                grIntent.putExtra("key_merge_id2", activity.mergeId2);
                grIntent.putExtra("key_merge_id3", activity.mergeId3);
                grIntent.putExtra("key_merge_id4", activity.mergeId4);
                // finish right after the start removes this screen from the back stack, so going
                // back from MergeActivity does not return here.
                activity.activity.startActivity(grIntent, ActivityOptionsHelper.makeTransitionOptions(activity.activity));
                activity.finish();
            }
            // The counters are reset in both outcomes, so a retry after a failure starts counting
            // again from zero.
            activity.completedCount = DEFAULT_VALUE;
            activity.failureCount = DEFAULT_VALUE;
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String theme = ThemePreferences.getThemeName(activity);
        if (theme.equals("dark")) {
            setTheme(R.style.Theme_Blue);
        } else {
            setTheme(R.style.Theme_Orange);
        }
        // Every required view is looked up in turn; the first one missing is reported after the checks
        View view = getLayoutInflater().inflate(R.layout.activity_separation_merge, null, false);
        // As in the separation screen, missingId moves forward before each lookup. The first
        // absent view ends the nested checks and is named in the exception thrown below.
        int missingId = R.id.mergeTabButton;
        Button buttonOne = (Button) ViewFinder.findChildViewById(R.id.mergeTabButton, view);
        if (buttonOne != null) {
            missingId = R.id.submitButton;
            Button buttonTwo = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (buttonTwo != null) {
                missingId = R.id.separationTabButton;
                Button buttonThree = (Button) ViewFinder.findChildViewById(R.id.separationTabButton, view);
                if (buttonThree != null) {
                    missingId = R.id.tabsLayout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.tabsLayout, view) != null) {
                        missingId = R.id.editBillId1;
                        EditText editTextOne = (EditText) ViewFinder.findChildViewById(R.id.editBillId1, view);
                        if (editTextOne != null) {
                            missingId = R.id.editBillId2;
                            EditText editTextTwo = (EditText) ViewFinder.findChildViewById(R.id.editBillId2, view);
                            if (editTextTwo != null) {
                                missingId = R.id.editBillId3;
                                EditText editTextThree = (EditText) ViewFinder.findChildViewById(R.id.editBillId3, view);
                                if (editTextThree != null) {
                                    missingId = R.id.editBillId4;
                                    EditText editTextFour = (EditText) ViewFinder.findChildViewById(R.id.editBillId4, view);
                                    if (editTextFour != null) {
                                        missingId = R.id.guideline;
                                        // The guidelines, scroll view, labels, toolbar and the two
                                        // separator views only have to exist; they are not passed
                                        // to the binding.
                                        if ((Guideline) ViewFinder.findChildViewById(R.id.guideline, view) != null) {
                                            missingId = R.id.registerGuidelineStart;
                                            if ((Guideline) ViewFinder.findChildViewById(R.id.registerGuidelineStart, view) != null) {
                                                missingId = R.id.backButton;
                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                                if (imageView != null) {
                                                    missingId = R.id.mergeSection;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.mergeSection, view);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.separationMergeScroll;
                                                        if ((NestedScrollView) ViewFinder.findChildViewById(R.id.separationMergeScroll, view) != null) {
                                                            missingId = R.id.chooseLabel;
                                                            if ((TextView) ViewFinder.findChildViewById(R.id.chooseLabel, view) != null) {
                                                                missingId = R.id.registerTitleText;
                                                                if ((TextView) ViewFinder.findChildViewById(R.id.registerTitleText, view) != null) {
                                                                    missingId = R.id.mergeLabel;
                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.mergeLabel, view) != null) {
                                                                        missingId = R.id.toolbar;
                                                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                                            missingId = R.id.billIdText;
                                                                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.billIdText, view);
                                                                            if (textView != null) {
                                                                                missingId = R.id.separatorView1;
                                                                                if (ViewFinder.findChildViewById(R.id.separatorView1, view) != null) {
                                                                                    missingId = R.id.dividerView;
                                                                                    if (ViewFinder.findChildViewById(R.id.dividerView, view) != null) {
                                                                                        // Only reached when every lookup succeeded. The root
                                                                                        // is cast to CoordinatorLayout and becomes the
                                                                                        // content view.
                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                        binding = new CustomerInfoBinding(root, buttonOne, buttonTwo, buttonThree,
                                                                                                editTextOne, editTextTwo, editTextThree, editTextFour, imageView,
                                                                                                linearLayout, textView);
                                                                                        setContentView(root);

                                                                                        activity = this;
                                                                                        ((ImageView) binding.lyHomeMain).setOnClickListener(new MergeClickListener(this, 0));

                                                                                        // getExtras() must be non-null. The branch list
                                                                                        // extra is cast to ArrayList, so any other
                                                                                        // serializable type stored under that key throws
                                                                                        // ClassCastException.
                                                                                        branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                                                        branchDataList = (ArrayList) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA_LIST");
                                                                                        documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
                                                                                        documentNeedNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
                                                                                        attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
                                                                                        coCode = getIntent().getExtras().getString("CO_CODE");
                                                                                        // Shows the branch title in the binding's branch
                                                                                        // number view, using the branchData just read.
                                                                                        TextView editTextBranchNo = (TextView) binding.textViewBranchNo;
                                                                                        BranchDisplayUtils.showBranchTitle(branchData, editTextBranchNo);
                                                                                        ((Button) binding.cancel).setOnClickListener(new MergeClickListener(this, 1));
                                                                                        // styleButtons reads the binding and the current
                                                                                        // theme, so it has to run after the binding is built
                                                                                        // and setTheme has been called.
                                                                                        styleButtons();
                                                                                        ((Button) binding.backToMenu).setOnClickListener(new MergeClickListener(this, 2));
                                                                                        ((Button) binding.btnMerge).setOnClickListener(new MergeClickListener(this, 3));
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
        // getResourceName gives the full name of the failed id, so the exception shows exactly
        // which view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Styles the body layout and the two action buttons. The merge button's text color is resolved
     * from the color_bg_btn_1 theme attribute, so it follows whichever theme onCreate chose.
     */
    public final void styleButtons() {
        LinearLayout linearLayoutBodyEdit = (LinearLayout) binding.lyBodyEdit;
        ActivityOptionsHelper.styleBodyLayout(linearLayoutBodyEdit);
        ((Button) binding.backToMenu).setBackground(getResources().getDrawable(R.drawable.custom_btn_back_to_menu));
        ((Button) binding.backToMenu).setTextColor(getResources().getColor(R.color.colorWhite));
        ((Button) binding.btnMerge).setBackgroundColor(getResources().getColor(R.color.colorError));
        ((Button) binding.btnMerge).setTextColor(getResources().getColor(ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.color_bg_btn_1)));
    }

    /**
     * Accepts the field's content only when, after ActivityOptionsHelper.normalizeNumber, it is
     * exactly 13 characters long and characters 9 to 11 (indices 8 to 10) equal coCode. For
     * example, with coCode "123", "0000000012300" passes, while a 12-character value or a null
     * coCode fails.
     */
    public final boolean validateCode(EditText editText){
        String shabaCode = ActivityOptionsHelper.normalizeNumber(editText.getText().toString());

        if(shabaCode.length()==13 && shabaCode.substring(8,11).equals(coCode))
            return true;

        return false;
    }
}
