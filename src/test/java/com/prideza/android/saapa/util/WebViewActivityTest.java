/*
 * A Robolectric test opens WebViewActivity with a title and URL as extras. It checks that the
 * WebView was given that URL with JavaScript enabled, that the title is shown, and that the back
 * button finishes the activity.
 */
package com.prideza.android.saapa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.prideza.android.saapa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("key_title", "اطلاعیه")
                .putExtra("url", "http://localhost:8080/news/1");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing; its shadow only records the last URL requested, so
        // the localhost address need not be served.
        assertEquals("http://localhost:8080/news/1", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("اطلاعیه", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
