/*
 * Shows a modal alert with an optional icon, title, message and up to two buttons, all taken from
 * public fields that the caller fills in after construction and before the dialog is shown.
 * onCreateView inflates the layout, checks each required child, builds the binding, applies the
 * fields and hooks both buttons to click listeners. It also keeps the window's decor view, which
 * onStart fades in and animateDismiss scales down and fades out.
 */
package com.prideza.android.saapa.util;

import views.ViewFinder;

import bindings.ActivityTakePhotoBinding;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.prideza.android.saapa.R;

import java.util.Objects;

import base.DialogButtonListener;
import base.DismissAnimatorListener;
import base.DialogActionListener;

public class AlertDialogFragment extends DialogFragment {

    /** What the dialog's accept (primary) button does; it gets the dialog. */
    public interface OnAcceptListener extends DialogActionListener {
    }

    /**
     * Used to load the enter and exit animations; a null value marks an instance built by the
     * no-argument constructor.
     */
    public final Context context;
    /**
     * Window root of the dialog, set in onCreateView; onStart and animateDismiss animate it, so
     * both depend on onCreateView having run first.
     */
    public View decorView;
    public ActivityTakePhotoBinding binding;

    /**
     * Always true, so the back key can cancel the dialog, while onCreateDialog still blocks
     * cancelling by a touch outside it.
     */
    public final boolean cancelable = true;
    /**
     * Chooses the icon in onCreateView: 0 hides it, 1 to 3 pick a drawable, and any other value
     * leaves the layout's own image.
     */
    public final int iconType;
    /**
     * The four texts are read once in onCreateView; null or empty hides the matching view, and
     * changes made later do not reach a view already built.
     */
    public String title;
    public String message;
    public String primaryButtonText;
    public String secondaryButtonText;
    public DialogActionListener primaryListener;
    public DialogActionListener secondaryListener;

    public Animation enterAnimation;
    public Animation exitAnimation;

    public AlertDialogFragment(Context context, int iconType) {
        this.context = context;
        this.iconType = iconType;
    }

