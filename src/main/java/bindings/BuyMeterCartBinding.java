package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BuyMeterCartActivity's layout (activity_buy_meter_cart), under the field names
 * the screen reads: B the pay button, C the totals area, L back, M the cart list, Q the empty
 * text, H the total count, X the total price.
 */
public class BuyMeterCartBinding {
    public Object root;
    public Object B;
    public Object C;
    public Object L;
    public Object M;
    public Object Q;
    public Object H;
    public Object X;

    public BuyMeterCartBinding(CoordinatorLayout root, Button payButton, ConstraintLayout totalsLayout, ImageView backView,
                               RecyclerView recyclerView, TextView emptyText, TextView countText, TextView priceText) {
        this.root = root;
        this.B = payButton;
        this.C = totalsLayout;
        this.L = backView;
        this.M = recyclerView;
        this.Q = emptyText;
        this.H = countText;
        this.X = priceText;
    }
}
