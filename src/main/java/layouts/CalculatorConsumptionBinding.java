/*
 * Holds the views of a consumption calculator screen so code can reach them without looking each
 * one up again. The constructor takes each view with its real widget type but stores every view
 * except the root in a field typed Object, so any caller must cast a field back to the type it was
 * built with before using it.
 */
package layouts;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of CalculatorConsumptionActivity's layout: the two ways of giving the last reading (the
 * branch's own, or typed), the last and current readings and dates per rate, and the branch header.
 */
public final class CalculatorConsumptionBinding {
    /**
     * The root is the only field kept with its real type, so it can be used as the screen's
     * content view without a cast.
     */
    public final CoordinatorLayout root;
    /**
     * Built from a Button, so a click handler needs a cast to Button before it can be attached.
     */
    public final Object calculateButton;
    /**
     * This layout and the rate and manual-option layouts below are ConstraintLayouts, so they must
     * be cast to reach their layout API.
     */
    public final Object readingOptionLayout;
    public final Object lowLayout;
    public final Object normalLayout;
    public final Object peakLayout;
    public final Object manualOptionLayout;
    /**
     * The current-reading inputs are EditTexts, one each for the low, normal and peak rates plus
     * the date, and they are read after a cast to EditText.
     */
    public final Object currentLowInput;
    public final Object currentNormalInput;
    public final Object currentPeakInput;
    public final Object currentDateInput;
    /**
     * The last-reading inputs mirror the current ones with the same rate and date order, so the
     * two groups pair up field by field.
     */
    public final Object lastLowInput;
    public final Object lastNormalInput;
    public final Object lastPeakInput;
    public final Object lastDateInput;
    public final Object backButton;
    /**
     * The two radio buttons are stored separately, and any switch between the given last reading
     * and the typed one has to be handled by the code that uses them.
     */
    public final Object lastReadingRadio;
    public final Object manualEntryRadio;
    /**
     * The title, info and tariff fields are TextViews and are written after a cast to TextView.
     */
    public final Object branchTitleText;
    public final Object branchInfoText;
    public final Object tariffTypeText;

    /**
     * Every argument is stored unchanged in the field of the same name, with no null checks, so a
     * missing view shows up only when its field is first used.
     */
    public CalculatorConsumptionBinding(CoordinatorLayout root,
                                        Button calculateButton,
                                        ConstraintLayout readingOptionLayout,
                                        ConstraintLayout lowLayout,
                                        ConstraintLayout normalLayout,
                                        ConstraintLayout peakLayout,
                                        ConstraintLayout manualOptionLayout,
                                        EditText currentLowInput,
                                        EditText currentNormalInput,
                                        EditText currentPeakInput,
                                        EditText currentDateInput,
                                        EditText lastLowInput,
                                        EditText lastNormalInput,
                                        EditText lastPeakInput,
                                        EditText lastDateInput,
                                        ImageView backButton,
                                        RadioButton lastReadingRadio,
                                        RadioButton manualEntryRadio,
                                        TextView branchTitleText,
                                        TextView branchInfoText,
                                        TextView tariffTypeText) {
        this.root = root;
        this.calculateButton = calculateButton;
        this.readingOptionLayout = readingOptionLayout;
        this.lowLayout = lowLayout;
        this.normalLayout = normalLayout;
        this.peakLayout = peakLayout;
        this.manualOptionLayout = manualOptionLayout;
        this.currentLowInput = currentLowInput;
        this.currentNormalInput = currentNormalInput;
        this.currentPeakInput = currentPeakInput;
        this.currentDateInput = currentDateInput;
        this.lastLowInput = lastLowInput;
        this.lastNormalInput = lastNormalInput;
        this.lastPeakInput = lastPeakInput;
        this.lastDateInput = lastDateInput;
        this.backButton = backButton;
        this.lastReadingRadio = lastReadingRadio;
        this.manualEntryRadio = manualEntryRadio;
        this.branchTitleText = branchTitleText;
        this.branchInfoText = branchInfoText;
        this.tariffTypeText = tariffTypeText;
    }
}
