/*
 * Robolectric tests of HelpFragment shown from a small FragmentActivity host. The first test shows
 * that ticking the agreement check box reports true through the listener and reveals the hidden
 * second button. It then shows that clicking that button reaches the host's onTakePhotoRequested
 * and removes the dialog. The second test shows that neither the help dialog nor a
 * ProgressFragment comes back after the host is recreated. Each step that shows or dismisses a
 * dialog is followed by idling the main looper, because fragment transactions run asynchronously.
 */
package com.prideza.android.saapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import T1.TakePhotoCallback;

import com.prideza.android.saapa.webservices.ProgressFragment;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    /** A form's part: it shows the help dialog, keeps the check box's state and opens the photos. */
    public static class Host extends FragmentActivity implements TakePhotoCallback {
        /**
         * Written by the listener lambda passed to HelpFragment in the first test, so it holds the
         * checked state the dialog last reported.
         */
        boolean agreed;
        /**
         * Becomes true only through onTakePhotoRequested, which the first test expects the
         * dialog's second button to reach through this activity as its TakePhotoCallback.
         */
        boolean photoRequested;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme only takes effect before the window's content is set up, so it must come
            // before super.onCreate.
            setTheme(R.style.Theme_Orange_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onTakePhotoRequested() {
            photoRequested = true;
        }
    }

    @Test
    public void checkBoxWritesBackAndSecondButtonOpensPhotos() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HelpFragment help = new HelpFragment("راهنما", "متن", "مدارک", true, true, checked -> host.agreed = checked, false);
        help.show(host.getSupportFragmentManager(), "dialog");
        // show commits the dialog transaction asynchronously; idling lets the dialog attach and
        // create its binding before the button is read.
        shadowOf(Looper.getMainLooper()).idle();
        Button secondButton = (Button) help.binding.btnClose;
        assertEquals(View.GONE, secondButton.getVisibility());

        ((CheckBox) help.binding.checkBoxAgree).performClick();
        assertTrue(host.agreed);
        // One click on the check box both reports true to the listener and makes the second button
        // visible.
        assertEquals(View.VISIBLE, secondButton.getVisibility());

        secondButton.performClick();
        // Dismissal is also posted, so isAdded turns false only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.photoRequested);
        assertFalse(help.isAdded());
    }

    @Test
    public void helpAndProgressOpenWhenTheirScreenIsRecreatedClose() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        new HelpFragment("راهنما", "متن", "", false, false, null, false).show(controller.get().getSupportFragmentManager(), "dialog");
        new ProgressFragment(controller.get()).show(controller.get().getSupportFragmentManager(), "progress");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from its saved state; neither tag
        // may reappear in the new fragment manager.
        Host recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("progress"));
    }
}
