package branches;

import android.graphics.drawable.Drawable;

/** One choice of ChangeIconBottomSheetFragment: the icon and its category name. */
public class IconItem {
    public Drawable icon;
    public String name;
}
