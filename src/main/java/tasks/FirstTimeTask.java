/*
 * A Runnable that shows one long toast on the guide page it was given, so it must run on the main
 * thread while that page exists; GuideTest shows it appears for the first page opened and not for
 * a later one.
 */
package tasks;

import android.widget.Toast;

import com.app.queen.battleground.mobile.india.Guide.PUBGContentActivity;

/** Runs once, on the very first opening of a guide page: tells the reader about the speaker. */
public class FirstTimeTask implements Runnable {
    public PUBGContentActivity activity;

    public FirstTimeTask(PUBGContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Tap the speaker button to hear this page read aloud", Toast.LENGTH_LONG).show();
    }
}
