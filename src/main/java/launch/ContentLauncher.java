/*
 * Holds a prepared Intent and the guide activity, so the intent is built at one point and started
 * from the host later by calling launchContent.
 */
package launch;

import android.content.Intent;

import com.app.queen.battleground.mobile.india.Guide.PUBGActivity;

/** Starts a guide page from the guide list. */
public class ContentLauncher {
    public PUBGActivity host;
    public Intent intent;

    public ContentLauncher(PUBGActivity host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    public void launchContent() {
        host.startActivity(intent);
    }
}
