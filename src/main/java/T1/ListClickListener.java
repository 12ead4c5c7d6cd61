package T1;

import android.content.Intent;
import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;
import com.prideza.android.saapa.IDListRegistered;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;

/**
 * IDListRegistered's buttons, by kind: 0 back; 1 the empty state's button: the barcode scanner
 * (the scanned bill id comes back in onActivityResult); 2 the add button: the add-bill screen.
 */
public class ListClickListener implements View.OnClickListener {
    private final IDListRegistered activity;
    private final int kind;

    public ListClickListener(IDListRegistered activity, int kind) {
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
                new IntentIntegrator(activity).initiateScan();
                break;
            case 2:
                activity.startActivity(new Intent(activity, InsertBillIdentifierActivity.class));
                break;
        }
    }
}
