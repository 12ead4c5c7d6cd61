package com.prideza.android.saapa.question_answer;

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

/**
 * Question form. The three maps turn the label shown in a spinner into its id. Keys are the
 * visible labels, so a repeated label keeps only the id that was put last.
 */
public class AskQuestionActivity extends BaseActivity {
    public final AskQuestionActivity activity = this;
    public static final int DEFAULT_VALUE = 0;
    public final HashMap<String, Long> typeIdMap = new HashMap<>();
    public final HashMap<String, Long> subTypeIdMap = new HashMap<>();
    public final HashMap<String, Long> itemIdMap = new HashMap<>();
    public AskQuestionBinding binding;
    public boolean isDropdownShown;
    public boolean isSubmitted;
    /**
     * Starts empty, gets one optional entry in onCreate, and is replaced as a whole by a matching
     * activity result.
     */
    public ArrayList<TakePhotoEntity> photoEntities = new ArrayList<>();

    /**
     * The base context is wrapped before super, so every resource read by this activity goes
     * through the wrapped locale.
     */
    @Override
    public final void attachBaseContext(Context base) {
        Context context = LocaleContextWrapper.wrap(base);
        super.attachBaseContext(context);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4 with RESULT_OK and a non-null Intent is handled. A cancelled result,
        // or a result without the list extra, keeps the current list, including the entry seeded
        // in onCreate.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            ArrayList<TakePhotoEntity> list = data.getParcelableArrayListExtra("takePhotoEntityList");
            if (list != null) {
                // The returned list replaces the old one instead of being merged into it.
                photoEntities = list;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AskQuestionActivity activity = this.activity;

        // The theme is set before the layout is inflated, because views take their theme
        // attributes when they are created.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(2131951627);
        } else {
            setTheme(2131951629);
        }

        // The layout is inflated with no parent and not attached. The root becomes the content
        // view only after every required child is found.
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int missingId = 2131296356;
        // Some views here are only checked for presence and never passed to the binding. Removing
        // one of them from the layout still makes onCreate throw.
        if ((AppBarLayout) ViewFinder.findChildViewById(2131296356, view) != null) {
            missingId = 2131296379;
            CustomSpinner firstSpinner = (CustomSpinner) ViewFinder.findChildViewById(2131296379, view);
            if (firstSpinner != null) {
                missingId = 2131296433;
                Button firstButton = (Button) ViewFinder.findChildViewById(2131296433, view);
                if (firstButton != null) {
                    missingId = 2131296445;
                    Button secondButton = (Button) ViewFinder.findChildViewById(2131296445, view);
                    if (secondButton != null) {
                        missingId = 2131296450;
                        Button thirdButton = (Button) ViewFinder.findChildViewById(2131296450, view);
                        if (thirdButton != null) {
                            missingId = 2131296537;
                            if ((ConstraintLayout) ViewFinder.findChildViewById(2131296537, view) != null) {
                                missingId = 2131296578;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(2131296578, view) != null) {
                                    missingId = 2131296768;
                                    EditText firstEditText = (EditText) ViewFinder.findChildViewById(2131296768, view);
                                    if (firstEditText != null) {
                                        missingId = 2131296819;
                                        EditText secondEditText = (EditText) ViewFinder.findChildViewById(2131296819, view);
                                        if (secondEditText != null) {
                                            missingId = 2131296841;
                                            EditText thirdEditText = (EditText) ViewFinder.findChildViewById(2131296841, view);
                                            if (thirdEditText != null) {
                                                missingId = 2131296940;
                                                if ((Guideline) ViewFinder.findChildViewById(2131296940, view) != null) {
                                                    missingId = 2131297005;
                                                    ImageView firstImageView = (ImageView) ViewFinder.findChildViewById(2131297005, view);
                                                    if (firstImageView != null) {
                                                        missingId = 2131297007;
                                                        ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(2131297007, view);
                                                        if (secondImageView != null) {
                                                            missingId = 2131297038;
                                                            if ((ImageView) ViewFinder.findChildViewById(2131297038, view) != null) {
                                                                missingId = 2131297078;
                                                                if ((ImageView) ViewFinder.findChildViewById(2131297078, view) != null) {
                                                                    missingId = 2131297282;
                                                                    CustomSpinner secondSpinner = (CustomSpinner) ViewFinder.findChildViewById(2131297282, view);
                                                                    if (secondSpinner != null) {
                                                                        missingId = 2131297283;
                                                                        CustomSpinner thirdSpinner = (CustomSpinner) ViewFinder.findChildViewById(2131297283, view);
                                                                        if (thirdSpinner != null) {
                                                                            missingId = 2131297284;
                                                                            CustomSpinner fourthSpinner = (CustomSpinner) ViewFinder.findChildViewById(2131297284, view);
                                                                            if (fourthSpinner != null) {
                                                                                missingId = 2131297341;
                                                                                if ((NestedScrollView) ViewFinder.findChildViewById(2131297341, view) != null) {
                                                                                    missingId = 2131297477;
                                                                                    if ((TextView) ViewFinder.findChildViewById(2131297477, view) != null) {
                                                                                        missingId = 2131297478;
                                                                                        if ((TextView) ViewFinder.findChildViewById(2131297478, view) != null) {
                                                                                            missingId = 2131297553;
                                                                                            if ((Toolbar) ViewFinder.findChildViewById(2131297553, view) != null) {
                                                                                                missingId = 2131297675;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131297675, view) != null) {
                                                                                                    missingId = 2131297676;
                                                                                                    if ((TextView) ViewFinder.findChildViewById(2131297676, view) != null) {
                                                                                                        // The layout root must be a CoordinatorLayout, or
                                                                                                        // this cast throws ClassCastException.
                                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                        // The arguments are positional, so their order must
                                                                                                        // match the AskQuestionBinding constructor.
                                                                                                        binding = new AskQuestionBinding(root, firstSpinner, firstButton, secondButton,
                                                                                                                thirdButton, firstEditText, secondEditText, thirdEditText, firstImageView,
                                                                                                                secondImageView, secondSpinner, thirdSpinner, fourthSpinner);
                                                                                                        setContentView(root);

                                                                                                        // All five buttons share one listener class. The
                                                                                                        // integer tells it which button it is on, and each
                                                                                                        // button here gets a different value from 0 to 4.
                                                                                                        binding.submitButton.setOnClickListener(new AskQuestionClickListener(this, 0));
                                                                                                        binding.attachButton.setOnClickListener(new AskQuestionClickListener(this, 1));
                                                                                                        ((Button) binding.clearButton).setOnClickListener(new AskQuestionClickListener(this, 2));
                                                                                                        binding.cancelButton.setOnClickListener(new AskQuestionClickListener(this, 3));
                                                                                                        binding.backButton.setOnClickListener(new AskQuestionClickListener(this, 4));

                                                                                                        // The type, sub-type and item inputs start as GONE,
                                                                                                        // so they take no layout space until they are shown.
                                                                                                        hideOptionalFields();

                                                                                                        // Seeds one optional photo slot with a label and an
                                                                                                        // empty options list. onActivityResult may later
                                                                                                        // replace the whole list.
                                                                                                        TakePhotoEntity takePhotoEntity = new TakePhotoEntity();
                                                                                                        takePhotoEntity.label = getString(2131886274);
                                                                                                        takePhotoEntity.required = false;
                                                                                                        takePhotoEntity.options = new ArrayList<>();
                                                                                                        photoEntities.add(takePhotoEntity);

                                                                                                        AskQuestionCallback callback = new AskQuestionCallback(this);

                                                                                                        // The question-type request is built on every
                                                                                                        // onCreate, so recreating the activity fetches the
                                                                                                        // dropdown again.
                                                                                                        final Call call = RetrofitClient.getClient().create(APIInterface.class).questionTypeDropdown();

                                                                                                        FragmentManager manager = activity.getSupportFragmentManager();
                                                                                                        ProgressFragment progressFragment = new ProgressFragment(activity);
                                                                                                        // When offline, no request is sent. The message is
                                                                                                        // shown, and then callback.onFailure runs at once,
                                                                                                        // so the callback's failure handling also covers the
                                                                                                        // offline case.
                                                                                                        if (ActivityOptionsHelper.isNetworkAvailable(activity)) {
                                                                                                            // The progress dialog cannot be dismissed while the
                                                                                                            // request is pending.
                                                                                                            progressFragment.setCancelable(false);
                                                                                                            progressFragment.show(manager, "dialog");
                                                                                                            call.enqueue(new ApiCallback(activity, progressFragment, callback, 6));
                                                                                                        } else {
                                                                                                            ActivityOptionsHelper.showMessage(activity, activity.getResources().getString(2131886103));
                                                                                                            callback.onFailure();
                                                                                                        }
                                                                                                        // Returning here skips the throw below. This point
                                                                                                        // is reached only when every lookup above succeeded.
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
        // missingId holds the first id that failed. Its resource name goes into the exception,
        // which aborts onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Hides the five optional inputs with GONE, so they neither show nor take space.
     */
    public final void hideOptionalFields() {
        ((CustomSpinner) binding.typeSpinner).setVisibility(View.GONE);
        ((EditText) binding.orderEditText).setVisibility(View.GONE);
        ((CustomSpinner) binding.subTypeSpinner).setVisibility(View.GONE);
        ((EditText) binding.itemEditText).setVisibility(View.GONE);
        ((CustomSpinner) binding.itemSpinner).setVisibility(View.GONE);
    }

    /**
     * Compares the selected item's text with a localized string resource. A match therefore
     * depends on the current locale's text, not on an id. No selection gives false.
     */
    public final boolean isOtherSelected() {
        return ((CustomSpinner) binding.typeSpinner).getSelectedItem() != null && getString(2131886975).equals(((CustomSpinner) binding.typeSpinner).getSelectedItem().toString());
    }

    /**
     * Returns null when nothing is selected or the label has no entry in the map. Callers must
     * check for null before unboxing.
     */
    public static Long getSelectedId(CustomSpinner spinner, Map<String, Long> map) {
        if (spinner.getSelectedItem() == null) return null;
        return map.get(spinner.getSelectedItem().toString());
    }

    /**
     * Returns null in two cases: the validator rejects the field, or the trimmed text fails
     * numeric conversion. Only the conversion failure sets focus and an error on the field here.
     */
    public final Long parseIdField(EditText editText) {
        if (!InputValidator.isValid(activity, editText)) return null;
        try {
            return Long.valueOf(ActivityOptionsHelper.normalizeNumber(editText.getText().toString().trim()));
        } catch (NumberFormatException e) {
            editText.requestFocus();
            editText.setError(getString(2131886692));
            return null;
        }
    }

    /**
     * Each call installs a new adapter, so the spinner's previous items and selection are
     * discarded.
     */
    public final void populateSpinner(CustomSpinner spinner, ArrayList<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AskQuestionActivity.this, 2131493124, list);
        adapter.setDropDownViewResource(2131493123);
        spinner.setAdapter(adapter);
    }

    /**
     * True only for ids 1, 3, 5, 6, 7 and 8. For example, 2, 4, 9 and 0 all give false.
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
