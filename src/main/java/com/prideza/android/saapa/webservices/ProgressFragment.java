/*
 * Shows a frameless progress dialog whose look follows the stored theme name. onCreate checks for
 * a context and picks the dark or light style. onCreateDialog sets the window animation and the
 * navigation bar color. onCreateView inflates the layout and fails fast when the animation view is
 * missing.
 */
package com.prideza.android.saapa.webservices;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;

import g1.ThemePreferences;

public class ProgressFragment extends DialogFragment {
    /**
     * onCreate and onCreateDialog both read the theme name through this context.
     */
    public final Context context;
    /**
     * The theme name and colors are read from this context; without one, onCreate closes the
     * dialog.
     */
    public ProgressFragment(Context ctx) { context = ctx; }

    /** The fragment manager's constructor; a progress recreated so has no context and closes itself. */
    public ProgressFragment() { this(null); }

    @Override public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (context == null) {
            dismiss();
            return;
        }
        // Only the exact name "dark" selects the dark style; any other name gets the light one.
        // STYLE_NO_FRAME removes the standard dialog frame.
        if(ThemePreferences.getThemeName(context).equals("dark"))
            setStyle(STYLE_NO_FRAME, R.style.ProgressDialog_Dark);
        else
            setStyle(STYLE_NO_FRAME, R.style.ProgressDialog_Light);
    }
    @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.ProgressDialogAnimation;
        // Without this flag, setNavigationBarColor has no visible effect on the window.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Uses the same name test as onCreate, so the bar color matches the chosen style.
        if(ThemePreferences.getThemeName(context).equals("dark"))
            dialog.getWindow().setNavigationBarColor(context.getResources().getColor(R.color.progress_navigation_dark));
        else
            dialog.getWindow().setNavigationBarColor(context.getResources().getColor(R.color.progress_navigation_light));
        return dialog;
    }
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from no container.
        View binding = inflater.inflate(R.layout.fragment_progress, null, false);
        // The layout must contain the progress animation view
        if ((LottieAnimationView) ViewFinder.findChildViewById(R.id.splashAnimation, binding) == null) {
            String resourceName = binding.getResources().getResourceName(R.id.splashAnimation);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout root is a LinearLayout; any other root throws
        // ClassCastException.
        return (LinearLayout) binding;
    }
}
