/*
 * Shows the details of one meter passed in through the intent extras and lets the user pick a
 * quantity and add or remove it from the cart. onCreate applies the theme, binds the required
 * views, fills the text and image from the meter data, and then sets the starting count and cart
 * state from the cart helper. The fields count, inCart and maxCount are shared state: setCount
 * writes the count, and the three update methods read these fields to restyle the minus, plus and
 * cart buttons. The update methods only redraw, so after count or inCart changes they have to be
 * called again.
 */
package com.prideza.android.saapa.follow_request;

import views.BuyMeterDetailBinding;
import views.ViewFinder;

import U1.ActivityHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import listeners.BuyMeterClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCart_Cart;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import base.BaseActivity;

public class BuyMeterDetailActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public BuyMeterDetailBinding binding;

    /**
     * Refers to this activity and is passed wherever a Context or the activity itself is needed,
     * such as to Glide, the cart helper and drawable lookups.
     */
    public BuyMeterDetailActivity activity = this;
    public ActivityHelper cart;

    /**
     * Meter read from the "buyMeterDataData" extra; when it is null the detail texts and image
     * keep their layout defaults and the count starts at 1.
     */
    public BuyMeter_Data_Counters meterData;
    /**
     * True when the cart already holds this meter's model id; it picks the cart button style and
     * whether count is added in the plus limit check.
     */
    public boolean inCart;
    /**
     * Quantity shown in the count text; setCount writes it so the field and the text stay the
     * same.
     */
    public long count;
    /**
     * Upper limit for count plus cart total, read from the "maxCount" extra; a missing extra gives
     * -1.
     */
    public long maxCount;

    /**
     * Wraps the base context with LocaleContextWrapper before the activity attaches it, so the
     * strings this activity loads are resolved through that wrapper.
     */
    @Override
    public final void attachBaseContext ( Context base ) {super.attachBaseContext ( LocaleContextWrapper.wrap ( base ) );}

    @Override
    public final void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // Only the exact theme name "dark" picks AppTheme and any other value picks AppThemeLight;
        // this runs before the layout is inflated so the new views take on the chosen theme.
        if ( ThemePreferences.getThemeName ( activity ).equals ( "dark" ) )
            setTheme ( R.style.AppTheme );
        else
            setTheme ( R.style.AppThemeLight );
        // The layout is inflated with no parent; its root is the CoordinatorLayout cast at the
        // line that follows the content layout check.
        View view = getLayoutInflater ( ).inflate ( R.layout.activity_buy_meter_detail , null , false );
        int missingId;
        // required child views are looked up in layout order; the first missing one is reported
        findViews:
        {
            missingId = R.id.appBarLayout;
            if ( (AppBarLayout) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.buyMeterCartButton;
            Button cartButton = (Button) ViewFinder.findChildViewById ( missingId , view );
            if ( cartButton == null ) break findViews;
            missingId = R.id.meterDetailCountLayout;
            if ( (ConstraintLayout) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailInfoLayout;
            if ( (ConstraintLayout) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailContentLayout;
            if ( (ConstraintLayout) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            missingId = R.id.meterDetailGuidelineStart;
            if ( (Guideline) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailGuidelineEnd;
            if ( (Guideline) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.backButton;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById ( missingId , view );
            if ( backButton == null ) break findViews;
            missingId = R.id.meterDetailImage;
            ImageView meterImage = (ImageView) ViewFinder.findChildViewById ( missingId , view );
            if ( meterImage == null ) break findViews;
            missingId = R.id.meterDetailMinus;
            ImageView minusButton = (ImageView) ViewFinder.findChildViewById ( missingId , view );
            if ( minusButton == null ) break findViews;
            missingId = R.id.meterDetailPlus;
            ImageView plusButton = (ImageView) ViewFinder.findChildViewById ( missingId , view );
            if ( plusButton == null ) break findViews;
            missingId = R.id.toolbar;
            if ( (Toolbar) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailCommentsText;
            TextView commentsText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( commentsText == null ) break findViews;
            missingId = R.id.meterDetailCommentsLabel;
            if ( (TextView) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailCountText;
            TextView countText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( countText == null ) break findViews;
            missingId = R.id.meterDetailCountLabel;
            if ( (TextView) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailDigitLabel;
            if ( (TextView) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailDigitText;
            TextView digitNumberText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( digitNumberText == null ) break findViews;
            missingId = R.id.meterDetailGuaranteeText;
            TextView guaranteeText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( guaranteeText == null ) break findViews;
            missingId = R.id.meterDetailManufacturerText;
            TextView manufacturerText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( manufacturerText == null ) break findViews;
            missingId = R.id.meterDetailModelText;
            TextView modelText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( modelText == null ) break findViews;
            missingId = R.id.meterDetailPhaseText;
            TextView phaseText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( phaseText == null ) break findViews;
            missingId = R.id.priceText;
            TextView priceText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( priceText == null ) break findViews;
            missingId = R.id.titleView;
            if ( (TextView) ViewFinder.findChildViewById ( missingId , view ) == null ) break findViews;
            missingId = R.id.meterDetailVoltageText;
            TextView voltageText = (TextView) ViewFinder.findChildViewById ( missingId , view );
            if ( voltageText == null ) break findViews;
            // The root CoordinatorLayout is passed twice, once as the binding root and once as the
            // coordinator layout that updateCartButton uses as the Snackbar anchor.
            binding = new BuyMeterDetailBinding ( coordinatorLayout , cartButton , coordinatorLayout , backButton ,
                    meterImage , minusButton , plusButton , commentsText , countText ,
                    digitNumberText , guaranteeText , manufacturerText , modelText , phaseText ,
                    priceText , voltageText );
            // Zero marks that every view was found, so the check below throws only when the block
            // was left early through a break.
            missingId = 0;
        }
        if ( missingId != 0 )
            throw new NullPointerException ( "Missing required view with ID: ".concat ( view.getResources ( ).getResourceName ( missingId ) ) );
        // The content view is set only after all required views are bound, so a layout missing a
        // view fails here rather than later on a null field.
        setContentView ( view );
        activity = this;
        // Cart helper built on this activity; findByModelId and getCartTotal below read the cart
        // through it.
        cart = new ActivityHelper ( activity );

        ((ImageView) binding.backButton).setOnClickListener ( new BuyMeterClickListener ( this , 0 ) );
        new BuyMeterCart_Cart ( );
        meterData = (BuyMeter_Data_Counters) getIntent ( ).getExtras ( ).getSerializable ( "buyMeterDataData" );
        // With the -1 default the plus check fails for a count of 1 and an empty cart, since 1 + 0
        // = 1 is not below -1, so plus stays disabled.
        maxCount = getIntent ( ).getExtras ( ).getLong ( "maxCount" , -1 );
        if ( meterData != null ) {
            Glide.with ( (Context) activity )
                    .load ( meterData.getMeterUri ( ) )
                    .placeholder ( R.drawable.img_meter )
                    .into ( ((ImageView) binding.meterImage) );

            ((TextView) binding.modelText).setText ( getString ( R.string.model ).concat ( ": " ).concat ( meterData.getModelName ( ) ) );
            ((TextView) binding.manufacturerText).setText ( getString ( R.string.meterManufacture ).concat ( ": " ).concat ( meterData.getManufactureName ( ) ) );
            ((TextView) binding.phaseText).setText ( getString ( R.string.phase ).concat ( ": " ).concat ( String.valueOf ( meterData.getPhase ( ) ) ) );
            ((TextView) binding.digitNumberText).setText ( getString ( R.string.digitNumber ).concat ( ": " ).concat ( String.valueOf ( meterData.getDigitNumber ( ) ) ) );
            // Voltage types 1, 2 and 3 each map to a label; for any other value the voltage text
            // keeps its layout text.
            if ( meterData.getVoltageType ( ) == 3 )
                ((TextView) binding.voltageText).setText ( getString ( R.string.voltageType ).concat ( ": " ).concat ( getString ( R.string.voltTable_3_15 ) ) );
            else if ( meterData.getVoltageType ( ) == 1 )
                ((TextView) binding.voltageText).setText ( getString ( R.string.voltageType ).concat ( ": " ).concat ( getString ( R.string.low_voltage ) ) );
            else if ( meterData.getVoltageType ( ) == 2 )
                ((TextView) binding.voltageText).setText ( getString ( R.string.voltageType ).concat ( ": " ).concat ( getString ( R.string.high_voltage ) ) );

            ((TextView) binding.guaranteeText).setText ( getString ( R.string.guarantee ).concat ( ": " ).concat ( ( String.valueOf ( meterData.getGuaranteeTime ( ) ) ).concat ( " " ).concat ( getString ( R.string.month ) ) ) );
            ((TextView) binding.commentsText).setText ( meterData.getComments ( ) );
            ((TextView) binding.priceText).setText ( String.format ( "%,d" , meterData.getPrice ( ) ).concat ( " " ).concat ( activity.getString ( R.string.rial ) ) );
        }

        // A cart entry whose model id is 0 is treated as not found. When the meter is found, the
        // count comes from the cart entry; otherwise the count starts at 1 and inCart is false.
        if ( meterData != null && cart.findByModelId ( String.valueOf ( meterData.getModelId ( ) ) ).getModelId ( ) != 0L ) {
            setCount ( cart.findByModelId ( String.valueOf ( meterData.getModelId ( ) ) ).getCount ( ) );
            inCart = true;
        } else {
            setCount ( 1 );
            inCart = false;
        }
        // These calls must run after count and inCart are set, because each update method reads
        // them; updateCartButton is passed false so opening the screen shows no Snackbar.
        updateMinusButton ( );
        updatePlusButton ( );
        updateCartButton ( false );

        ((Button) binding.cartButton).setOnClickListener ( new BuyMeterClickListener ( this , 1 ) );
        ((ImageView) binding.plusButton).setOnClickListener ( new BuyMeterClickListener ( this , 2 ) );
        ((ImageView) binding.minusButton).setOnClickListener ( new BuyMeterClickListener ( this , 3 ) );

    }

    /**
     * Updates only the field and the count text; the plus and minus buttons keep their old look
     * until their update methods are called.
     */
    public final void setCount ( final long count ) {
        this.count = count;
        ((TextView) binding.countText).setText ( String.valueOf ( count ) );
    }

    /**
     * Styles the cart button from inCart: a danger background with the remove label when in the
     * cart, and an accent background with the add label when not. With showMessage true, a short
     * Snackbar reports the state just reached, "added" for inCart true and "removed" for false.
     */
    public final void updateCartButton ( boolean showMessage ) {

        if ( inCart ) {
            ((Button) binding.cartButton).setBackground ( activity.getDrawable ( R.drawable.backgroud_danger_button ) );
            ((Button) binding.cartButton).setText ( getString ( R.string.removeFromCart ) );
            ((Button) binding.cartButton).setTextColor ( getResources ( ).getColor ( R.color.white ) );
            if ( showMessage ) {
                Snackbar.make ( (CoordinatorLayout) binding.coordinatorLayout , getResources ( ).getString ( R.string.addedToCart ) , Snackbar.LENGTH_SHORT ).show ( );
            }
        } else {
            ((Button) binding.cartButton).setBackground ( activity.getDrawable ( R.drawable.backgroud_accent_button ) );
            ((Button) binding.cartButton).setText ( getString ( R.string.addToCart ) );
            ((Button) binding.cartButton).setTextColor ( getResources ( ).getColor ( R.color.colorPrimaryText ) );
            if ( showMessage ) {
                Snackbar.make ( (CoordinatorLayout) binding.coordinatorLayout , getResources ( ).getString ( R.string.removedFromCart ) , Snackbar.LENGTH_SHORT ).show ( );
            }
        }
    }

    /**
     * Count above 1 gives the active minus look; at 1 or below it looks disabled, so a count of 2
     * is active and a count of 1 is not. Only the drawables change here.
     */
    public final void updateMinusButton ( ) {
        if ( count > 1 ) {
            ((ImageView) binding.minusButton).setBackground ( activity.getDrawable ( R.drawable.backgroud_active ) );
            ((ImageView) binding.minusButton).setImageResource ( R.drawable.ic_minus_active );
        } else {
            ((ImageView) binding.minusButton).setBackground ( activity.getDrawable ( R.drawable.backgroud_disable ) );
            ((ImageView) binding.minusButton).setImageResource ( R.drawable.ic_minus_disable );
        }
    }

    public final void updatePlusButton ( ) {
        // The limit covers this count plus what the cart already holds: with maxCount 5 and a cart
        // total of 2, a count of 2 gives 4 and stays active, while a count of 3 reaches 5 and is
        // disabled. A model in the cart is counted once, in the cart total.
        if ( ( inCart ? 0 : count ) + cart.getCartTotal ( ) < maxCount ) {
            ((ImageView) binding.plusButton).setBackground ( activity.getDrawable ( R.drawable.backgroud_active ) );
            ((ImageView) binding.plusButton).setImageResource ( R.drawable.ic_plus_active );
        } else {
            ((ImageView) binding.plusButton).setBackground ( activity.getDrawable ( R.drawable.backgroud_disable ) );
            ((ImageView) binding.plusButton).setImageResource ( R.drawable.ic_plus_disable );
        }
    }
}
