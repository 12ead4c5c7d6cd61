/*
 * A single holder reused for five unrelated layouts; each constructor stores one layout's views in
 * a subset of the fields and leaves the rest null. The numbered slots, firstButton through
 * eighthView, hold different kinds of object depending on the constructor, so a caller must know
 * which constructor built the instance before casting any field. The class only stores references
 * and has no other behaviour.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.ekn.gruzer.gaugelibrary.HalfGauge;

import customerinfo.CustomerInfoBinding;
import views.InfoBlockBinding;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them. Callers
 * cast the fields they read.
 */
public class EnergyPackageBuySheetBinding {
    /**
     * A ConstraintLayout for the buy sheet and a CoordinatorLayout for the other four layouts, so
     * callers must cast it to whichever type fits.
     */
    public Object root;
    public Object firstButton;
    public Object secondButton;
    /**
     * A TextView (subsidised amount) in the buy sheet, but the message ConstraintLayout in the
     * customer detail screen.
     */
    public Object thirdView;
    /**
     * A TextView in the buy sheet, but a CustomerInfoBinding in the customer detail screen; that
     * binding is not a View, so casting it to View fails.
     */
    public Object fourthView;
    /**
     * Typed TextView because both constructors that set it pass one: the average usage in the buy
     * sheet and the pattern message in the customer detail screen.
     */
    public TextView fifthText;
    public TextView sixthText;
    /**
     * A TextView in both constructors that set it: the non-subsidised kW figure or the status
     * text.
     */
    public Object seventhView;
    /**
     * The monthly amount TextView in the buy sheet, but the back ImageView in the customer detail
     * screen.
     */
    public Object eighthView;
    public Object container;
    public Object gauge;
    public Object closeButton;
    /**
     * Used only by the inquiry result constructor; the buy sheet puts its own average usage in
     * fifthText instead.
     */
    public TextView averageUsageText;
    public TextView commentText;
    public Object bottomMessageText;
    public Object monthlyAmountText;
    public Object commentLabel;
    public Object button;
    public Object floatingButton;
    public Object firstIcon;
    public Object secondIcon;
    public Object thirdIcon;
    public Object recyclerView;
    /**
     * Typed View, although the branch list constructor passes a TextView here.
     */
    public View emptyView;
    public TextView titleText;
    /**
     * Set only by the outage announcement constructor; infoBlock holds an InfoBlockBinding, not a
     * View.
     */
    public Object backButton, mapButton, actionButton, infoBlock;
    public Object addressInput, phoneInput, commentInput, landlineInput;

    /** EnergyPackageBuyBottomSheetFragment: close and buy buttons, the package's figures. */
    public EnergyPackageBuySheetBinding(ConstraintLayout root, Button firstButton, Button secondButton,
                                        TextView subsideAmountText, TextView subsideKwText, TextView averageUsageText,
                                        TextView nonSubsideAmountText, TextView nonSubsideKwText, TextView monthlyAmountText) {
        // The numbered slots take the figures in parameter order: subsidised amount and kW in
        // thirdView and fourthView, average usage in fifthText, non-subsidised amount and kW in
        // sixthText and seventhView, and the monthly amount in eighthView.
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdView = subsideAmountText;
        this.fourthView = subsideKwText;
        this.fifthText = averageUsageText;
        this.sixthText = nonSubsideAmountText;
        this.seventhView = nonSubsideKwText;
        this.eighthView = monthlyAmountText;
    }

    /** EnergyPackageCustomerDetailActivity: buy and inquiry buttons, message box, customer, back, texts. */
    public EnergyPackageBuySheetBinding(CoordinatorLayout root, Button firstButton, Button secondButton,
                                        ConstraintLayout messageLayout, CustomerInfoBinding customerInfo, ImageView backImage,
                                        TextView patternMessageText, TextView messageText, TextView statusText) {
        // The back image goes to eighthView even though it comes before the three texts in the
        // parameter list; the texts fill fifthText, sixthText and seventhView.
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdView = messageLayout;
        this.fourthView = customerInfo;
        this.eighthView = backImage;
        this.fifthText = patternMessageText;
        this.sixthText = messageText;
        this.seventhView = statusText;
    }

    /** EnergyPackageInquiryResultActivity: the gauge, the package's figures and the bottom message. */
    public EnergyPackageBuySheetBinding(CoordinatorLayout root, ConstraintLayout container, HalfGauge gauge,
                                        ImageView closeButton, TextView averageUsageText, TextView commentText,
                                        TextView bottomMessageText, TextView monthlyAmountText, View commentLabel) {
        // Unlike the first two constructors, this one uses only named fields and none of the
        // numbered slots.
        this.root = root;
        this.container = container;
        this.gauge = gauge;
        this.closeButton = closeButton;
        this.averageUsageText = averageUsageText;
        this.commentText = commentText;
        this.bottomMessageText = bottomMessageText;
        this.monthlyAmountText = monthlyAmountText;
        this.commentLabel = commentLabel;
    }

    /** NewBranchActivityLayer1: next button, add button, attach/back/help icons, the branch list, its placeholder and the title. */
    public EnergyPackageBuySheetBinding(CoordinatorLayout root, Button button, FloatingActionButton floatingButton,
                                        ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                                        RecyclerView recyclerView, TextView emptyText, TextView titleText) {
        // Stores the next button in button, the add button in floatingButton, and the three icons
        // in firstIcon to thirdIcon.
        this.root = root;
        this.button = button;
        this.floatingButton = floatingButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.recyclerView = recyclerView;
        this.emptyView = emptyText;
        this.titleText = titleText;
    }

    /**
     * The outage announcement form (layout activity_blackout_announce); phoneInput is the mobile
     * number.
     */
    public EnergyPackageBuySheetBinding(CoordinatorLayout root, ImageView backButton, ImageButton mapButton,
                                        Button actionButton, InfoBlockBinding infoBlock, EditText addressInput,
                                        EditText phoneInput, EditText commentInput, EditText landlineInput) {
        // The field names match the parameters one to one, and none of the other constructors
        // touches these fields.
        this.root = root;
        this.backButton = backButton;
        this.mapButton = mapButton;
        this.actionButton = actionButton;
        this.infoBlock = infoBlock;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.commentInput = commentInput;
        this.landlineInput = landlineInput;
    }
}