    /**
     * The fragment manager's constructor, when it recreates the dialog. The text and listeners
     * are lost then, so the dialog closes itself in onCreate.
     */
    public AlertDialogFragment() {
        this(null, 0);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root is the ConstraintLayout returned below
        // and the dialog window supplies the container.
        View inflate = inflater.inflate(R.layout.fragment_alert_dialog, null, false);
        // i holds the id being checked, so when a lookup returns null the exception at the end
        // names that view; lookups run in order and stop at the first missing one, so a missing
        // messageView leaves i at R.id.messageView.
        int i = R.id.primaryButton;
        Button button = (Button) ViewFinder.findChildViewById(R.id.primaryButton, inflate);
        if (button != null) {
            i = R.id.secondaryButton;
            Button button2 = (Button) ViewFinder.findChildViewById(R.id.secondaryButton, inflate);
            if (button2 != null) {
                i = R.id.spaceV;
                // The guidelines, main layout and scroll view are only checked for presence and
                // are not passed to the binding.
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.spaceV, inflate);
                if (guideline != null) {
                    i = R.id.spaceVTop;
                    Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.spaceVTop, inflate);
                    if (guideline2 != null) {
                        i = R.id.iconView;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iconView, inflate);
                        if (imageView != null) {
                            i = R.id.mainView;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.mainView, inflate);
                            if (linearLayout != null) {
                                i = R.id.scrollView;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.scrollView, inflate);
                                if (nestedScrollView != null) {
                                    i = R.id.messageView;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.messageView, inflate);
                                    if (textView != null) {
                                        i = R.id.titleView;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.titleView, inflate);
                                        if (textView2 != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            binding = new ActivityTakePhotoBinding(constraintLayout,
                                                    button,
                                                    button2,
                                                    imageView,
                                                    textView,
                                                    textView2,
                                                    9
                                            );

                                            // Clearing the window background leaves only the
                                            // inflated layout visible; requireNonNull throws if
                                            // the fragment has no dialog.
                                            Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                            Window window = getDialog().getWindow();
                                            decorView = window.getDecorView();

                                            // Both are loaded from the constructor's context each
                                            // time the view is built; the enter one is started on
                                            // the icon after the icon type is applied.
                                            enterAnimation = AnimationUtils.loadAnimation(context, R.anim.alert_enter);
                                            exitAnimation = AnimationUtils.loadAnimation(context, R.anim.alert_exit);

                                            switch (iconType) {
                                                case 0:
                                                    ((ImageView) binding.iconView).setVisibility(View.GONE);
                                                    break;
                                                case 1:
                                                    ((ImageView) binding.iconView).setImageResource(R.drawable.alert_icon_1);
                                                    break;
                                                case 2:
                                                    ((ImageView) binding.iconView).setImageResource(R.drawable.alert_icon_2);
                                                    break;
                                                case 3:
                                                    ((ImageView) binding.iconView).setImageResource(R.drawable.alert_icon_3);
                                                    break;
                                            }
                                            ((ImageView) binding.iconView).startAnimation(enterAnimation);

                                            // Each text block below follows the same rule: a
                                            // non-empty string shows the view with that text, and
                                            // anything else sets it GONE so the layout collapses
                                            // around it.
                                            if (title != null && !title.isEmpty()) {
                                                ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                                                ((TextView) binding.titleView).setText(title);
                                            } else ((TextView) binding.titleView).setVisibility(View.GONE);

                                            if (message != null && !message.isEmpty()) {
                                                ((TextView) binding.messageView).setVisibility(View.VISIBLE);
                                                ((TextView) binding.messageView).setText(message);
                                            } else ((TextView) binding.messageView).setVisibility(View.GONE);

                                            if (primaryButtonText != null && !primaryButtonText.isEmpty()) {
                                                ((Button) binding.primaryButton).setVisibility(View.VISIBLE);
                                                ((Button) binding.primaryButton).setText(primaryButtonText);
                                            } else ((Button) binding.primaryButton).setVisibility(View.GONE);

                                            // Both click listeners are attached even when their
                                            // button is GONE; each receives this fragment and a
                                            // different second argument.
                                            if (secondaryButtonText != null && !secondaryButtonText.isEmpty()) {
                                                ((Button) binding.secondaryButton).setVisibility(View.VISIBLE);
                                                ((Button) binding.secondaryButton).setText(secondaryButtonText);
                                            } else ((Button) binding.secondaryButton).setVisibility(View.GONE);

                                            ((Button) binding.secondaryButton).setOnClickListener(new DialogButtonListener(this, 0));
                                            ((Button) binding.primaryButton).setOnClickListener(new DialogButtonListener(this, 1));

                                            // The root becomes the fragment's view, which the
                                            // dialog then shows.
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = decorView;
        if (view != null) {
            // Fades the whole dialog window from transparent to opaque over 300 ms each time the
            // fragment starts; it is skipped when onCreateView never stored a decor view.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            );
            alphaAnimator.setDuration(300);
            alphaAnimator.start();
        }
    }

    public final void animateDismiss() {
        // Shrinks the window to 95% size while fading it out over 200 ms; decorView must already
        // have been set by onCreateView.
        PropertyValuesHolder scaleXAnim = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.95f);
        PropertyValuesHolder scaleYAnim = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.95f);
        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);

        ObjectAnimator exitAnimator = ObjectAnimator.ofPropertyValuesHolder(
                decorView,
                scaleXAnim,
                scaleYAnim,
                alphaAnim
        );

        // The listener receives this fragment along with the animator's lifecycle events.
        exitAnimator.addListener(new DismissAnimatorListener(this));

        exitAnimator.setDuration(200);
        exitAnimator.start();
    }


}
