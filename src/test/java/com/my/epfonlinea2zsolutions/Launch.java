/*
 * Follows the launch of the app as a device would. Each loop step builds the activity named by the
 * current intent, passes it that intent, runs the main looper's due tasks and takes the next
 * intent that activity started. The loop stops at the first activity that starts none. print then
 * walks that activity's view tree depth first, and its decor view is drawn into a bitmap at the
 * size the qualifiers give.
 */
package com.my.epfonlinea2zsolutions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric hosts the app. It starts the manifest's launcher activity,
 * follows the activities it starts to the home screen, prints the texts shown there and saves a
 * screenshot to target/home.png. Run: mvn test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class Launch {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.my.epfonlinea2zsolutions");
        Activity activity = null;
        while (intent != null) {
            System.out.println("Starting " + intent.getComponent().getClassName());
            // Passing the intent lets each activity read the extras the one before it put there.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Starts that an activity queues on the main looper, rather than making directly in
            // onCreate, are seen only after the tasks already due have run.
            shadowOf(activity.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view has already been laid out, so its width and height come from the
        // w400dp-h720dp qualifiers; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree, such as a closed drawer.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
