/*
 * Routes Drawable callbacks in one of two modes fixed at construction. In mode 0, invalidate,
 * schedule and unschedule go to a HostDrawable, which acts on itself in place of the drawable that
 * called. In mode 1, schedule and unschedule go to a settable plain callback and invalidation is
 * dropped. Nothing is forwarded while that callback is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {

    // 0 forwards to the wrapped drawable, 1 forwards to a plain callback
    public final int mode;
    /**
     * Holds a HostDrawable in mode 0 and a Drawable.Callback, possibly null, in mode 1; the casts
     * below rely on this pairing.
     */
    public Object target;

    public DrawableCallbackDelegate(HostDrawable wrappedTokenState) {
        mode = 0;
        target = wrappedTokenState;
    }

    private final void ignoreDrawable(Drawable drawable) {}

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (mode) {
            case 0:
                ((HostDrawable) target).invalidateSelf();
                return;
            default:
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (mode) {
            case 0:
                ((HostDrawable) target).scheduleSelf(what, when);
                return;
            default: {
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                }
                return;
            }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (mode) {
            case 0:
                ((HostDrawable) target).unscheduleSelf(what);
                return;
            default: {
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                }
                return;
            }
        }
    }

    /**
     * target starts null here, so scheduling calls are dropped until it is assigned.
     */
    public DrawableCallbackDelegate() {
        mode = 1;
    }
}
