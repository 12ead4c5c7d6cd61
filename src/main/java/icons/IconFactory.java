/*
 * Picks one of six category drawables by index and tints a mutated copy with the given colour, so
 * each bill can show its category in its own colour.
 */
package icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prideza.android.saapa.R;

/** The six bill category icons, each drawn in the bill's colour. */
public final class IconFactory {
    /**
     * Only indexes 0 to 5 are valid; any other value throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ICONS = {R.drawable.bill_category_0, R.drawable.bill_category_1, R.drawable.bill_category_2,
            R.drawable.bill_category_3, R.drawable.bill_category_4, R.drawable.bill_category_5};

    private IconFactory() {
    }

    public static Drawable getIcon(Context context, int index, int billColor) {
        // mutate gives this drawable its own state, so the tint does not carry over to other users
        // of the same resource.
        Drawable icon = ContextCompat.getDrawable(context, ICONS[index]).mutate();
        icon.setTint(billColor);
        return icon;
    }
}
