package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BuyMeterActivity's layout (activity_buy_meter): the cart button, the cart area,
 * back, the cart badge, the meter list, the badge count and the summary of the meters to buy.
 */
public class BuyMeterBinding {
    public Object root;
    public Object cartButton;
    public Object cartLayout;
    public Object backView;
    public Object badgeView;
    public Object recyclerView;
    public Object countText;
    public Object summaryText;

    public BuyMeterBinding(CoordinatorLayout root, Button cartButton, ConstraintLayout cartLayout, ImageView backView,
                           ImageView badgeView, RecyclerView recyclerView, TextView countText, TextView splitText) {
        this.root = root;
        this.cartButton = cartButton;
        this.cartLayout = cartLayout;
        this.backView = backView;
        this.badgeView = badgeView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.summaryText = splitText;
    }
}
