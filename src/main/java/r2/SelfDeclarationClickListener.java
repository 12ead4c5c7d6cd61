/*
 * Forwards a tap on one of the sheet's rows to the sheet's dialog listener and then closes the
 * sheet.
 */
package r2;

import android.view.View;

import com.prideza.android.saapa.services.self_declaration.SelfDeclarationBottomSheetFragment;

/** A row of SelfDeclarationBottomSheetFragment: tells the sheet's listener which option (0, 1) was picked. */
public class SelfDeclarationClickListener implements View.OnClickListener {
    private final SelfDeclarationBottomSheetFragment fragment;
    private final int option;

    public SelfDeclarationClickListener(SelfDeclarationBottomSheetFragment fragment, int option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // The option travels as the which argument, with the sheet's dialog, to the fragment's
        // listener; the listener runs before dismiss, while the sheet is still shown.
        fragment.listener.onClick(fragment.getDialog(), option);
        fragment.dismiss();
    }
}
