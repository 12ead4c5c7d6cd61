package C1;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of MapsActivity's layout (the map itself is a fragment, found through the fragment
 * manager).
 */
public final class MapBinding {

    public final View rootLayout;
    public final View mapButton;

    public MapBinding(ConstraintLayout rootLayout, Button mapButton, int layout, boolean merged) {
        this.rootLayout = rootLayout;
        this.mapButton = mapButton;
    }
}
