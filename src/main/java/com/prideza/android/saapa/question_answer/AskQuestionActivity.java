/*
 * Builds the question form: it checks and binds its layout, hides the optional inputs, and
 * requests the question-type dropdown as soon as setup finishes. Clicks on submit, attach, clear,
 * cancel and back all go to AskQuestionClickListener, told apart by the codes 0 to 4.
 * AskQuestionCallback receives the dropdown response through ApiCallback, or its failure path
 * directly when there is no network. The three label-to-id maps work with getSelectedId,
 * parseIdField and populateSpinner to fill the spinners and read selections and typed numbers back
 * as ids. The attachment list starts with one optional slot, and a result for request code 4
 * replaces it.
 */
package com.prideza.android.saapa.question_answer;

import com.prideza.android.saapa.R;
import B.ActivityOptionsHelper;

import validation.InputValidator;

import views.ViewFinder;

import photo.TakePhotoEntity;

import askquestion.AskQuestionBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import common.ApiCallback;
import g1.ThemePreferences;

import questionhandlers.AskQuestionClickListener;
import questionhandlers.AskQuestionCallback;

import locale.LocaleContextWrapper;

import network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import base.BaseActivity;

public class AskQuestionActivity extends BaseActivity {
    /**
     * Self-reference used as the Context for the theme lookup, the network check, the progress
     * dialog and the offline message in onCreate.
     */
    public final AskQuestionActivity activity = this;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps each label shown in a spinner to its id, so getSelectedId can turn the selected text
     * into an id; because it is a HashMap, a repeated label overwrites the earlier id.
     */
    public final HashMap<String, Long> typeIdMap = new HashMap<>();
    /**
     * A second label-to-id map of the same kind as typeIdMap, also read through getSelectedId.
     */
    public final HashMap<String, Long> subTypeIdMap = new HashMap<>();
    /**
     * A third label-to-id map of the same kind, kept apart so equal labels at different levels
     * cannot overwrite each other's ids.
     */
    public final HashMap<String, Long> itemIdMap = new HashMap<>();
    public AskQuestionBinding binding;
    public boolean isDropdownShown;
    public boolean isSubmitted;
    /**
     * Attachment slots; onCreate adds one optional slot, and onActivityResult swaps in the
     * returned list as a whole, so the default slot is not merged with the result.
     */
    public ArrayList<TakePhotoEntity> photoEntities = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context base) {
        // Wrapping before super makes the wrapped context the one that resources and getString
        // resolve through, so every string this screen reads, including the one compared in
        // isOtherSelected, comes through the wrapper.
        Context context = LocaleContextWrapper.wrap(base);
        super.attachBaseContext(context);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4 with RESULT_OK and a non-null intent is handled; a cancelled or
        // unrelated result leaves photoEntities as it was.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            ArrayList<TakePhotoEntity> list = data.getParcelableArrayListExtra("takePhotoEntityList");
            // A missing extra gives null here, and the current list is kept instead of being
            // cleared.
            if (list != null) {
                photoEntities = list;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AskQuestionActivity activity = this.activity;

        // The theme has to be set before the layout is inflated below, otherwise the inflated
        // views would take their styles from the theme in place before this call.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent so the root itself can be passed to setContentView once every
        // required view is found.
        View view = getLayoutInflater().inflate(R.layout.activity_ask_question, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int missingId = R.id.appBarLayout;
        // The app bar, toolbar layouts, guideline, icons, labels and scroll view are only checked
        // for presence; only the spinners, buttons, inputs and image buttons are passed to the
        // binding.
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.askQuestionTypeSpinner;
            CustomSpinner firstSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.askQuestionTypeSpinner, view);
            if (firstSpinner != null) {
                missingId = R.id.askSubmitButton;
                Button firstButton = (Button) ViewFinder.findChildViewById(R.id.askSubmitButton, view);
                if (firstButton != null) {
                    missingId = R.id.askClearButton;
                    Button secondButton = (Button) ViewFinder.findChildViewById(R.id.askClearButton, view);
                    if (secondButton != null) {
                        missingId = R.id.askCancelButton;
                        Button thirdButton = (Button) ViewFinder.findChildViewById(R.id.askCancelButton, view);
                        if (thirdButton != null) {
                            missingId = R.id.askToolbarLayout;
                            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.askToolbarLayout, view) != null) {
                                missingId = R.id.askFormLayout;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.askFormLayout, view) != null) {
                                    missingId = R.id.askQuestionInput;
                                    EditText firstEditText = (EditText) ViewFinder.findChildViewById(R.id.askQuestionInput, view);
                                    if (firstEditText != null) {
                                        missingId = R.id.askOrderInput;
                                        EditText secondEditText = (EditText) ViewFinder.findChildViewById(R.id.askOrderInput, view);
                                        if (secondEditText != null) {
                                            missingId = R.id.askBillInput;
                                            EditText thirdEditText = (EditText) ViewFinder.findChildViewById(R.id.askBillInput, view);
                                            if (thirdEditText != null) {
                                                missingId = R.id.askGuideline;
                                                if ((Guideline) ViewFinder.findChildViewById(R.id.askGuideline, view) != null) {
                                                    missingId = R.id.attachImage;
                                                    ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                                                    if (firstImageView != null) {
                                                        missingId = R.id.backButton;
                                                        ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                                        if (secondImageView != null) {
                                                            missingId = R.id.askTypeIcon;
                                                            if ((ImageView) ViewFinder.findChildViewById(R.id.askTypeIcon, view) != null) {
                                                                missingId = R.id.askAttachIcon;
                                                                if ((ImageView) ViewFinder.findChildViewById(R.id.askAttachIcon, view) != null) {
                                                                    missingId = R.id.askTypeSpinner;
                                                                    CustomSpinner secondSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.askTypeSpinner, view);
                                                                    if (secondSpinner != null) {
                                                                        missingId = R.id.askTitleSpinner;
                                                                        CustomSpinner thirdSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.askTitleSpinner, view);
                                                                        if (thirdSpinner != null) {
                                                                            missingId = R.id.askItemSpinner;
                                                                            CustomSpinner fourthSpinner = (CustomSpinner) ViewFinder.findChildViewById(R.id.askItemSpinner, view);
                                                                            if (fourthSpinner != null) {
                                                                                missingId = R.id.scanPage;
                                                                                if ((NestedScrollView) ViewFinder.findChildViewById(R.id.scanPage, view) != null) {
                                                                                    missingId = R.id.askTypeLabel;
                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.askTypeLabel, view) != null) {
                                                                                        missingId = R.id.askTextLabel;
                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.askTextLabel, view) != null) {
                                                                                            missingId = R.id.toolbar;
                                                                                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                                                                missingId = R.id.askTitleText;
                                                                                                if ((TextView) ViewFinder.findChildViewById(R.id.askTitleText, view) != null) {
                                                                                                    missingId = R.id.askAttachLabel;
                                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.askAttachLabel, view) != null) {
                                                                                                        // The layout root is cast to CoordinatorLayout, so a
                                                                                                        // layout with another root type throws
                                                                                                        // ClassCastException here.
                                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                        binding = new AskQuestionBinding(root, firstSpinner, firstButton, secondButton,
                                                                                                                thirdButton, firstEditText, secondEditText, thirdEditText, firstImageView,
                                                                                                                secondImageView, secondSpinner, thirdSpinner, fourthSpinner);
                                                                                                        // The content view is set only after every lookup
                                                                                                        // has succeeded, so a layout missing a view is never
                                                                                                        // shown.
                                                                                                        setContentView(root);

                                                                                                        // All five buttons share one listener class, and the
                                                                                                        // integer selects the action: here 0 is submit, 1
                                                                                                        // attach, 2 clear, 3 cancel and 4 back.
                                                                                                        binding.submitButton.setOnClickListener(new AskQuestionClickListener(this, 0));
                                                                                                        binding.attachButton.setOnClickListener(new AskQuestionClickListener(this, 1));
                                                                                                        ((Button) binding.clearButton).setOnClickListener(new AskQuestionClickListener(this, 2));
                                                                                                        binding.cancelButton.setOnClickListener(new AskQuestionClickListener(this, 3));
                                                                                                        binding.backButton.setOnClickListener(new AskQuestionClickListener(this, 4));

                                                                                                        // Runs after the binding exists because it reads the
                                                                                                        // binding's views; the five optional views start out
                                                                                                        // GONE.
                                                                                                        hideOptionalFields();

                                                                                                        // Default attachment slot with its label from a
                                                                                                        // string resource, marked not required and given an
                                                                                                        // empty option list.
                                                                                                        TakePhotoEntity takePhotoEntity = new TakePhotoEntity();
                                                                                                        takePhotoEntity.label = getString(R.string.question_attach_slot);
                                                                                                        takePhotoEntity.required = false;
                                                                                                        takePhotoEntity.options = new ArrayList<>();
                                                                                                        photoEntities.add(takePhotoEntity);

                                                                                                        // One callback object serves both outcomes:
                                                                                                        // ApiCallback passes it the response online, and the
                                                                                                        // offline branch calls its failure path directly.
                                                                                                        AskQuestionCallback callback = new AskQuestionCallback(this);

                                                                                                        // The dropdown request takes no auth token, unlike
                                                                                                        // the ticket list request in QuestionActivity.
                                                                                                        final Call call = RetrofitClient.getClient().create(APIInterface.class).questionTypeDropdown();

                                                                                                        FragmentManager manager = activity.getSupportFragmentManager();
                                                                                                        ProgressFragment progressFragment = new ProgressFragment(activity);
                                                                                                        // Online: the dialog is made non-cancelable so back
                                                                                                        // cannot dismiss it while the call runs, and
                                                                                                        // ApiCallback receives the dialog, the callback and
                                                                                                        // the handler code 6.
                                                                                                        if (ActivityOptionsHelper.isNetworkAvailable(activity)) {
                                                                                                            progressFragment.setCancelable(false);
                                                                                                            progressFragment.show(manager, "dialog");
                                                                                                            call.enqueue(new ApiCallback(activity, progressFragment, callback, 6));
                                                                                                        } else {
                                                                                                            // Offline: no dialog is shown; the user sees the
                                                                                                            // offline message, and the callback's failure path
                                                                                                            // runs right away.
                                                                                                            ActivityOptionsHelper.showMessage(activity, activity.getResources().getString(R.string.offline_message));
                                                                                                            callback.onFailure();
                                                                                                        }
                                                                                                        // Returning skips the exception below, which is
                                                                                                        // reached only when a lookup fails.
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
        // getResourceName gives the full package:id/entry name of the first view that was not
        // found, which makes the failing layout entry easy to identify.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Failing here, at creation, stops the screen before any later code can run into a null
        // view.
        throw new NullPointerException(message);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden views also leave no gap in the form; nothing in
     * this method shows them again.
     */
    public final void hideOptionalFields() {
        ((CustomSpinner) binding.typeSpinner).setVisibility(View.GONE);
        ((EditText) binding.orderEditText).setVisibility(View.GONE);
        ((CustomSpinner) binding.subTypeSpinner).setVisibility(View.GONE);
        ((EditText) binding.itemEditText).setVisibility(View.GONE);
        ((CustomSpinner) binding.itemSpinner).setVisibility(View.GONE);
    }

    /**
     * With no selection it returns false instead of throwing; otherwise it compares the selected
     * text with the question_type_other string resource, so the match follows the same resources
     * as the displayed labels.
     */
    public final boolean isOtherSelected() {
        return ((CustomSpinner) binding.typeSpinner).getSelectedItem() != null && getString(R.string.question_type_other).equals(((CustomSpinner) binding.typeSpinner).getSelectedItem().toString());
    }

    /**
     * Returns null both when nothing is selected and when the selected label is missing from the
     * map, so callers cannot tell the two apart; e.g. with the map {"A"=5} and "A" selected it
     * returns 5.
     */
    public static Long getSelectedId(CustomSpinner spinner, Map<String, Long> map) {
        if (spinner.getSelectedItem() == null) return null;
        return map.get(spinner.getSelectedItem().toString());
    }

    /**
     * Returns null when InputValidator rejects the field, or when the trimmed, normalized text is
     * not a long; e.g. if normalization leaves "0123" the result is 123, while "12a" or a number
     * past Long.MAX_VALUE throws NumberFormatException.
     */
    public final Long parseIdField(EditText editText) {
        if (!InputValidator.isValid(activity, editText)) return null;
        try {
            return Long.valueOf(ActivityOptionsHelper.normalizeNumber(editText.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // On a parse failure focus moves to the field and the invalid-number error is shown on
            // it, so the user sees which input was rejected.
            editText.requestFocus();
            editText.setError(getString(R.string.question_invalid_number));
            return null;
        }
    }

    /**
     * Each call installs a new adapter that wraps the given list object, uses one layout for the
     * selected item and another for dropdown rows, and resets the spinner's selection.
     */
    public final void populateSpinner(CustomSpinner spinner, ArrayList<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AskQuestionActivity.this, R.layout.spinner_item_selected, list);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * True only for ids 1, 3, 5, 6, 7 and 8; for example 2, 4, 0 and anything above 8 give false.
     */
    public static boolean isSpecialType(long typeId) {
        return typeId == 1L
                || typeId == 3L
                || typeId == 5L
                || typeId == 6L
                || typeId == 7L
                || typeId == 8L;
    }
}
