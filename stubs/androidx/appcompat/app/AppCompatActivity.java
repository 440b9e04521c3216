package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity: a plain framework Activity.
 */
public class AppCompatActivity extends Activity {
}
