/*
 * A Robolectric test launches ReadingMeterCameraActivity the way the reading screen does for a
 * counter and triggers a capture. It checks that confirming returns RESULT_OK with the counter's
 * id and the reading StandInCamera was set to give.
 */
package com.prideza.android.saapa.util.reading_meter_camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.camera.core.StandInCamera;
import org.robolectric.RuntimeEnvironment;

import com.prideza.android.saapa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadingMeterCameraActivityTest {

    @Test
    public void returnsTheCounterReadFromThePicture() throws InterruptedException {
        // The field is static, so the value also holds for any later test in the same JVM.
        StandInCamera.meterReading = "0048213";
        // As services/self_declaration/ReadingMeterActivity opens it for the normal-rate counter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadingMeterCameraActivity.class)
                .putExtra("id", 10).putExtra("counterType", 3).putExtra("digitNumber", 7).putExtra("normalTime", 1);
        ReadingMeterCameraActivity activity = Robolectric.buildActivity(ReadingMeterCameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.captureButton).performClick();
        // The reading arrives asynchronously, so each round idles the looper for 100 ms and sleeps
        // 20 ms, for up to 50 rounds, until readingValue is set; if it never is, confirm is still
        // pressed and the asserts fail.
        for (int i = 0; i < 50 && activity.readingValue == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        activity.findViewById(R.id.confirmButton).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(10, shadow.getResultIntent().getIntExtra("id", -1));
        assertEquals("0048213", shadow.getResultIntent().getStringExtra("counterNumber"));
    }
}
