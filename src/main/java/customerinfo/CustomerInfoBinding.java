package customerinfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them. Callers
 * cast the fields they read.
 */
public final class CustomerInfoBinding {

    public View backButton;
    public View titleView;
    public View webView;

    /** util.WebViewActivity's layout. */
    public CustomerInfoBinding(CoordinatorLayout rootView, ImageView backButton, TextView titleView, WebView webView, int layout) {
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }
}
