/*
 * Holds the meter detail screen's views by reference, each set once by the constructor. Every
 * field is typed Object, so a caller must cast it back to the view type the constructor took
 * before using it.
 */
package views;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** View holder of BuyMeterDetailActivity's layout (activity_buy_meter_detail); the root is also the Snackbar's anchor. */
public class BuyMeterDetailBinding {
    /**
     * Has the same CoordinatorLayout type as coordinatorLayout; the two hold whichever views the
     * caller passes, the same one or different ones.
     */
    public Object root;
    public Object cartButton;
    public Object coordinatorLayout;
    public Object backButton;
    public Object meterImage;
    /**
     * The minus and plus icons are ImageViews, not buttons, so a cast to Button would fail at
     * runtime.
     */
    public Object minusButton;
    public Object plusButton;
    public Object commentsText;
    public Object countText;
    public Object digitNumberText;
    public Object guaranteeText;
    public Object manufacturerText;
    public Object modelText;
    public Object phaseText;
    public Object priceText;
    public Object voltageText;

    /**
     * Takes the views in a fixed order, with many parameters of the same type; swapping two
     * TextView arguments still compiles but binds the wrong texts.
     */
    public BuyMeterDetailBinding(CoordinatorLayout root, Button cartButton, CoordinatorLayout coordinatorLayout,
                                 ImageView backButton, ImageView meterImage, ImageView minusButton, ImageView plusButton,
                                 TextView commentsText, TextView countText, TextView digitNumberText,
                                 TextView guaranteeText, TextView manufacturerText, TextView modelText,
                                 TextView phaseText, TextView priceText, TextView voltageText) {
        this.root = root;
        this.cartButton = cartButton;
        this.coordinatorLayout = coordinatorLayout;
        this.backButton = backButton;
        this.meterImage = meterImage;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.commentsText = commentsText;
        this.countText = countText;
        this.digitNumberText = digitNumberText;
        this.guaranteeText = guaranteeText;
        this.manufacturerText = manufacturerText;
        this.modelText = modelText;
        this.phaseText = phaseText;
        this.priceText = priceText;
        this.voltageText = voltageText;
    }
}
