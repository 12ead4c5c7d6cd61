/*
 * Shows a themed screen with localized resources from the activity_connect_with_company layout,
 * with a back button and the app's version name. onCreate picks the dark or light theme before
 * inflating and checks each required view in turn. It then binds the back button and version text
 * into a RuleFragmentBinding and fills the version text from the package manager.
 */
package com.prideza.android.saapa;

import common.RuleFragmentBinding;
import views.ViewFinder;

import T1.BuyActivityClickListener;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import locale.LocaleContextWrapper;

import g1.ThemePreferences;

import base.BaseActivity;

public class ConnectWithCompany extends BaseActivity {
  public RuleFragmentBinding binding;
  /**
   * Initialised to this at construction, so onCreate can already use it as the context for the
   * theme lookup.
   */
  public ConnectWithCompany activity = this;

  @Override
  public void attachBaseContext(Context newBase) {
    // Wrapping the base context makes every resource this activity loads, including the strings
    // read below, come through LocaleContextWrapper's locale.
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The theme is set before the layout is inflated so the inflated views take their attributes
    // from it; any stored name other than "dark" gives the light theme.
    if (ThemePreferences.getThemeName(activity).equals("dark")) {
      setTheme(R.style.RootContentDark);
    } else {
      setTheme(R.style.RootContentLight);
    }

    View view = getLayoutInflater().inflate(R.layout.activity_connect_with_company, null, false);
    // i tracks the id being checked, so the exception at the end names the first view that is
    // missing.
    int i = R.id.appBarLayout;
    // Several views here only have to exist; just the back button and the version text are kept in
    // the binding.
    if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
      i = R.id.connectScroll;
      if ((NestedScrollView) ViewFinder.findChildViewById(R.id.connectScroll, view) != null) {
        i = R.id.connectContentLayout;
        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.connectContentLayout, view) != null) {
          i = R.id.connectLogoImage;
          if ((ImageView) ViewFinder.findChildViewById(R.id.connectLogoImage, view) != null) {
            i = R.id.backButton;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
            if (backButton != null) {
              i = R.id.inquiryPackageLabel;
              if ((TextView) ViewFinder.findChildViewById(R.id.inquiryPackageLabel, view) != null) {
                i = R.id.toolbarTitle;
                if ((TextView) ViewFinder.findChildViewById(R.id.toolbarTitle, view) != null) {
                  i = R.id.toolbar;
                  if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                    i = R.id.connectVersionText;
                    TextView versionText = (TextView) ViewFinder.findChildViewById(R.id.connectVersionText, view);
                    if (versionText != null) {
                      CoordinatorLayout rootView = (CoordinatorLayout) view;
                      binding = new RuleFragmentBinding(rootView, backButton, versionText, 11);
                      setContentView(rootView);
                      activity = this;

                      ((ImageView) binding.backButton).setOnClickListener(new BuyActivityClickListener(this, 1));

                      PackageInfo info = null;
                      try {
                        // Looks up this application's own package; flag 0 asks for no extra
                        // package data.
                        info = PdpSaapaApplication.appContext.getPackageManager().
                            getPackageInfo(PdpSaapaApplication.appContext.getPackageName(), 0);
                      } catch (PackageManager.NameNotFoundException e) {
                        // If the package is not found, the error is only printed and the version
                        // text keeps its layout value.
                        e.printStackTrace();
                      }

                      if (info != null) {
                        // For a versionName V the shown text is the about_version string, a space,
                        // then V.
                        String version = info.versionName;
                        ((TextView) binding.versionText).setText(getString(R.string.about_version).concat(" ").concat(version));
                      }
                      // Returning here skips the missing-view exception below.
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
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
