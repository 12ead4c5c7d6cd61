package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them. Callers
 * cast the fields they read.
 */
public class EnergyPackageBuySheetBinding {
    public Object root;
    public Object button;
    public Object floatingButton;
    public Object firstIcon;
    public Object secondIcon;
    public Object thirdIcon;
    public Object recyclerView;
    public View emptyView;
    public TextView titleText;

    /** NewBranchActivityLayer1: next button, add button, attach/back/help icons, the branch list, its placeholder and the title. */
    public EnergyPackageBuySheetBinding(CoordinatorLayout root, Button button, FloatingActionButton floatingButton,
                                        ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                                        RecyclerView recyclerView, TextView emptyText, TextView titleText) {
        this.root = root;
        this.button = button;
        this.floatingButton = floatingButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.recyclerView = recyclerView;
        this.emptyView = emptyText;
        this.titleText = titleText;
    }
}
