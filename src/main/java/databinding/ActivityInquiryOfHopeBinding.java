/*
 * Inflates the hope inquiry layout, sets its screen title during construction and keeps final
 * references to the back button, the customer and period texts, the test label and the list.
 * Callers obtain an instance only through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

/**
 * Views of InquiryOfHopeActivity's layout: the customer, the year and period, the test label and
 * the rows of the calculation.
 */
public final class ActivityInquiryOfHopeBinding {
    private final View root;
    public final View backButton;
    public final TextView customerName;
    public final TextView periodText;
    public final View testLabel;
    public final RecyclerView recyclerView;

    /**
     * Each lookup runs once here. A missing id leaves its field null, and the title line throws if
     * screenTitleText is absent.
     */
    private ActivityInquiryOfHopeBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        ((TextView) root.findViewById(R.id.screenTitleText)).setText(R.string.omid_hope_title);
        customerName = root.findViewById(R.id.hopeCustomerName);
        periodText = root.findViewById(R.id.hopePeriodText);
        testLabel = root.findViewById(R.id.hopeTestLabel);
        recyclerView = root.findViewById(R.id.hopeList);
    }

    public static ActivityInquiryOfHopeBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached; the caller adds it through
        // getRoot.
        return new ActivityInquiryOfHopeBinding(inflater.inflate(R.layout.activity_inquiry_of_hope, null, false));
    }

    public View getRoot() {
        return root;
    }
}
