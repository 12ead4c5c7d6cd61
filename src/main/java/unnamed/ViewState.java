/*
 * Plain mutable record grouping a view with its payload, attachment flag, cookie, position, size
 * and one extra object.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public View view;
    public Object payload;
    public boolean attached;
    public Object cookie;
    public int x;
    public int y;
    public int width;
    public int height;
    public Object extra;
}
