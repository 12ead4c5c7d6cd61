package bindings;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of CalculatorConsumptionResultActivity's layout; the callers cast the fields.
 */
public class CalculatorResultBinding {
    public Object root;
    /** Back icon. */
    public Object backButton;
    /** Tab buttons: the bill and the calculation log. */
    public Object billButton;
    public Object logButton;
    /** Lists: the rates and the details. */
    public Object rateList;
    public Object detailList;
    public Object scrollView;
    /** The calculation log. */
    public Object logView;

    /** kind: 6, the only layout it holds. */
    public CalculatorResultBinding(CoordinatorLayout root, Button billButton, Button logButton, ImageView backButton, RecyclerView rateList,
                                   RecyclerView detailList, NestedScrollView scrollView, WebView logView, int kind) {
        this.root = root;
        this.billButton = billButton;
        this.logButton = logButton;
        this.backButton = backButton;
        this.rateList = rateList;
        this.detailList = detailList;
        this.scrollView = scrollView;
        this.logView = logView;
    }
}
