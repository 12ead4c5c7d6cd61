/*
 * Builds a screen that shows one branch's current data and lets the user fill up to four new
 * branch slots, attach photos and submit. onCreate applies a theme, inflates the layout and checks
 * that every required view is present, throwing if one is missing. It then reads the branch and
 * request data from the launching intent's extras and fills the info block and the read-only
 * fields. Each tappable view gets a SeparationClickListener built with this activity and its own
 * index from 0 to 7. showAddBranchBottomSheet opens the editor for one slot, and bindBranchRow
 * stores the result in itemSlots and renders it in that slot's detail row. Photos go to
 * TakePhotoActivity2 and come back under request code 4, with takePhotoEntities carrying the list
 * between visits.
 */
package com.prideza.android.saapa.services.newbranch.separation_merge_activities;

import A.BranchDisplayUtils;

import B.ActivityOptionsHelper;

import views.InfoBlockBinding;
import views.ViewFinder;

import R1.AddBranchArgs;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;


import Z1.RequestDetailsBinding;
import Z1.SeparationBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import c2.BranchDeleteListener;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;

import callbacks.ActionCallback;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.util.ArrayList;

import branches.BranchData;

import q2.BranchEditListener;
import q2.SeparationClickListener;

import base.BaseActivity;

/**
 * Implements TakePhotoCallback so that other components can ask this screen to open the photo
 * step; the request is routed to openTakePhoto.
 */
public class SeparationActivity extends BaseActivity implements TakePhotoCallback {

    /**
     * Set to this when the object is built, so it can already be used in onCreate for the theme
     * lookup before the binding exists. The listeners and helpers also use it as the host.
     */
    public SeparationActivity activity = this;

    /**
     * Assigned only after every required view has been found in onCreate, so any code reading
     * binding must run after onCreate has returned normally.
     */
    public SeparationBinding binding;

    /**
     * Holds one entry per slot, indices 0 to 3, matching the four add buttons and the four detail
     * rows. An entry stays null until bindBranchRow stores a slot at that index, and a slot whose
     * number is 0 is still stored there.
     */
    public final BranchData[] itemSlots = new BranchData[4];

    /**
     * Read from the "BASIC_BRANCHDATA_DATA" extra in onCreate. It must be present, because its
     * getters are called straight away to fill the info block and fields.
     */
    public BasicBranchData_Data branchData;
    /**
     * Raw list that the photo screen returns, replaced on each successful result. It is null until
     * the first result arrives, and it is sent back to the photo screen on the next visit, so
     * earlier photos go with the request.
     */
    public ArrayList takePhotoEntities;
    /**
     * Starts as an empty string, but onCreate overwrites it with the "DOCUMENT_NEED" extra. That
     * becomes null if the key is absent, as Bundle.getString returns null for missing keys. It is
     * passed as-is to the help dialog.
     */
    public String documentNeed = "";
    /**
     * Read from the extras in onCreate and forwarded unchanged to the photo screen under the same
     * key.
     */
    public ArrayList documentNeedNotAppend;
    /**
     * Bundle.getInt yields 0 for a missing key, so a request without this extra ends up with the
     * same value as the DEFAULT_VALUE start.
     */
    public int attachmentNeed = DEFAULT_VALUE;
    /**
     * Read from the "CO_CODE" extra. No method in this class reads it after that.
     */
    public String coCode;
    /**
     * Handed unchanged to HelpFragment in showHelpDialog. As a field, its default is false.
     */
    public boolean helpFlag;

    /**
     * Initial value for attachmentNeed before onCreate reads the real one from the extras.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Wraps the base context through LocaleContextWrapper before the activity uses it, so
     * resources and strings load under the locale that wrapper sets.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Callback entry point from TakePhotoCallback. It simply starts the photo screen with the
     * current state.
     */
    @Override
    public final void onTakePhotoRequested() {
        openTakePhoto();
    }

