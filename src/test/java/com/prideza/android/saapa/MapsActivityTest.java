/*
 * Checks that MapsActivity returns a tapped point. After setup, the map fragment's view receives a
 * down and an up touch at its centre and the confirm button is clicked. The activity's result must
 * then be RESULT_OK with xDegree and yDegree extras within 1e-6 of the expected centre.
 */
package com.prideza.android.saapa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @Test
    public void returnsThePointTappedOnTheMap() {
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        // Idling lets the map fragment attach and lay out so its view has a size before the centre
        // is computed.
        shadowOf(Looper.getMainLooper()).idle();

        // No position was given, so the map opens on its fallback centre; tap it there.
        View map = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        // Both events share one down time and the up comes 50 ms later, so the pair forms a short
        // tap at a single point.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        activity.findViewById(R.id.confirmButton).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        // getDoubleExtra falls back to 0 when an extra is absent, which these checks would reject.
        assertEquals(35.73116331, data.getDoubleExtra("xDegree", 0), 1e-6);
        assertEquals(51.4333047, data.getDoubleExtra("yDegree", 0), 1e-6);
    }
}
