/*
 * Two constructors bind two unrelated layouts; each fills its own group of fields and leaves the
 * other group null. Most fields are typed Object, so callers cast them, while the three EditTexts
 * keep their type. The class has no methods.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.mikephil.charting.charts.LineChart;

import Z1.BranchInfoBinding;

/**
 * View holder of the screens' layouts; each constructor binds one layout.
 */
public class RequestServicesBinding {
    /**
     * Set by both constructors, always to a CoordinatorLayout.
     */
    public Object root;
    public Object buttonSubmit;
    public Object branchInfo;
    /**
     * The only typed fields; they are set only by the request constructor and are null for the
     * chart layout.
     */
    public EditText nationalCardIdEditText;
    public EditText mobileNumberEditText;
    public EditText commentsEditText;
    public Object imageAttach;
    public Object imageBack;
    public Object imageHelp;
    public Object textTitle;
    /**
     * The four year checkboxes are set only by the chart constructor; callers cast them to
     * CheckBox.
     */
    public Object allYearsCheckBox;
    public Object firstYearCheckBox;
    public Object secondYearCheckBox;
    public Object thirdYearCheckBox;
    public Object actionImage;
    /**
     * Holds a LineChart, which must be cast back to that type before it is configured or given
     * data.
     */
    public Object lineChart;
    public Object firstLabel;
    public Object secondLabel;
    public Object thirdLabel;

    /** RequestServicesActivity: the branch card, national card id, mobile and comments, submit. */
    public RequestServicesBinding(CoordinatorLayout root, Button buttonSubmit, BranchInfoBinding branchInfo,
                                  EditText nationalCardIdEditText, EditText mobileNumberEditText, EditText commentsEditText,
                                  ImageView imageAttach, ImageView imageBack, ImageView imageHelp, TextView textTitle) {
        // Leaves the checkbox, chart and label fields null.
        this.root = root;
        this.buttonSubmit = buttonSubmit;
        this.branchInfo = branchInfo;
        this.nationalCardIdEditText = nationalCardIdEditText;
        this.mobileNumberEditText = mobileNumberEditText;
        this.commentsEditText = commentsEditText;
        this.imageAttach = imageAttach;
        this.imageBack = imageBack;
        this.imageHelp = imageHelp;
        this.textTitle = textTitle;
    }

    /** LineColumnChartEnergySaleActivity (activity_line_chart): the year boxes, the back image and the chart. */
    public RequestServicesBinding(CoordinatorLayout root, CheckBox allYearsCheckBox, CheckBox firstYearCheckBox,
                                  CheckBox secondYearCheckBox, CheckBox thirdYearCheckBox, ImageView actionImage,
                                  LineChart lineChart, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        // Leaves buttonSubmit, branchInfo, the EditTexts and the three request icons null.
        this.root = root;
        this.allYearsCheckBox = allYearsCheckBox;
        this.firstYearCheckBox = firstYearCheckBox;
        this.secondYearCheckBox = secondYearCheckBox;
        this.thirdYearCheckBox = thirdYearCheckBox;
        this.actionImage = actionImage;
        this.lineChart = lineChart;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
