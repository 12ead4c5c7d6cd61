/*
 * Builds a screen showing one branch's summary, a horizontal list of branches, a request-details
 * block and input fields, and wires its buttons to numbered ActionClickListener actions. onCreate
 * must run first, because it creates the binding and reads the intent extras that bindDetails,
 * showHelpDialog and startTakePhoto later read. bindDetails fills the details block from a
 * BranchData, or shows an empty state, using bindField to hide each row whose value is blank.
 * Photos make a round trip: startTakePhoto launches TakePhotoActivity2 with request code 4 and the
 * current entity list, and onActivityResult keeps the list returned for that code so the next
 * launch sends it back.
 */
package com.prideza.android.saapa.services.newbranch.separation_merge_activities;

import com.prideza.android.saapa.R;
import A.BranchDisplayUtils;

import B.ActivityOptionsHelper;

import views.ViewFinder;
import views.InfoBlockBinding;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;


import Z1.ActivityMergeBinding;
import Z1.RequestDetailsBinding;

import android.app.Activity;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import b2.MessagesAdapter;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import e5.PaymentCallback;

import java.util.ArrayList;
import java.util.List;

import branches.BranchData;

import q2.ActionClickListener;

import base.BaseActivity;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

public class MergeActivity extends BaseActivity implements TakePhotoCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built only in onCreate once every required child view is found; every other method that
     * touches views dereferences it.
     */
    public ActivityMergeBinding binding;
    public MergeActivity context = this;
    /**
     * Branch passed in the launching intent; its title, detail, total bill debt and company name
     * fill the info block, and it is appended to branchDataList.
     */
    public BasicBranchData_Data branchData;
    /**
     * Raw list read from the intent extras; onCreate appends branchData to it and hands the same
     * list to the adapter as its data.
     */
    public List branchDataList;
    public MessagesAdapter adapter;
    public BranchData details;
    /**
     * Read from the DOCUMENT_NEED extra and passed as the third argument to the help dialog.
     */
    public String documentNeed = "";
    /**
     * Read from the DOCUMENT_NEED_NOT_APPEND extra and forwarded unchanged to TakePhotoActivity2
     * on every photo request.
     */
    public ArrayList documentsNotAppend;
    public String coCode;
    /**
     * Read from the ATTACHMENT_NEED_FORTHISREQUEST extra; getInt yields 0 when the key is absent.
     */
    public int attachmentNeed = 0;
    /**
     * Passed as the last argument to HelpFragment; nothing in this class assigns it, so it stays
     * false unless set from outside.
     */
    public boolean helpEnabled;
    /**
     * Carries photo entities across TakePhotoActivity2 launches: sent out as an extra, replaced by
     * the list in each successful result for request code 4, and null until something assigns it.
     */
    public ArrayList TakePhotoEntityList;

    /**
     * Static so callers holding an activity can push request details into it; the activity's
     * binding must already exist.
     */
    public static void bindDetails(MergeActivity activity, BranchData details) {
        // Stored before any view work, so the activity keeps the last BranchData even when it only
        // produces the empty state.
        activity.details = details;


        // A number of 0 is the sentinel for no request: for example, details.number == 0 shows
        // emptyState and hides the details block, while 1234 shows the block with id text "1234".
        if (details.number != 0L) {
            activity.binding.emptyState.setVisibility(View.GONE);
            ((RequestDetailsBinding)activity.binding.detailsLayout).root.setVisibility(View.VISIBLE);

            ((RequestDetailsBinding)activity.binding.detailsLayout).idText.setText(String.valueOf(details.number));

            // The name text is left untouched when firstValue is null or empty, so it keeps
            // whatever the layout or an earlier call put there.
            if (details.firstValue != null && !details.firstValue.isEmpty()) {
                ((RequestDetailsBinding)activity.binding.detailsLayout).nameText.setText(details.firstValue);
            }


            // Each bindField call below pairs one BranchData value with a fixed value/label/row
            // triple of the details layout; the pairing is positional, so changing a row means
            // changing the matching value here too.
            bindField(details.statusValue, ((RequestDetailsBinding)activity.binding.detailsLayout).addressValue, ((RequestDetailsBinding)activity.binding.detailsLayout).addressLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).addressRow);

            bindField(details.typeValue, ((RequestDetailsBinding)activity.binding.detailsLayout).phoneValue, ((RequestDetailsBinding)activity.binding.detailsLayout).phoneLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).phoneRow);

            bindField(details.amount, ((RequestDetailsBinding)activity.binding.detailsLayout).faxValue, ((RequestDetailsBinding)activity.binding.detailsLayout).faxLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).faxRow);

            bindField(details.detail, ((RequestDetailsBinding)activity.binding.detailsLayout).emailValue, ((RequestDetailsBinding)activity.binding.detailsLayout).emailLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).emailRow);

            bindField(details.subType, ((RequestDetailsBinding)activity.binding.detailsLayout).cityValue, ((RequestDetailsBinding)activity.binding.detailsLayout).cityLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).cityRow);

            bindField(details.tariff, ((RequestDetailsBinding)activity.binding.detailsLayout).stateValue, ((RequestDetailsBinding)activity.binding.detailsLayout).stateLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).stateRow);

            bindField(details.phase, ((RequestDetailsBinding)activity.binding.detailsLayout).zipValue, ((RequestDetailsBinding)activity.binding.detailsLayout).zipLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).zipRow);

            bindField(details.connection, ((RequestDetailsBinding)activity.binding.detailsLayout).contactValue, ((RequestDetailsBinding)activity.binding.detailsLayout).contactLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).contactRow);

            bindField(details.note, ((RequestDetailsBinding)activity.binding.detailsLayout).accountValue, ((RequestDetailsBinding)activity.binding.detailsLayout).accountLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).accountRow);

            bindField(details.extra, ((RequestDetailsBinding)activity.binding.detailsLayout).notesValue, ((RequestDetailsBinding)activity.binding.detailsLayout).notesLabel, ((RequestDetailsBinding)activity.binding.detailsLayout).notesRow);


            ((RequestDetailsBinding)activity.binding.detailsLayout).editButton.setOnClickListener(new ActionClickListener(activity, 5));

            ((RequestDetailsBinding)activity.binding.detailsLayout).deleteButton.setOnClickListener(new ActionClickListener(activity, 6));
        } else {
            // The two branches set emptyState and the details root to opposite visibilities, so
            // exactly one of them is visible after any call.
            activity.binding.emptyState.setVisibility(View.VISIBLE);
            ((RequestDetailsBinding)activity.binding.detailsLayout).root.setVisibility(View.GONE);
        }
    }

    /**
     * Null and empty strings count the same: both hide the row, its label and its value together,
     * so a blank field leaves no empty line behind.
     */
    public static void bindField(String value, TextView valueView, TextView labelView, View rowView) {
        boolean isEmpty = value == null || value.isEmpty();

        if (isEmpty) {
            rowView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
            valueView.setVisibility(View.GONE);
        } else {
            // The text is only set on the visible path, so a hidden value view keeps its previous
            // text; showing it again always goes through this line first.
            valueView.setText(value);
            rowView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The framework receives the wrapped context instead of newBase, so resources the activity
        // reads from its base context resolve through LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onTakePhotoRequested() {
        // The callback just delegates, so photo requests from the callback and from this class go
        // through the same launch with request code 4.
        startTakePhoto();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4 with data replaces the list; a cancelled or
        // empty result keeps the previous entities.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            this.TakePhotoEntityList = data.getParcelableArrayListExtra("takePhotoEntityList");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before the layout is inflated, because views take their styling from
        // the theme active at inflation; any name other than "dark" falls back to the light theme.
        String colorValue = ThemePreferences.getThemeName(this.context);
        if (colorValue.equals("dark")) {
            this.setTheme(R.style.Theme_Orange_Dark);
        } else {
            this.setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent so it can be passed to setContentView as the root once every
        // required child is confirmed.
        View view = this.getLayoutInflater().inflate(R.layout.activity_merge, null, false);
        // Each required child view is looked up in turn; the first missing one is reported after the chain.
        int missingId = R.id.registerRequestButton;
        // Each lookup below first sets missingId to the id it is about to look for, so if the
        // lookup returns null, missingId still names that view when control falls through to the
        // exception.
        Button firstButton = (Button) ViewFinder.findChildViewById(R.id.registerRequestButton, view);
        if (firstButton != null) {
            missingId = R.id.submitButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
            if (secondButton != null) {
                missingId = R.id.customerInfo;
                View infoView = ViewFinder.findChildViewById(R.id.customerInfo, view);
                if (infoView != null) {
                    // Created from the customerInfo view; the binding later exposes it as
                    // branchInfo, whose name, address, debt and company views are filled further
                    // down.
                    InfoBlockBinding infoBinding = InfoBlockBinding.bind(infoView);
                    missingId = R.id.editAmper;
                    EditText firstEdit = (EditText) ViewFinder.findChildViewById(R.id.editAmper, view);
                    if (firstEdit != null) {
                        missingId = R.id.mobileInput;
                        EditText secondEdit = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                        if (secondEdit != null) {
                            missingId = R.id.commentInput;
                            EditText thirdEdit = (EditText) ViewFinder.findChildViewById(R.id.commentInput, view);
                            if (thirdEdit != null) {
                                missingId = R.id.nationalCodeInput;
                                EditText fourthEdit = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
                                if (fourthEdit != null) {
                                    missingId = R.id.attachImage;
                                    ImageView firstImage = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                                    if (firstImage != null) {
                                        missingId = R.id.backButton;
                                        ImageView secondImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                        if (secondImage != null) {
                                            missingId = R.id.helpImage;
                                            ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, view);
                                            if (thirdImage != null) {
                                                missingId = R.id.mergeListLayout;
                                                // These layouts and labels are only checked for
                                                // presence and not kept; a missing one still aborts
                                                // creation with its own id in the message.
                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.mergeListLayout, view) != null) {
                                                    missingId = R.id.optionsLayout;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.optionsLayout, view) != null) {
                                                        missingId = R.id.mergeFieldsLayout;
                                                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.mergeFieldsLayout, view) != null) {
                                                            missingId = R.id.mergeRecyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.mergeRecyclerView, view);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.requestDetailsBlock;
                                                                View detailsView = ViewFinder.findChildViewById(R.id.requestDetailsBlock, view);
                                                                if (detailsView != null) {
                                                                    // The inner binding that bindDetails later reaches
                                                                    // through binding.detailsLayout.
                                                                    RequestDetailsBinding detailsBinding = RequestDetailsBinding.bind(detailsView);
                                                                    missingId = R.id.listLabel;
                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.listLabel, view) != null) {
                                                                        missingId = R.id.fieldsLabel;
                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.fieldsLabel, view) != null) {
                                                                            missingId = R.id.toolbar;
                                                                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                                                missingId = R.id.branchInfoLabel;
                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.branchInfoLabel, view) != null) {
                                                                                    // The inflated root is cast to CoordinatorLayout, so
                                                                                    // the layout's top-level element must be one.
                                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                    this.binding = new ActivityMergeBinding(root, firstButton, secondButton, infoBinding, firstEdit,
                                                                                            secondEdit, thirdEdit, fourthEdit, firstImage, secondImage,
                                                                                            thirdImage, recyclerView, detailsBinding);
                                                                                    // Only reached after every required view exists, so
                                                                                    // the screen is never shown with a partial binding.
                                                                                    this.setContentView(root);
                                                                                    this.context = this;
                                                                                    this.binding.attachPhotoButton.setOnClickListener(new ActionClickListener(this, 0));
                                                                                    // getExtras must be non-null here: all six values
                                                                                    // below come from the launching intent, and
                                                                                    // branchData must be present because its getters are
                                                                                    // called straight after.
                                                                                    this.branchData = (BasicBranchData_Data)this.getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                                                    this.branchDataList = (List)this.getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA_LIST");
                                                                                    this.documentNeed = this.getIntent().getExtras().getString("DOCUMENT_NEED");
                                                                                    this.documentsNotAppend = this.getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
                                                                                    this.attachmentNeed = this.getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
                                                                                    this.coCode = this.getIntent().getExtras().getString("CO_CODE");
                                                                                    BranchDisplayUtils.showBranchTitle(this.branchData, (TextView)((InfoBlockBinding)this.binding.branchInfo).nameView);
                                                                                    RecyclerViewUtils.showBranchDetail(this.branchData, (TextView)((InfoBlockBinding)this.binding.branchInfo).addressView);
                                                                                    ((TextView)((InfoBlockBinding)this.binding.branchInfo).debtView).setText(String.valueOf(this.branchData.getTotalBillDebt()));
                                                                                    ((TextView)((InfoBlockBinding)this.binding.branchInfo).companyView).setText(this.branchData.getCompanyName());
                                                                                    // The help dialog appears only on a fresh start;
                                                                                    // when the activity is recreated with saved state it
                                                                                    // is not shown again.
                                                                                    if (savedInstanceState == null) {
                                                                                        this.showHelpDialog();
                                                                                    }

                                                                                    // All click handlers share ActionClickListener and
                                                                                    // differ only by the action code; codes 0 to 6 are
                                                                                    // used across this class, so a new action needs a
                                                                                    // code not yet taken.
                                                                                    this.binding.emptyState.setOnClickListener(new ActionClickListener(this, 1));
                                                                                    this.binding.continueButton.setOnClickListener(new ActionClickListener(this, 2));
                                                                                    // The current branch is added to the end of the list
                                                                                    // from the intent, so the adapter shows it after the
                                                                                    // branches passed in.
                                                                                    this.branchDataList.add(this.branchData);
                                                                                    List items = this.branchDataList;
                                                                                    // The adapter is given the list directly, so later
                                                                                    // changes to branchDataList are seen by the adapter
                                                                                    // without copying.
                                                                                    MessagesAdapter messagesAdapter = new MessagesAdapter(1);
                                                                                    messagesAdapter.data = items;
                                                                                    this.adapter = messagesAdapter;
                                                                                    ((RecyclerView)this.binding.branchList).setHasFixedSize(true);
                                                                                    // Orientation 0 is horizontal and reverse layout is
                                                                                    // off, matching the horizontal divider added next.
                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, 0, false);
                                                                                    ((RecyclerView)this.binding.branchList).setLayoutManager(linearLayoutManager);
                                                                                    ((RecyclerView)this.binding.branchList).addItemDecoration(new DividerItemDecoration(this.context, RecyclerView.HORIZONTAL));
                                                                                    RecyclerViewUtils.setupRecyclerView((RecyclerView)this.binding.branchList);
                                                                                    ((RecyclerView)this.binding.branchList).setAdapter(this.adapter);
                                                                                    ((ImageView)this.binding.helpIcon).setOnClickListener(new ActionClickListener(this, 3));
                                                                                    this.binding.submitButton.setOnClickListener(new ActionClickListener(this, 4));
                                                                                    // Applied after the binding exists because the
                                                                                    // filter targets the binding's inputField.
                                                                                    ActivityOptionsHelper.setupInputFilter(this.context, (EditText)this.binding.inputField);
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
        // The resource name is resolved from missingId, so the message names the first required
        // view that was not found; for example, a layout without submitButton fails here naming
        // submitButton.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    /**
     * Reads the title and text from string resources and hands them, with documentNeed and
     * helpEnabled, to a HelpFragment shown under the tag "dialog".
     */
    public final void showHelpDialog() {
        String dialogTitle = this.context.getResources().getString(R.string.merge_help_title);
        String dialogMessage = this.context.getResources().getString(R.string.merge_help_text);
        // PaymentCallback receives this activity and the code 20; the dialog gets it as its
        // callback.
        PaymentCallback callback = new PaymentCallback(this, 20);
        FragmentManager manager = this.getSupportFragmentManager();
        DialogFragment dialog = new HelpFragment(dialogTitle, dialogMessage, this.documentNeed, true, true, callback, this.helpEnabled);
        // Not cancelable, so back presses and outside touches do not dismiss it; only the dialog's
        // own controls can close it.
        dialog.setCancelable(false);
        dialog.show(manager, "dialog");
    }

    /**
     * Request code 4 here must stay equal to the code checked in onActivityResult, or returned
     * photo lists are ignored.
     */
    public final void startTakePhoto() {
        Intent intent = new Intent(this.context, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", this.documentsNotAppend);
        // Sends back the list from the last successful result, null if none was stored, so the
        // photo screen starts from earlier entities.
        intent.putParcelableArrayListExtra("TakePhotoEntityList", this.TakePhotoEntityList);
        this.startActivityForResult(intent, 4);
    }
}