    /**
     * Accepts only results from the photo screen started in openTakePhoto.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 must match the one passed to startActivityForResult. A cancelled or empty
        // result leaves takePhotoEntities unchanged, so photos taken earlier are kept.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            takePhotoEntities = data.getParcelableArrayListExtra("takePhotoEntityList");
        }
    }

    /**
     * The order of steps matters. The theme is set before inflation so the views pick up its
     * attributes. The binding is built before extras are read, so the fields it fills exist. The
     * listeners are attached last, once branchData and documentNeed are loaded.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any theme name other than "dark" (including a different spelling) falls through to
        // Theme_Orange.
        String theme = ThemePreferences.getThemeName(activity);
        if (theme.equals("dark")) {
            setTheme(R.style.Theme_Blue);
        } else {
            setTheme(R.style.Theme_Orange);
        }
        // Every required view is looked up in turn; the first one missing is reported after the checks
        View view = getLayoutInflater().inflate(R.layout.activity_separation, null, false);
        // missingId is moved forward just before each lookup. When a lookup returns null, control
        // drops out of every nested block to the throw below with the id that failed. For example,
        // if slotLayout3 is absent, the message names slotLayout3 and nothing after it is checked.
        int missingId = R.id.addBranchButton1;
        Button buttonOne = (Button) ViewFinder.findChildViewById(R.id.addBranchButton1, view);
        if (buttonOne != null) {
            missingId = R.id.addBranchButton2;
            Button buttonTwo = (Button) ViewFinder.findChildViewById(R.id.addBranchButton2, view);
            if (buttonTwo != null) {
                missingId = R.id.addBranchButton3;
                Button buttonThree = (Button) ViewFinder.findChildViewById(R.id.addBranchButton3, view);
                if (buttonThree != null) {
                    missingId = R.id.addBranchButton4;
                    Button buttonFour = (Button) ViewFinder.findChildViewById(R.id.addBranchButton4, view);
                    if (buttonFour != null) {
                        missingId = R.id.submitButton;
                        Button buttonFive = (Button) ViewFinder.findChildViewById(R.id.submitButton, view);
                        if (buttonFive != null) {
                            missingId = R.id.customerInfo;
                            View infoBlockView = ViewFinder.findChildViewById(R.id.customerInfo, view);
                            if (infoBlockView != null) {
                                // The customer info area is a nested layout, so it is wrapped in
                                // its own InfoBlockBinding; its text views are reached later
                                // through binding.infoBlock.
                                InfoBlockBinding infoBlock = InfoBlockBinding.bind(infoBlockView);
                                missingId = R.id.editAmper;
                                EditText editTextOne = (EditText) ViewFinder.findChildViewById(R.id.editAmper, view);
                                if (editTextOne != null) {
                                    missingId = R.id.mobileInput;
                                    EditText editTextTwo = (EditText) ViewFinder.findChildViewById(R.id.mobileInput, view);
                                    if (editTextTwo != null) {
                                        missingId = R.id.commentInput;
                                        EditText editTextThree = (EditText) ViewFinder.findChildViewById(R.id.commentInput, view);
                                        if (editTextThree != null) {
                                            missingId = R.id.nationalCodeInput;
                                            EditText editTextFour = (EditText) ViewFinder.findChildViewById(R.id.nationalCodeInput, view);
                                            if (editTextFour != null) {
                                                missingId = R.id.attachImage;
                                                ImageView imageViewOne = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                                                if (imageViewOne != null) {
                                                    missingId = R.id.backButton;
                                                    ImageView imageViewTwo = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                                    if (imageViewTwo != null) {
                                                        missingId = R.id.helpImage;
                                                        ImageView imageViewThree = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, view);
                                                        if (imageViewThree != null) {
                                                            missingId = R.id.optionsLayout;
                                                            // The layouts and labels checked here are only
                                                            // required to exist and are not handed to the
                                                            // binding. Removing a check would let the screen
                                                            // open without that view instead of failing here.
                                                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.optionsLayout, view) != null) {
                                                                missingId = R.id.fieldsLayout;
                                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.fieldsLayout, view) != null) {
                                                                    missingId = R.id.slotsLayout;
                                                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.slotsLayout, view) != null) {
                                                                        missingId = R.id.slotLayout1;
                                                                        if ((LinearLayout) ViewFinder.findChildViewById(R.id.slotLayout1, view) != null) {
                                                                            missingId = R.id.slotLayout2;
                                                                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.slotLayout2, view) != null) {
                                                                                missingId = R.id.slotLayout3;
                                                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.slotLayout3, view) != null) {
                                                                                    missingId = R.id.slotLayout4;
                                                                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.slotLayout4, view) != null) {
                                                                                        missingId = R.id.slotDetails1;
                                                                                        View branchRowOneView = ViewFinder.findChildViewById(R.id.slotDetails1, view);
                                                                                        if (branchRowOneView != null) {
                                                                                            // Each of the four slot detail areas gets its own
                                                                                            // RequestDetailsBinding. These are what
                                                                                            // bindBranchRow later fills and shows or hides.
                                                                                            RequestDetailsBinding branchRowOne = RequestDetailsBinding.bind(branchRowOneView);
                                                                                            missingId = R.id.slotDetails2;
                                                                                            View branchRowTwoView = ViewFinder.findChildViewById(R.id.slotDetails2, view);
                                                                                            if (branchRowTwoView != null) {
                                                                                                RequestDetailsBinding branchRowTwo = RequestDetailsBinding.bind(branchRowTwoView);
                                                                                                missingId = R.id.slotDetails3;
                                                                                                View branchRowThreeView = ViewFinder.findChildViewById(R.id.slotDetails3, view);
                                                                                                if (branchRowThreeView != null) {
                                                                                                    RequestDetailsBinding branchRowThree = RequestDetailsBinding.bind(branchRowThreeView);
                                                                                                    missingId = R.id.slotDetails4;
                                                                                                    View branchRowFourView = ViewFinder.findChildViewById(R.id.slotDetails4, view);
                                                                                                    if (branchRowFourView != null) {
                                                                                                        RequestDetailsBinding branchRowFour = RequestDetailsBinding.bind(branchRowFourView);
                                                                                                        missingId = R.id.separationPhaseLabel;
                                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.separationPhaseLabel, view) != null) {
                                                                                                            missingId = R.id.tariffLabel;
                                                                                                            if ((TextView) ViewFinder.findChildViewById(R.id.tariffLabel, view) != null) {
                                                                                                                missingId = R.id.listLabel;
                                                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.listLabel, view) != null) {
                                                                                                                    missingId = R.id.fieldsLabel;
                                                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.fieldsLabel, view) != null) {
                                                                                                                        missingId = R.id.contractDemandLabel;
                                                                                                                        TextView textViewOne = (TextView) ViewFinder.findChildViewById(R.id.contractDemandLabel, view);
                                                                                                                        if (textViewOne != null) {
                                                                                                                            missingId = R.id.voltageLabel;
                                                                                                                            if ((TextView) ViewFinder.findChildViewById(R.id.voltageLabel, view) != null) {
                                                                                                                                missingId = R.id.branchInfoLabel;
                                                                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.branchInfoLabel, view) != null) {
                                                                                                                                    missingId = R.id.separationAmperLabel;
                                                                                                                                    TextView textViewTwo = (TextView) ViewFinder.findChildViewById(R.id.separationAmperLabel, view);
                                                                                                                                    if (textViewTwo != null) {
                                                                                                                                        missingId = R.id.meterDetailPhaseText;
                                                                                                                                        TextView textViewThree = (TextView) ViewFinder.findChildViewById(R.id.meterDetailPhaseText, view);
                                                                                                                                        if (textViewThree != null) {
                                                                                                                                            missingId = R.id.tariffText;
                                                                                                                                            TextView textViewFour = (TextView) ViewFinder.findChildViewById(R.id.tariffText, view);
                                                                                                                                            if (textViewFour != null) {
                                                                                                                                                missingId = R.id.voltageText;
                                                                                                                                                TextView textViewFive = (TextView) ViewFinder.findChildViewById(R.id.voltageText, view);
                                                                                                                                                if (textViewFive != null) {
                                                                                                                                                    // Only reached when every lookup succeeded. The cast
                                                                                                                                                    // assumes the inflated layout's root is a
                                                                                                                                                    // CoordinatorLayout and throws ClassCastException
                                                                                                                                                    // otherwise.
                                                                                                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                                                                    binding = new SeparationBinding(root, buttonOne, buttonTwo, buttonThree,
                                                                                                                                                            buttonFour, buttonFive, infoBlock, editTextOne, editTextTwo,
                                                                                                                                                            editTextThree, editTextFour, imageViewOne, imageViewTwo,
                                                                                                                                                            imageViewThree, branchRowOne, branchRowTwo, branchRowThree,
                                                                                                                                                            branchRowFour, textViewOne, textViewTwo, textViewThree,
                                                                                                                                                            textViewFour, textViewFive);
                                                                                                                                                    // The inflated root becomes the content view, so the
                                                                                                                                                    // views held by the binding are the ones on screen.
                                                                                                                                                    setContentView(root);
                                                                                                                                                    activity = this;
                                                                                                                                                    // Index 0 identifies this view to the shared
                                                                                                                                                    // SeparationClickListener type; the other views
                                                                                                                                                    // below receive indices 1 to 7.
                                                                                                                                                    binding.btnBackToMainMenu.setOnClickListener(new SeparationClickListener(this, 0));
                                                                                                                                                    // getExtras() and the branch extra must both be
                                                                                                                                                    // non-null. The getters called a few lines below
                                                                                                                                                    // would otherwise throw NullPointerException before
                                                                                                                                                    // the screen finishes building.
                                                                                                                                                    branchData = (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
                                                                                                                                                    documentNeed = getIntent().getExtras().getString("DOCUMENT_NEED");
                                                                                                                                                    documentNeedNotAppend = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
                                                                                                                                                    // Stores the attachment count passed by the caller,
                                                                                                                                                    // overwriting DEFAULT_VALUE.
                                                                                                                                                    attachmentNeed = getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
                                                                                                                                                    coCode = getIntent().getExtras().getString("CO_CODE");
                                                                                                                                                    TextView editTextBranchNo = (TextView) binding.infoBlock.editTextBranchNo;
                                                                                                                                                    // Fills the branch title and detail views of the
                                                                                                                                                    // info block through helper methods, using the
                                                                                                                                                    // branchData just read.
                                                                                                                                                    BranchDisplayUtils.showBranchTitle(branchData, editTextBranchNo);
                                                                                                                                                    TextView textViewBranchType = (TextView) binding.infoBlock.textViewBranchType;
                                                                                                                                                    RecyclerViewUtils.showBranchDetail(branchData, textViewBranchType);
                                                                                                                                                    TextView textViewDebtAmount = (TextView) binding.infoBlock.textViewDebtAmount;
                                                                                                                                                    // String.valueOf turns the debt and company name
                                                                                                                                                    // values into display text without any formatting.
                                                                                                                                                    textViewDebtAmount.setText(String.valueOf(branchData.getTotalBillDebt()));
                                                                                                                                                    TextView textViewPartnerName = (TextView) binding.infoBlock.textViewPartnerName;
                                                                                                                                                    textViewPartnerName.setText(String.valueOf(branchData.getCompanyName()));
                                                                                                                                                    // These read-only fields echo the branch's current
                                                                                                                                                    // phase, voltage, ampere value, contract demand and
                                                                                                                                                    // tariff. The user sees what the branch has before
                                                                                                                                                    // splitting it into slots.
                                                                                                                                                    binding.textViewFazSelect.setText(branchData.getPhaseName());
                                                                                                                                                    binding.textViewVoltageSelect.setText(branchData.getVoltageName());
                                                                                                                                                    binding.editTextContractPower.setText(String.valueOf(branchData.getAmper()));
                                                                                                                                                    binding.editTextJointDemand.setText(String.valueOf(branchData.getContractDemand()));
                                                                                                                                                    binding.tariffTextViewSelect.setText(branchData.getTariffTypeName());
                                                                                                                                                    // The help dialog opens only when the activity
                                                                                                                                                    // starts fresh, not when it is recreated with saved
                                                                                                                                                    // state, for example after a rotation.
                                                                                                                                                    if(savedInstanceState == null) {
                                                                                                                                                        showHelpDialog();
                                                                                                                                                    }
                                                                                                                                                    // The four add buttons get indices 1 to 4, in the
                                                                                                                                                    // same order as itemSlots index 0 to 3 and the
                                                                                                                                                    // slotDetails rows 1 to 4.
                                                                                                                                                    binding.addBranchOne.setOnClickListener(new SeparationClickListener(this, 1));
                                                                                                                                                    binding.addBranchTwo.setOnClickListener(new SeparationClickListener(this, 2));
                                                                                                                                                    binding.addBranchThree.setOnClickListener(new SeparationClickListener(this, 3));
                                                                                                                                                    binding.addBranchFour.setOnClickListener(new SeparationClickListener(this, 4));
                                                                                                                                                    // Index 5 is attached to the photo view, index 6 to
                                                                                                                                                    // the submit button and index 7 to the help image.
                                                                                                                                                    binding.takePhotoLoader.setOnClickListener(new SeparationClickListener(this, 5));
                                                                                                                                                    binding.btnSeparation.setOnClickListener(new SeparationClickListener(this, 6));
                                                                                                                                                    binding.imgViewMoreInformation.setOnClickListener(new SeparationClickListener(this, 7));
                                                                                                                                                    // Passes the main layout to a shared helper after
                                                                                                                                                    // all content and listeners are in place.
                                                                                                                                                    ActivityOptionsHelper.setUpView(activity, binding.linearLayoutMain);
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
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the failed id, so the exception
        // identifies exactly which view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Shows a help dialog titled with R.string.title_help, built around the help message and this
     * request's documentNeed text.
     */
    public final void showHelpDialog() {
        String title = getResources().getString(R.string.title_help);
        String msg = getResources().getString(R.string.help_msg_request_branch);

        // The callback is built with this activity and the fixed value 19, and is handed to the
        // dialog together with helpFlag.
        ActionCallback callback = new ActionCallback(this, 19);

        FragmentManager manager = getSupportFragmentManager();
        HelpFragment helpFragment = new HelpFragment(title, msg, documentNeed, true, true, callback, helpFlag);
        // With cancelable false, the dialog cannot be dismissed with the back button or a touch
        // outside it, so the user has to leave it through its own controls.
        helpFragment.setCancelable(false);
        // The "dialog" tag is what the dialog is registered under in the support FragmentManager.
        helpFragment.show(manager, "dialog");

    }

