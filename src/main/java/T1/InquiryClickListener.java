package T1;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.IDListRegisteredInquiry;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;

/** IDListRegisteredInquiry's buttons, by kind: 0 back; 1 the empty state's button: the add-bill screen. */
public class InquiryClickListener implements View.OnClickListener {
    private final IDListRegisteredInquiry activity;
    private final int kind;

    public InquiryClickListener(IDListRegisteredInquiry activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, InsertBillIdentifierActivity.class));
                break;
        }
    }
}
