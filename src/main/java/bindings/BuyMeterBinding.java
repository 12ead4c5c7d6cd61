package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BuyMeterActivity's layout (activity_buy_meter), under the field names the screen
 * reads: B the cart button, C the cart area, L back, M the cart badge, Q the meter list, H the
 * badge count, X the summary of the meters to buy.
 */
public class BuyMeterBinding {
    public Object root;
    public Object B;
    public Object C;
    public Object L;
    public Object M;
    public Object Q;
    public Object H;
    public Object X;

    public BuyMeterBinding(CoordinatorLayout root, Button cartButton, ConstraintLayout cartLayout, ImageView backView,
                           ImageView badgeView, RecyclerView recyclerView, TextView countText, TextView splitText) {
        this.root = root;
        this.B = cartButton;
        this.C = cartLayout;
        this.L = backView;
        this.M = badgeView;
        this.Q = recyclerView;
        this.H = countText;
        this.X = splitText;
    }
}
