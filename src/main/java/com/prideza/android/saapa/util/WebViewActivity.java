/*
 * Shows a web page under a toolbar with a title and back button, using the url and key_title
 * extras of the launching intent. The context is wrapped before creation, and the theme is picked
 * from the saved preference before the layout is inflated. onCreate checks each required view,
 * builds the binding, then sets up the WebView and loads the page.
 */
package com.prideza.android.saapa.util;

import customerinfo.CustomerInfoBinding;

import views.ViewFinder;

import T1.BuyActivityClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.R;

import locale.LocaleContextWrapper;

import g1.ThemePreferences;

import base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    public static final int NONE = 0;

    public String url;

    public CustomerInfoBinding binding;
    public WebViewActivity activity = this;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Every resource lookup of the activity goes through the wrapped context, so the wrap has
        // to happen here, before onCreate.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme must run before inflation so the views take the chosen style; any stored name
        // other than dark gives the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        View inflate = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // i tracks the id under test so that the exception at the end names the first missing
        // view.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, inflate);
        if (imageView != null) {
            i = R.id.toolbar;
            // The toolbar only has to exist; it is not kept in the binding.
            if (((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, inflate)) != null) {
                i = R.id.titleView;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.titleView, inflate);
                if (textView != null) {
                    i = R.id.webView;
                    WebView webView = (WebView) ViewFinder.findChildViewById(R.id.webView, inflate);
                    if (webView != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        this.binding = new CustomerInfoBinding(
                                coordinatorLayout,
                                imageView,
                                textView,
                                webView,
                                12
                        );

                        setContentView(coordinatorLayout);
                        activity = this;

                        ((ImageView) this.binding.backButton).setOnClickListener(
                                new BuyActivityClickListener(this, 20));

                        // getExtras() is null when the intent carries no extras, which throws
                        // here, so callers must pass some; a missing title keeps the layout's own
                        // text.
                        String stringExtra = getIntent().getExtras().getString("key_title");
                        if (stringExtra != null) {
                            ((TextView) this.binding.titleView).setText(stringExtra);
                        }

                        this.url = getIntent().getExtras().getString("url");
                        WebSettings settings = ((WebView) this.binding.webView).getSettings();

                        settings.setJavaScriptEnabled(true);
                        // Overview mode together with the wide viewport fits the page to the
                        // screen width; pinch zoom stays on but the on-screen zoom buttons are
                        // hidden.
                        settings.setLoadWithOverviewMode(true);
                        settings.setUseWideViewPort(true);
                        settings.setBuiltInZoomControls(true);
                        settings.setDomStorageEnabled(true);
                        settings.setSupportZoom(true);
                        settings.setDisplayZoomControls(false);

                        // Without a url the WebView stays blank.
                        if (this.url != null) ((WebView) this.binding.webView).loadUrl(this.url);

                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }

}