    /**
     * Opens the bottom sheet that edits one slot. The slot index, add button and detail row travel
     * with it, so the sheet's result can later be drawn in the matching row.
     */
    public final void showAddBranchBottomSheet(int slotIndex, BranchData slot, Button addButton, RequestDetailsBinding branchRow) {

        // AddBranchArgs bundles the host activity with the slot's index and views, so the sheet's
        // constructor takes just two arguments.
        AddBranchArgs args = new AddBranchArgs();
        args.host = this;
        args.slotIndex = slotIndex;
        args.addButton = addButton;
        args.branchRow = branchRow;

        // The slot passed in is the one the sheet starts from. It may be an entry of itemSlots
        // that is still null if nothing has been bound at that index yet.
        AddBranchBottomSheetFragment sheet =
                new AddBranchBottomSheetFragment(slot, args);

        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    // Stores the slot and shows its details, or shows the add button again when the slot has no code
    public static void bindBranchRow(
            SeparationActivity activity,
            int slotIndex,
            BranchData slot,
            Button addButton,
            RequestDetailsBinding branchRow
    ) {
        // Only an index from 0 to 3 writes into itemSlots; any other value leaves the array
        // untouched while the views below are still updated. For example, slotIndex 2 replaces
        // itemSlots[2], while slotIndex 4 stores nothing.
        for (int i = 0; i < activity.itemSlots.length; i++) {
            if (slotIndex == i) activity.itemSlots[i] = slot;
        }

        // slot must not be null, since its number is read here. A number of 0 counts as an empty
        // slot, so the row is hidden and the add button comes back, even though that slot was
        // still stored above.
        if (slot.number != 0) {
            addButton.setVisibility(View.GONE);
            branchRow.root.setVisibility(View.VISIBLE);

            // The slot number is shown as plain decimal text; for example, 15 appears as "15".
            String intFazCode = String.valueOf(slot.number);
            branchRow.fazCodeText.setText(intFazCode);

            // The caption is updated only when firstValue has text; otherwise the row keeps
            // whatever caption it showed before.
            if (slot.firstValue != null && !slot.firstValue.isEmpty()) {
                branchRow.captionText.setText(slot.firstValue);
            }

            // Each of the ten detail fields maps to its own numbered value, label and row. Any
            // field that is null or empty hides its whole row, so a slot with no amount shows no
            // third row.
            setTextOrHide(slot.statusValue, branchRow.detailValue1, branchRow.detailLabel1, branchRow.detailRow1);

            setTextOrHide(slot.typeValue, branchRow.detailValue2, branchRow.detailLabel2, branchRow.detailRow2);

            setTextOrHide(slot.amount, branchRow.detailValue3, branchRow.detailLabel3, branchRow.detailRow3);

            setTextOrHide(slot.detail, branchRow.detailValue4, branchRow.detailLabel4, branchRow.detailRow4);

            setTextOrHide(slot.subType, branchRow.detailValue5, branchRow.detailLabel5, branchRow.detailRow5);

            setTextOrHide(slot.tariff, branchRow.detailValue6, branchRow.detailLabel6, branchRow.detailRow6);

            setTextOrHide(slot.phase, branchRow.detailValue7, branchRow.detailLabel7, branchRow.detailRow7);

            setTextOrHide(slot.connection, branchRow.detailValue8, branchRow.detailLabel8, branchRow.detailRow8);

            setTextOrHide(slot.note, branchRow.detailValue9, branchRow.detailLabel9, branchRow.detailRow9);

            setTextOrHide(slot.extra, branchRow.detailValue10, branchRow.detailLabel10, branchRow.detailRow10);

            // The edit and delete listeners are rebuilt on every bind with the current slot and
            // index. A later edit therefore starts from the latest data, not from the first
            // version.
            BranchEditListener branchEditListener = new BranchEditListener(activity, slotIndex, slot, addButton, branchRow);
            branchRow.editButton.setOnClickListener(branchEditListener);

            // The delete listener gets the same add button, row and index, so it can reverse this
            // bind for the same slot.
            BranchDeleteListener branchDeleteListener = new BranchDeleteListener(activity, addButton, branchRow, slotIndex);
            branchRow.deleteButton.setOnClickListener(branchDeleteListener);

        } else {

            // An empty slot shows the add button and hides its detail row, the reverse of the
            // branch above.
            addButton.setVisibility(View.VISIBLE);
            branchRow.root.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one detail line only when it has a value. The value, its label and the container are
     * always switched together, so a label never appears without its value.
     */
    public static void setTextOrHide(
            String value,
            TextView valueTextView,
            TextView labelTextView,
            View container
    ) {
        // On a null or empty value, the view's old text is left in place and only hidden; a later
        // call with text overwrites it.
        if (value == null || value.isEmpty()) {
            container.setVisibility(View.GONE);
            labelTextView.setVisibility(View.GONE);
            valueTextView.setVisibility(View.GONE);
        } else {
            // The text is set before the views become visible, so a row never appears with its
            // previous value.
            valueTextView.setText(value);
            container.setVisibility(View.VISIBLE);
            labelTextView.setVisibility(View.VISIBLE);
            valueTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the photo screen for a result. It passes which documents are still needed and the
     * photos collected so far, which may be null before the first result.
     */
    public final void openTakePhoto() {
        Intent intent = new Intent(this, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documentNeedNotAppend);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", takePhotoEntities);
        // Request code 4 is the value onActivityResult checks before taking the returned photo
        // list.
        startActivityForResult(intent, 4);
    }
}
