/*
 * Shows the rules as a dialog fragment. onCreateView inflates the rules layout, checks that both
 * buttons, the guideline, the scroll view, nine rule texts and the title exist, and keeps the root
 * and the two buttons in a RuleFragmentBinding. It then makes the dialog ignore outside touches,
 * gives its window a transparent background and attaches RuleClickListener with codes 0 and 1.
 * RegisterActivity shows it when no user info is stored.
 */
package com.prideza.android.saapa.registration;

import com.prideza.android.saapa.R;
import common.RuleFragmentBinding;
import views.ViewFinder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import listeners.RuleClickListener;

import java.util.Objects;

/**
 * Dialog whose view is built and bound in onCreateView; a missing view ends creation with an
 * exception.
 */
public class RuleFragment extends DialogFragment {

    /**
     * Set only after every required view is found; the two buttons are reached through it for the
     * click listeners.
     */
    public RuleFragmentBinding binding;

    @Keep
    public RuleFragment() {}


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root must be a ConstraintLayout, as the cast below
        // assumes.
        View view = inflater.inflate(R.layout.fragment_rule, null, false);
        // i holds the id of the view being looked up, reported if that view is missing
        int i = R.id.ruleAcceptButton;
        Button button = (Button) ViewFinder.findChildViewById(R.id.ruleAcceptButton, view);
        if (button != null) {
            i = R.id.ruleRejectButton;
            Button button1 = (Button) ViewFinder.findChildViewById(R.id.ruleRejectButton, view);
            if (button1 != null) {
                i = R.id.ruleGuideline;
                if ((Guideline) ViewFinder.findChildViewById(R.id.ruleGuideline, view) != null) {
                    i = R.id.ruleScroll;
                    if ((NestedScrollView) ViewFinder.findChildViewById(R.id.ruleScroll, view) != null) {
                        i = R.id.ruleText1;
                        if ((TextView) ViewFinder.findChildViewById(R.id.ruleText1, view) != null) {
                            i = R.id.ruleText2;
                            if ((TextView) ViewFinder.findChildViewById(R.id.ruleText2, view) != null) {
                                i = R.id.ruleText3;
                                if ((TextView) ViewFinder.findChildViewById(R.id.ruleText3, view) != null) {
                                    i = R.id.ruleText4;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.ruleText4, view) != null) {
                                        i = R.id.ruleText5;
                                        if ((TextView) ViewFinder.findChildViewById(R.id.ruleText5, view) != null) {
                                            i = R.id.ruleText6;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.ruleText6, view) != null) {
                                                i = R.id.ruleText7;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.ruleText7, view) != null) {
                                                    i = R.id.ruleText8;
                                                    if ((TextView) ViewFinder.findChildViewById(R.id.ruleText8, view) != null) {
                                                        i = R.id.ruleText9;
                                                        if ((TextView) ViewFinder.findChildViewById(R.id.ruleText9, view) != null) {
                                                            i = R.id.ruleTitleText;
                                                            if ((TextView) ViewFinder.findChildViewById(R.id.ruleTitleText, view) != null) {
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                // The binding keeps the root and both buttons, with
                                                                // the value 12 passed as given.
                                                                binding = new RuleFragmentBinding(layout, button,
                                                                        button1, 12);
                                                                // getDialog() is non-null only when the fragment is
                                                                // shown as a dialog; requireNonNull throws
                                                                // otherwise. The caller's setCancelable(false)
                                                                // already blocks the back key, and this also blocks
                                                                // dismissal by an outside touch.
                                                                Dialog dialog1 = getDialog();
                                                                Objects.requireNonNull(dialog1).setCanceledOnTouchOutside(false);
                                                                // A transparent window background means only the
                                                                // layout's own background shows around the content.
                                                                Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                                ((Button) binding.secondButton).setOnClickListener(new RuleClickListener(this,
                                                                        0));
                                                                ((Button) binding.firstButton).setOnClickListener(new RuleClickListener(this,
                                                                        1));

                                                                // Success path; returning here skips the
                                                                // missing-view exception.
                                                                return layout;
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
        // Reached only when a lookup failed; the id left in i is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
