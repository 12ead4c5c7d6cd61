package common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder shared by several layouts; the trailing int tells the constructors apart and the
 * callers cast the fields they read.
 */
public class EnergyPackageBuyBinding {
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /** id_management/UpdateBottomSheetFragment: confirm, cancel, the new title and the bill id label. */
    public EnergyPackageBuyBinding(ConstraintLayout root, Button first, Button second, EditText third, TextView fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
