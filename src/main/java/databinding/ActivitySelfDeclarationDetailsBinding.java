package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View holder of the screens' layouts; each constructor binds one layout.
 */
public class ActivitySelfDeclarationDetailsBinding {
    public Object root;
    public Object declareButton;
    public Object usageMessageGroup;
    public View backButton;
    public Object avgLastPeriodUsageText;
    public Object avgSamePeriodUsageText;
    public Object billIdentifierText;
    public Object totalActiveUsageText;
    public Object totalDaysText;
    public Object fromDateText;
    public Object manageUsageMessageText;
    public Object grossAmountText;
    public Object paymentIdentifierText;
    public Object totalBillDebtText;
    public Object toDateText;
    public Object billAmountText;
    public Object debtTitleText;

    /** SelfDeclarationDetailsActivity: the registered reading's period, usage and amounts. */
    public ActivitySelfDeclarationDetailsBinding(CoordinatorLayout root, Button declareButton, Group usageMessageGroup,
                                                 ImageView backButton, TextView avgLastPeriodUsageText,
                                                 TextView avgSamePeriodUsageText, TextView billIdentifierText, TextView totalActiveUsageText, TextView totalDaysText,
                                                 TextView fromDateText, TextView manageUsageMessageText, TextView grossAmountText, TextView paymentIdentifierText,
                                                 TextView totalBillDebtText, TextView toDateText, TextView billAmountText, TextView debtTitleText) {
        this.root = root;
        this.declareButton = declareButton;
        this.usageMessageGroup = usageMessageGroup;
        this.backButton = backButton;
        this.avgLastPeriodUsageText = avgLastPeriodUsageText;
        this.avgSamePeriodUsageText = avgSamePeriodUsageText;
        this.billIdentifierText = billIdentifierText;
        this.totalActiveUsageText = totalActiveUsageText;
        this.totalDaysText = totalDaysText;
        this.fromDateText = fromDateText;
        this.manageUsageMessageText = manageUsageMessageText;
        this.grossAmountText = grossAmountText;
        this.paymentIdentifierText = paymentIdentifierText;
        this.totalBillDebtText = totalBillDebtText;
        this.toDateText = toDateText;
        this.billAmountText = billAmountText;
        this.debtTitleText = debtTitleText;
    }
}
