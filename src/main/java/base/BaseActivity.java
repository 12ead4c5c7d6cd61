package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens: subclasses override the lifecycle methods themselves
 * and use AppCompatActivity's fragment manager, theme and result API.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Which step of the new-branch request last handed over ("EditInfo" once the review step was
     * reached, "EditInfo2/3/4" when going back from step 2/3/4, "" when the request is left), so a
     * step restarted from the next one fills its form from the request it gets.
     */
    public static String currentScreen = "";
}
