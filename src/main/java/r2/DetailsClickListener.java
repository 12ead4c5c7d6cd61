/*
 * Every click closes the screen; the kind given to the constructor is not stored, so both buttons
 * behave alike.
 */
package r2;

import android.view.View;

import com.prideza.android.saapa.services.self_declaration.SelfDeclarationDetailsActivity;

/** Buttons of SelfDeclarationDetailsActivity: 0 back, 1 done; both close the screen. */
public class DetailsClickListener implements View.OnClickListener {
    private final SelfDeclarationDetailsActivity activity;

    public DetailsClickListener(SelfDeclarationDetailsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
