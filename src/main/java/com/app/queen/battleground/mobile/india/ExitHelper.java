/*
 * Shares one static reference, written by BaseActivity.onResume and read by exit.
 */
package com.app.queen.battleground.mobile.india;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Back on the graphics tool and the guide goes through here: it closes the screen in front, so
 * back returns to the screen before.
 */
public class ExitHelper {
    /** Set by BaseActivity each time a screen comes to the front. */
    public static WeakReference<Activity> front = new WeakReference<>(null);

    public static void exit() {
        // Because front starts as a reference to null, get works before any screen resumes; a null
        // result, then or after collection, makes exit do nothing.
        Activity activity = front.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
