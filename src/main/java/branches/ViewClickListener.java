package branches;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.id_management.IdManagementActivity;

import B.ActivityOptionsHelper;

/**
 * IdManagementActivity's buttons, by kind: 0 back; 1 the empty state's button and 2 the add
 * button: the add-bill screen; 3 the toolbar's help icon: what can be done here.
 */
public class ViewClickListener implements View.OnClickListener {
    private final IdManagementActivity activity;
    private final int kind;

    public ViewClickListener(IdManagementActivity activity, int kind) {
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
            case 2:
                activity.startActivity(new Intent(activity, InsertBillIdentifierActivity.class));
                break;
            case 3:
                ActivityOptionsHelper.showAlertDialog(activity, activity.getString(R.string.id_management_title),
                        activity.getString(R.string.id_management_help));
                break;
        }
    }
}
