/*
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served by the registry): a
 * frame that shows its content when expanded and hides it when collapsed; it starts collapsed.
 * Only the members the app calls, without the animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expand() {
        setVisibility(VISIBLE);
    }
}
