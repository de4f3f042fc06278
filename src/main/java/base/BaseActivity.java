/*
 * Every screen built on this class records itself in ExitHelper.front on each resume, so
 * ExitHelper.exit finishes the most recently resumed screen.
 */
package base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.app.queen.battleground.mobile.india.ExitHelper;

import java.lang.ref.WeakReference;

/**
 * Base of every screen of the app. Each screen that comes to the front tells ExitHelper, so that
 * back closes the screen in front.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();
        // Held weakly, so a finished screen can still be garbage collected while it is the
        // recorded one.
        ExitHelper.front = new WeakReference<Activity>(this);
    }
}
