/*
 * Starts the app the way the home screen would and prints its first screen. launch() asks the
 * package manager for the launch intent and loads the activity class it names. It runs that
 * activity through create, start and resume with setup(), then idles the main looper so posted
 * work and the list layout finish; AppTest calls it too. start() prints the title, the adapter's
 * item count and the text of each row on screen.
 */
package com.fensavan.khutbahjumat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity under Robolectric, as Android would from
 * the MAIN/LAUNCHER intent, and prints what its screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        System.out.println(activity.getTitle() + ": " + list.getAdapter().getItemCount() + " titles, on screen:");
        // getChildCount counts only the rows attached on screen, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((NativeReyclerViewHolder) list.getChildAt(i)).getText().getText());
        }
    }
}
