/*
 * Shows a help web page in a WebView when the network is available, and hides the WebView
 * otherwise; the back image closes the screen. While a page loads, a ProgressFragment is shown
 * from onPageStarted and dismissed from onPageFinished. Both callbacks share the one dialog
 * instance and the fragment manager captured in onCreate.
 */
package com.prideza.android.saapa.consumption_management;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ConsumptionManagementHelpActivity extends AppCompatActivity {
    WebView webView;
    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_management_help);
        webView=(WebView)findViewById(R.id.wvAnnouncement);
        ImageView backImage=(ImageView)findViewById(R.id.imgBack);
        backImage.setOnClickListener(view -> {
            finish();
        });
        if (ActivityOptionsHelper.isNetworkAvailable(this)) {
            webView.setVisibility(View.VISIBLE);
            // JavaScript is switched on before loadUrl, so scripts on the loaded page can run.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://portal.example");
            FragmentManager fm = this.getSupportFragmentManager();
            // One dialog instance serves every load. Each navigation or redirect calls
            // onPageStarted again and shows this same fragment.
            ProgressFragment dialog = new ProgressFragment(this);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                     // The dismiss happens only while the dialog is visible, so a finished load
                     // with no dialog on screen does nothing. dismissAllowingStateLoss does not
                     // throw if the activity state has already been saved.
                     if (dialog.isVisible()) {
                        dialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // show throws IllegalStateException when this fragment is already added, for
                    // example on a second onPageStarted before the first load finished, or after
                    // state was saved. The exception is printed and page loading carries on.
                    try {

                        dialog.show(fm, "dialog");

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        else {
            // With no network nothing is loaded, and GONE also removes the WebView from the
            // layout.
            webView.setVisibility(View.GONE);

        }
    }
}
