package T1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.MapsActivity;

/**
 * Click listener of several screens' buttons; the kind picks what a click does.
 */
public final class BuyActivityClickListener implements View.OnClickListener {

    private final Object host;
    private final int kind;

    public BuyActivityClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // MapsActivity's button: hand back the point picked on the map.
                MapsActivity activity = (MapsActivity) host;
                Intent data = new Intent();
                data.putExtra("xDegree", activity.latitude);
                data.putExtra("yDegree", activity.longitude);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
            case 5:
                // EnergyPackageBuyActivity's back button.
            case 6:
                // EnergyPackageInquiryResultActivity's close button.
            case 20:
                // util.WebViewActivity's back button.
                ((Activity) host).finish();
                break;
        }
    }
}
