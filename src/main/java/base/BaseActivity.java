package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens. It adds no members: subclasses override the lifecycle
 * methods themselves and use AppCompatActivity's fragment manager, theme and result API.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
