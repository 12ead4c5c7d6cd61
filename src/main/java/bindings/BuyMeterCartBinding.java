package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BuyMeterCartActivity's layout (activity_buy_meter_cart): the pay button, the
 * totals area, back, the cart list, the empty text, the total count and the total price.
 */
public class BuyMeterCartBinding {
    public Object root;
    public Object payButton;
    public Object totalsLayout;
    public Object backView;
    public Object recyclerView;
    public Object emptyText;
    public Object countText;
    public Object priceText;

    public BuyMeterCartBinding(CoordinatorLayout root, Button payButton, ConstraintLayout totalsLayout, ImageView backView,
                               RecyclerView recyclerView, TextView emptyText, TextView countText, TextView priceText) {
        this.root = root;
        this.payButton = payButton;
        this.totalsLayout = totalsLayout;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.priceText = priceText;
    }
}
