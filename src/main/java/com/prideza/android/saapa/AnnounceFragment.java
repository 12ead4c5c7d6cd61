/*
 * Shows a transparent dialog announcement built from an AllSiteConfig. Message type 2 puts the
 * content in a text view, type 1 decodes the content from Base64 and loads the bytes as an image
 * through Glide, and any other type closes the dialog. The layout's required views are looked up
 * one by one and wrapped in an ActivityTakePhotoBinding before any content is set. The action row
 * shows only when the config carries an action, and the two image buttons get
 * AnnounceClickListener handlers that receive this fragment.
 */
package com.prideza.android.saapa;

import views.ViewFinder;

import bindings.ActivityTakePhotoBinding;

import U1.ActivityHelper;

import T1.AnnounceClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.prideza.android.saapa.Model.all_site_config.AllSiteConfig;

import java.util.Objects;

public class AnnounceFragment extends DialogFragment {
  public final AllSiteConfig config;
  public ActivityHelper dbHelper;
  /**
   * Set by the constructor, then replaced by getActivity() in onCreateView, so after that it holds
   * the activity the fragment is attached to.
   */
  public FragmentActivity activity;
  public ActivityTakePhotoBinding binding;

  public AnnounceFragment(MainActivity activity, AllSiteConfig config) {
    this.activity = activity;
    this.config = config;
  }

  /** The fragment manager's constructor; an announcement recreated so has no config and closes. */
  public AnnounceFragment() {
    this(null, null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_take_photo, null, false);
    // i always holds the id being checked, so if a lookup returns null the exception at the end
    // names that first missing view.
    int i = R.id.btnLeft;
    ImageView btnLeft = (ImageView) ViewFinder.findChildViewById(R.id.btnLeft, view);
    if (btnLeft != null) {
      i = R.id.btnClose;
      ImageView btnNext = (ImageView) ViewFinder.findChildViewById(R.id.btnClose, view);
      if (btnNext != null) {
        i = R.id.btnPre;
        ImageView btnPre = (ImageView) ViewFinder.findChildViewById(R.id.btnPre, view);
        if (btnPre != null) {
          i = R.id.pageNum;
          TextView pageNum = (TextView) ViewFinder.findChildViewById(R.id.pageNum, view);
          if (pageNum != null) {
            i = R.id.tex;
            TextView tex = (TextView) ViewFinder.findChildViewById(R.id.tex, view);
            if (tex != null) {
              i = R.id.tv_camera;
              // tv_camera must exist in the layout even though it is not kept in the binding.
              if ((TextView) ViewFinder.findChildViewById(R.id.tv_camera, view) != null) {
                FrameLayout rootView = (FrameLayout) view;
                binding = new ActivityTakePhotoBinding(rootView, btnLeft, btnNext,
                    btnPre, pageNum, tex, 10);
                // getDialog() must be non-null, so the fragment has to be shown as a dialog;
                // clearing the window background leaves only the layout visible.
                Objects.requireNonNull(getDialog()).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity = getActivity();
                dbHelper = new ActivityHelper(activity);
                try {
                  if (config != null) {
                    // The content is read according to the message type; a null content hides the
                    // matching view instead of showing it empty.
                    if (config.getMessageType() == 2) {
                      if (config.getContent() != null) {
                        ((TextView) binding.pageNum).setVisibility(View.VISIBLE);
                        ((TextView) binding.pageNum).setText(config.getContent());
                      } else {
                        ((TextView) binding.pageNum).setVisibility(View.GONE);
                      }
                    } else if (config.getMessageType() == 1) {
                      if (config.getContent() != null) {
                        ((ImageView) binding.btnNext).setVisibility(View.VISIBLE);
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // the catch below turns into a dismissal; the placeholder shows until
                        // Glide has loaded the bytes.
                        byte[] decodedString = android.util.Base64.decode(config.getContent(), android.util.Base64.DEFAULT);
                        Glide.with((Context) activity)
                            .load(decodedString)
                            .placeholder(R.drawable.image_update).into((ImageView) binding.btnNext);
                      } else {
                        ((ImageView) binding.btnNext).setVisibility(View.GONE);
                      }
                    } else {
                      // Dismissing does not end the method: the action views and click listeners
                      // below are still set and the view is returned.
                      dismissAllowingStateLoss();
                    }
                    if (config.getActionName() != null) {
                      ((TextView) binding.tex).setText(config.getActionName());
                    }
                    // An action name without an action stays hidden, because only a non-null
                    // getAction() makes the action row visible.
                    if (config.getAction() != null) {
                      ((ImageView) binding.btnLeft).setVisibility(View.VISIBLE);
                      ((TextView) binding.tex).setVisibility(View.VISIBLE);
                    } else {
                      ((ImageView) binding.btnLeft).setVisibility(View.GONE);
                      ((TextView) binding.tex).setVisibility(View.GONE);
                    }
                  } else {
                    dismissAllowingStateLoss();
                  }
                  ((ImageView) binding.btnLeft).setOnClickListener(new AnnounceClickListener(this, 0));
                  ((ImageView) binding.btnPre).setOnClickListener(new AnnounceClickListener(this, 1));
                } catch (Exception ex) {
                  // Any failure while filling the views closes the dialog instead of propagating
                  // out of onCreateView.
                  dismissAllowingStateLoss();
                }
                return rootView;
              }
            }
          }
        }
      }
    }
    // Reached only when a required view is missing; the resource name of the id held in i is
    // reported.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
