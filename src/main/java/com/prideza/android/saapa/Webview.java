/*
 * Shows a web page whose address comes from the launching intent's "URL" extra, with a loading
 * dialog over it while pages load. When there is no network or no URL, onCreate hides the web view
 * instead. Otherwise it enables JavaScript, DOM storage and screen-width fitting, starts the load,
 * and installs a client whose page-start and page-finish callbacks show and dismiss one shared
 * dialog instance. The back image closes the activity.
 */
package com.prideza.android.saapa;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.tracking.ActivityTracker;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.dialog.LoadingDialogFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Webview extends AppCompatActivity {
    WebView announcementWebView;
    ImageView backButton;
    private String url;

    /**
     * Wraps the base context so that view inflation for this activity passes through ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);

        new ActivityTracker(this);

        getIntent().getExtras().getString("key_title");
        // getExtras() must return non-null here, so the activity has to be started with extras; a
        // missing "URL" extra leaves url null and takes the hidden branch below.
        url = getIntent().getExtras().getString("URL");

        announcementWebView = findViewById(R.id.wvAnnouncement);

        backButton =  findViewById(R.id.imgBack);
        backButton.setOnClickListener(view -> finish());

        if (AppUtils.isNetworkAvailable(this) && url != null) {
            announcementWebView.setVisibility(View.VISIBLE);

            WebSettings settings = announcementWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Overview mode together with a wide viewport zooms the page out so its full width
            // fits the screen.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);

            announcementWebView.loadUrl(url);

            FragmentManager fragmentManager = getSupportFragmentManager();

            // One dialog instance serves every page load, which is why onPageStarted checks
            // isAdded before showing it.
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment(Webview.this);

            announcementWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Dismissing with state loss allowed keeps a page that finishes after the
                    // activity has saved its state from throwing.
                    loadingDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // A redirect starts another page while the dialog is still shown, so an
                    // already-added fragment is not shown again. The dialog is added at once so
                    // that showing after state is saved throws here, where it is caught to keep
                    // the activity alive.
                    try {
                        if (!loadingDialogFragment.isAdded()) {
                            loadingDialogFragment.showNow(fragmentManager, "dialog");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            announcementWebView.setVisibility(View.GONE);
        }
    }
}
