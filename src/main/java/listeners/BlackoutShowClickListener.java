/*
 * Maps BlackoutShowActivity's controls to its actions by the kind given at construction: 0 closes
 * the screen, 1 and 2 switch between its planned and reported outage lists, and any other kind
 * does nothing.
 */
package listeners;

import android.view.View;

import com.prideza.android.saapa.blackout.BlackoutShowActivity;

/** BlackoutShowActivity's controls: 0 back, 1 the planned outages tab, 2 the reported outages tab. */
public class BlackoutShowClickListener implements View.OnClickListener {
    private final BlackoutShowActivity activity;
    private final int kind;

    public BlackoutShowClickListener(BlackoutShowActivity activity, int kind) {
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
                activity.showPlanList();
                break;
            case 2:
                activity.showReportList();
                break;
        }
    }
}
