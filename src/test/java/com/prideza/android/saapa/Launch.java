/*
 * Boots the app under Robolectric from its manifest launch intent and reports where it ends up.
 * Each screen is built from the intent the previous one started. After building a screen, ten
 * seconds of looper time are run so any delayed navigation fires. The loop stops when a screen
 * starts nothing or after four hops. The last screen's class, the texts of a still-showing dialog
 * and a composed PNG are then written out.
 */
package com.prideza.android.saapa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import browser.StandInBrowser;
import server.ReplacementServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The program's start (README): does the host's part and no more. It starts the replacement
 * backend, installs the stand-in browser, launches the manifest's launcher activity as Android would, follows the screens the
 * app starts, then prints the screen and dialog it shows and saves target/start.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ReplacementServer(8080).start();
        StandInBrowser.install(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Android starts each activity the app asks for; a few hops are enough for the start.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            // The intent's component class is loaded by reflection and checked to be an Activity.
            // The intent itself is passed to buildActivity so its extras reach the screen.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // getNextStartedActivity removes the intent it returns, and returns null when the
            // screen started nothing, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Only the most recent dialog is considered, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("Dialog: " + (dialogShown ? texts(dialog.getWindow().getDecorView()) : "none"));
        saveScreenshot(activity, dialogShown ? dialog : null, new File("target/start.png"));
    }

    /**
     * Collects text depth-first. A TextView contributes its text followed by " | " unless the text
     * is empty, a ViewGroup concatenates its children in order, and any other view yields an empty
     * string. For a layout holding a TextView "A" and an empty TextView, the result is "A | ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : text + " | ";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                builder.append(texts(group.getChildAt(i)));
            }
        }
        return builder.toString();
    }

    private static void saveScreenshot(Activity activity, Dialog dialog, File file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the class qualifiers give a 360x640dp
        // screen, which at xhdpi's 2x density is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // A translucent black wash dims the screen behind the dialog before the dialog is
            // drawn.
            canvas.drawColor(0x99000000);
            // Centres the dialog; for a 720-pixel-wide screen and a 600-pixel-wide dialog the x
            // offset is (720 - 600) / 2 = 60.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            // The clip keeps the white fill inside the dialog's bounds, giving it a background
            // before its views are drawn.
            canvas.clipRect(0, 0, dialogView.getWidth(), dialogView.getHeight());
            canvas.drawColor(Color.WHITE);
            dialogView.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
