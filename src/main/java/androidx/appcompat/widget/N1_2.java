package androidx.appcompat.widget;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's view holder of several layouts (not an appcompat class; the package is where the code
 * names it); the trailing int tells the constructors apart and the callers cast the fields.
 */
public class N1_2 {
    public Object root;
    /** Back icon. */
    public Object H;
    /** Tab buttons: the bill (C) and the calculation log (B). */
    public Object C;
    public Object B;
    /** Lists: the rates (M) and the details (L). */
    public Object M;
    public Object L;
    public Object scrollView;
    /** The calculation log. */
    public Object X;

    /** CalculatorConsumptionResultActivity (6). */
    public N1_2(CoordinatorLayout root, Button billButton, Button logButton, ImageView backButton, RecyclerView rateList,
                RecyclerView detailList, NestedScrollView scrollView, WebView logView, int kind) {
        this.root = root;
        this.C = billButton;
        this.B = logButton;
        this.H = backButton;
        this.M = rateList;
        this.L = detailList;
        this.scrollView = scrollView;
        this.X = logView;
    }
}
