/*
 * Shows a tracking web page for the reference code passed in the launching intent. onCreate builds
 * the URL by appending the "RefCode" extra to the trace_car_url string resource. It loads that URL
 * in a WebView with JavaScript, DOM storage and zoom enabled only when the network check passes;
 * otherwise it hides the WebView. A progress dialog is shown when each page starts loading and
 * dismissed when it finishes, and the back image closes the screen.
 */
package com.prideza.android.saapa.blackout;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.ProgressFragment;
import B.ActivityOptionsHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TraceCarActivity extends AppCompatActivity {
    String refCode;
    WebView webView;
    ImageView backButton;
    Toolbar toolbar;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view inflated
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_car);
        toolbar = (Toolbar) findViewById(R.id.toolbar_news);
        toolbar.setTitle(""); //This hides the title from being shown

        setSupportActionBar(toolbar); //Setting the toolbar (from the layout) as our Action Bar for this Activity

        refCode = getIntent().getExtras().getString("RefCode");

        // The code is appended as is, with no encoding: a resource value followed by code "123"
        // yields that value with "123" at the end.
        String url = getString(R.string.trace_car_url).concat(refCode);


        webView = findViewById(R.id.wvAnnouncement);

        backButton = findViewById(R.id.img_news_back);
        backButton.setOnClickListener(v -> TraceCarActivity.this.finish());


        if (ActivityOptionsHelper.isNetworkAvailable(this)) {
            webView.setVisibility(View.VISIBLE);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);
            webView.loadUrl(url);

            FragmentManager fm=getSupportFragmentManager();
            // One dialog instance serves every page load in this WebView, including redirects, so
            // each start shows it and each finish dismisses the same object.
            ProgressFragment loadingDialog=new ProgressFragment(this);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // dismissAllowingStateLoss avoids an exception if the page finishes after the
                    // activity has saved its state.
                    loadingDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    try{
                    // show can throw, for example when this same fragment is already added because
                    // a second page started before the first finished; the catch only logs it, so
                    // loading carries on.
                    loadingDialog.show(fm, "dialog");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

        } else {
            webView.setVisibility(View.GONE);
        }
    }


}
