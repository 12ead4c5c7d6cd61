/*
 * Shows a news web page in a WebView when the network is available, and hides it otherwise; the
 * back image finishes the activity. One ProgressFragment is shown whenever a page starts loading
 * and dismissed when it finishes. The fragment manager used for both is captured in onCreate.
 */
package com.prideza.android.saapa.omid;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class NewsActivity extends AppCompatActivity {

    WebView newsWebView;
    ImageView backButton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
        // The launching intent must carry extras. With none, getExtras returns null and the next
        // line throws NullPointerException.
        Bundle extras = getIntent().getExtras();
        extras.getString("key_title");

        newsWebView = (WebView) findViewById(R.id.wvAnnouncement);
        backButton = (ImageView) findViewById(R.id.imgBack);
        // The lambda parameter is named View but is only in scope inside the lambda. View.VISIBLE
        // and View.GONE below still refer to the Android View class.
        backButton.setOnClickListener(View -> {
            finish();
        });
        if (ActivityOptionsHelper.isNetworkAvailable(this)) {
            newsWebView.setVisibility(View.VISIBLE);
            // JavaScript is enabled before loadUrl so scripts on the news page can run.
            newsWebView.getSettings().setJavaScriptEnabled(true);
            newsWebView.loadUrl("https://energy-news.example");
            FragmentManager fm = this.getSupportFragmentManager();
            // A single dialog shared by both callbacks. It is shown again for every page start,
            // including redirects and link clicks inside the WebView.
            ProgressFragment dialog = new ProgressFragment(this);
            newsWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The dialog is dismissed without first checking that it is visible.
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after
                    // state has been saved.
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // show throws IllegalStateException if the same fragment is already added, as
                    // on a second page start before the first finished. The exception is printed,
                    // the spinner stays, and the load continues.
                    try {

                        dialog.show(fm, "dialog");

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            // Offline, nothing is loaded and the WebView is removed from the layout.
            newsWebView.setVisibility(View.GONE);
        }

    }
}
