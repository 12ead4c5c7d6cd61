/*
 * Stores thirty-four views of the follow-request screen, all passed to the constructor and kept in
 * public final fields. Nothing is looked up, listened to or toggled here. Opening the expandable
 * sections, filling the lists and wiring the buttons is left to whoever reads the fields.
 */
package Z1;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View holder of FollowActivityLayer2's layout (activity_follow_layer2): the request's header,
 * its action buttons, and the expandable sections of cars, messages, steps, documents, rating and
 * cancelling.
 */
public class FollowLayoutBinding {
    public final CoordinatorLayout root;
    /**
     * headerExpandable is kept apart from the five numbered expandables below, so collapsing the
     * header is a separate call from collapsing any numbered section.
     */
    public final ExpandableLayout headerExpandable;
    /**
     * docRecyclerView and carRecyclerView come without adapters, so the caller must set one on
     * each before rows appear.
     */
    public final RecyclerView docRecyclerView;
    public final RecyclerView carRecyclerView;
    public final Button getDocButton;
    public final Button extraButton;
    public final Button orderActionButton;
    public final Button orderOptionButton;
    public final Button detailButton;
    public final Button buyMeterButton;
    public final Button followUpButton;
    public final Button optionButton;
    public final Button messageButton;
    public final Button sendButton;
    public final Button moreButton;
    public final Button traceCarButton;
    /**
     * firstSection and secondSection are plain ConstraintLayouts. Any showing or hiding of them is
     * done by the caller through these references.
     */
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final EditText inputEditText;
    /**
     * Five collapsible sections named only by position. This class does not tie a number to any
     * content; only the layout and the calling code decide what each one holds.
     */
    public final ExpandableLayout firstExpandable;
    public final ExpandableLayout secondExpandable;
    public final ExpandableLayout thirdExpandable;
    public final ExpandableLayout fourthExpandable;
    public final ExpandableLayout fifthExpandable;
    /**
     * editIcon and ratingImage are both ImageViews, so a type check cannot tell them apart; only
     * the constructor position does.
     */
    public final ImageView editIcon;
    public final ImageView ratingImage;
    public final RecyclerView messageRecyclerView;
    /**
     * The RatingBar's value is read and set by the caller; this holder keeps no listener on it.
     */
    public final RatingBar ratingBar;
    public final RecyclerView traceStepsRecyclerView;
    /**
     * buyMeterText sits next to the header texts but is a separate TextView from buyMeterButton,
     * so changing one does not update the other.
     */
    public final TextView buyMeterText;
    public final TextView refCodeText;
    public final TextView dateText;
    public final TextView orderNameText;
    public final TextView statusText;

    /**
     * Thirty-four parameters, with runs of the same type: twelve Buttons together, five
     * ExpandableLayouts, and five TextViews at the end. The caller's argument order must match
     * exactly, because a swapped pair of the same type binds the wrong view without any error.
     */
    public FollowLayoutBinding(CoordinatorLayout root, ExpandableLayout headerExpandable, RecyclerView docRecyclerView,
                               RecyclerView carRecyclerView, Button getDocButton, Button extraButton,
                               Button orderActionButton, Button orderOptionButton, Button detailButton,
                               Button buyMeterButton, Button followUpButton, Button optionButton, Button messageButton,
                               Button sendButton, Button moreButton, Button traceCarButton, ConstraintLayout firstSection,
                               ConstraintLayout secondSection, EditText inputEditText, ExpandableLayout firstExpandable,
                               ExpandableLayout secondExpandable, ExpandableLayout thirdExpandable,
                               ExpandableLayout fourthExpandable, ExpandableLayout fifthExpandable, ImageView editIcon,
                               ImageView ratingImage, RecyclerView messageRecyclerView, RatingBar ratingBar,
                               RecyclerView traceStepsRecyclerView, TextView buyMeterText, TextView refCodeText,
                               TextView dateText, TextView orderNameText, TextView statusText) {
        this.root = root;
        this.headerExpandable = headerExpandable;
        this.docRecyclerView = docRecyclerView;
        this.carRecyclerView = carRecyclerView;
        this.getDocButton = getDocButton;
        this.extraButton = extraButton;
        this.orderActionButton = orderActionButton;
        this.orderOptionButton = orderOptionButton;
        this.detailButton = detailButton;
        this.buyMeterButton = buyMeterButton;
        this.followUpButton = followUpButton;
        this.optionButton = optionButton;
        this.messageButton = messageButton;
        this.sendButton = sendButton;
        this.moreButton = moreButton;
        this.traceCarButton = traceCarButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.inputEditText = inputEditText;
        this.firstExpandable = firstExpandable;
        this.secondExpandable = secondExpandable;
        this.thirdExpandable = thirdExpandable;
        this.fourthExpandable = fourthExpandable;
        this.fifthExpandable = fifthExpandable;
        this.editIcon = editIcon;
        this.ratingImage = ratingImage;
        this.messageRecyclerView = messageRecyclerView;
        this.ratingBar = ratingBar;
        this.traceStepsRecyclerView = traceStepsRecyclerView;
        this.buyMeterText = buyMeterText;
        this.refCodeText = refCodeText;
        this.dateText = dateText;
        this.orderNameText = orderNameText;
        this.statusText = statusText;
    }
}
