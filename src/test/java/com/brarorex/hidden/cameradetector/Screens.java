/*
 * Drives screens the way a user reaches them. launch takes the manifest's launcher intent, tap
 * clicks a view and takes the intent the screen then started, and start builds that intent's
 * activity through create, start and resume. Reading a started intent removes it from the shadow's
 * queue, so each start is consumed only once.
 */
package com.brarorex.hidden.cameradetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app's screens as a user reaches them: from the launcher intent, then by taps.
 */
public class Screens {

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // Unchecked: if T differs from the intent's component, the ClassCastException appears
            // at the caller's assignment.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Taps a control and starts the screen that it asks for. */
    public static <T extends Activity> T tap(Activity screen, int control) {
        screen.findViewById(control).performClick();
        return start(shadowOf(screen).getNextStartedActivity());
    }

    /** The class of the next activity that the app asked to start. */
    public static String nextStarted(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }
}
