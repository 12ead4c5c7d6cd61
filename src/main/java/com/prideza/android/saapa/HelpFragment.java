/*
 * Shows a transparent confirmation dialog whose title, message, optional extra text, optional
 * second button and optional agreement checkbox are fixed at construction. onCreateView checks
 * each required view, binds them into a CustomerInfoBinding and fills the text. It then applies
 * the visibility flags and the initial check state, and only after that wires the listeners.
 * updateCheckState keeps the checkbox, the continue button's label, the second button's visibility
 * and the checked field in step, and reports each change to the CheckListener. The host activity
 * must implement TakePhotoCallback, which is held only while the fragment is attached.
 */
package com.prideza.android.saapa;

import views.ViewFinder;

import customerinfo.CustomerInfoBinding;

import T1.CheckListener;
import T1.CheckedChangeListener;
import T1.HelpClickListener;
import T1.TakePhotoCallback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public class HelpFragment extends DialogFragment {
  public final String title;
  public final String message;
  public final String extraText;
  /**
   * When true the close button is shown; with a checkbox it is then shown only while checked.
   */
  public final boolean showSecondButton;
  /**
   * Decides whether the checkbox row is shown and whether updateCheckState touches the checkbox
   * and the listener at all.
   */
  public final boolean hasCheckBox;
  /**
   * Must be non-null whenever hasCheckBox is true, since updateCheckState then calls it on every
   * update.
   */
  public final CheckListener checkListener;
  /**
   * Current checkbox state; starts from the constructor value and is rewritten by
   * updateCheckState.
   */
  public boolean checked;
  public FragmentActivity activity;
  public CustomerInfoBinding binding;
  /**
   * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
   */
  public TakePhotoCallback takePhotoListener;

  public HelpFragment(String title, String message, String extraText,
                      boolean showSecondButton, boolean showCheckBox,
                      CheckListener checkListener, boolean checked) {
    this.title = title;
    this.message = message;
    this.extraText = extraText;
    this.showSecondButton = showSecondButton;
    // The constructor's showCheckBox argument is stored as hasCheckBox.
    this.hasCheckBox = showCheckBox;
    this.checkListener = checkListener;
    this.checked = checked;
  }

  /**
   * The fragment manager's constructor, when it recreates the dialog. Its text and listener are
   * lost then, so it closes itself in onCreate.
   */
  public HelpFragment() {
    this(null, null, null, false, false, null, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (title == null) {
      dismiss();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_customer_info, null, false);
    // i records the id under test, so the exception at the end names the first missing view.
    int i = R.id.btnClose;
    Button btnClose = (Button) ViewFinder.findChildViewById(R.id.btnClose, view);
    if (btnClose != null) {
      i = R.id.btnContinue;
      Button btnContinue = (Button) ViewFinder.findChildViewById(R.id.btnContinue, view);
      if (btnContinue != null) {
        i = R.id.checkBoxAgree;
        CheckBox checkboxAgree = (CheckBox) ViewFinder.findChildViewById(R.id.checkBoxAgree, view);
        if (checkboxAgree != null) {
          i = R.id.checkBoxLayout;
          ConstraintLayout checkboxLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.checkBoxLayout, view);
          if (checkboxLayout != null) {
            i = R.id.companyName;
            // These views only have to exist; they are not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.companyName, view) != null) {
              i = R.id.guidelineLeft;
              if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineLeft, view) != null) {
                i = R.id.guidelineRight;
                if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineRight, view) != null) {
                  i = R.id.imageView2;
                  if ((ImageView) ViewFinder.findChildViewById(R.id.imageView2, view) != null) {
                    i = R.id.imgClose;
                    ImageView imgClose = (ImageView) ViewFinder.findChildViewById(R.id.imgClose, view);
                    if (imgClose != null) {
                      i = R.id.imgClose1;
                      if ((NestedScrollView) ViewFinder.findChildViewById(R.id.imgClose1, view) != null) {
                        i = R.id.message;
                        TextView message = (TextView) ViewFinder.findChildViewById(R.id.message, view);
                        if (message != null) {
                          i = R.id.message2;
                          TextView message2 = (TextView) ViewFinder.findChildViewById(R.id.message2, view);
                          if (message2 != null) {
                            i = R.id.messageCheckBox;
                            TextView messageCheckBox = (TextView) ViewFinder.findChildViewById(R.id.messageCheckBox, view);
                            if (messageCheckBox != null) {
                              i = R.id.textView10;
                              TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.textView10, view);
                              if (textView10 != null) {
                                i = R.id.textView6;
                                TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.textView6, view);
                                if (textView6 != null) {
                                  i = R.id.textView7;
                                  if (ViewFinder.findChildViewById(R.id.textView7, view) != null) {
                                    i = R.id.dividerView;
                                    if (ViewFinder.findChildViewById(R.id.dividerView, view) != null) {
                                      ConstraintLayout rootView = (ConstraintLayout) view;
                                      binding = new CustomerInfoBinding(rootView, btnClose, btnContinue,
                                          checkboxAgree, checkboxLayout, imgClose,
                                          message, message2, messageCheckBox,
                                          textView10, textView6);
                                      // getDialog() must be non-null, so the fragment has to be
                                      // shown as a dialog; its window background is cleared so
                                      // only the layout shows.
                                      Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                      // Must be set before updateCheckState below, which reads the
                                      // button labels through activity.getResources().
                                      activity = getActivity();

                                      ((TextView) binding.textView6).setText(title);
                                      ((TextView) binding.message).setText(this.message);
                                      // Null and empty extra text are treated alike: the second
                                      // message and textView10 are hidden together.
                                      if (extraText != null && !extraText.isEmpty()) {
                                        ((TextView) binding.message2).setText(extraText);
                                        ((TextView) binding.message2).setVisibility(View.VISIBLE);
                                        ((TextView) binding.textView10).setVisibility(View.VISIBLE);
                                      } else {
                                        ((TextView) binding.message2).setVisibility(View.GONE);
                                        ((TextView) binding.textView10).setVisibility(View.GONE);
                                      }
                                      // This visibility is final only without a checkbox; with
                                      // one, updateCheckState may change it again.
                                      if (showSecondButton)
                                        ((Button) binding.btnClose).setVisibility(View.VISIBLE);
                                      else
                                        ((Button) binding.btnClose).setVisibility(View.GONE);
                                      if (hasCheckBox)
                                        ((ConstraintLayout) binding.checkBoxLayout).setVisibility(View.VISIBLE);
                                      else
                                        ((ConstraintLayout) binding.checkBoxLayout).setVisibility(View.GONE);
                                      // Applies the initial state before the checkbox listener is
                                      // attached, so the setChecked call inside it does not reach
                                      // CheckedChangeListener. With a checkbox, the CheckListener
                                      // is still called once with the initial value.
                                      updateCheckState(checked);

                                      ((CheckBox) binding.checkBoxAgree).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
                                      // One listener instance serves both the checkbox caption and
                                      // the close image, so the two trigger the same action.
                                      HelpClickListener onClickListener = new HelpClickListener(this, 0);
                                      ((TextView) binding.messageCheckBox).setOnClickListener(onClickListener);
                                      ((ImageView) binding.imgClose).setOnClickListener(onClickListener);
                                      ((Button) binding.btnClose).setOnClickListener(new HelpClickListener(this, 1));
                                      ((Button) binding.btnContinue).setOnClickListener(new HelpClickListener(this, 2));

                                      return rootView;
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
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // Fails when the host activity does not implement TakePhotoCallback; the exception is
      // rethrown with the original exception's text at the start of its message.
      takePhotoListener = (TakePhotoCallback) activity;
    } catch (ClassCastException classCastException) {
      throw new ClassCastException(classCastException +
          " must implement OnTakePhotoListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The fragment keeps no reference to the activity once detached.
    takePhotoListener = null;
  }

  /**
   * With hasCheckBox and showSecondButton both true, checked=true labels the continue button
   * yes_enable_again and shows the close button, and checked=false labels it yes_disable and hides
   * it. With showSecondButton false the close button stays as onCreateView set it. Without a
   * checkbox only the label changes, to learn_more.
   */
  public void updateCheckState(boolean checked) {
    if (hasCheckBox) {
      if (checked) {
        ((Button) binding.btnContinue).setText(activity.getResources().getString(R.string.yes_enable_again));
        if (showSecondButton)
          ((Button) binding.btnClose).setVisibility(View.VISIBLE);
      } else {
        ((Button) binding.btnContinue).setText(activity.getResources().getString(R.string.yes_disable));
        if (showSecondButton)
          ((Button) binding.btnClose).setVisibility(View.GONE);
      }
      ((CheckBox) binding.checkBoxAgree).setChecked(checked);
      // The field is updated before the listener runs, so any read of checked during the callback
      // sees the new value.
      this.checked = checked;
      // Called on every update, including the first one from onCreateView.
      checkListener.onCheckStateChanged(checked);
    } else {
      ((Button) binding.btnContinue).setText(activity.getResources().getString(R.string.learn_more));
    }
  }
}
