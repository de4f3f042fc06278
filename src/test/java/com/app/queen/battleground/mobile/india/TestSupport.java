/*
 * Gives the tests control over what the screens read. writeAds writes the ad data file, goOffline
 * removes the active network, and connectivityChanged delivers the connectivity broadcast and
 * drains the main looper. The tests call writeAds and goOffline before connectivityChanged or a
 * refresh tap, so the screens pick up the change.
 */
package com.app.queen.battleground.mobile.india;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.app.queen.battleground.mobile.india.SplashExit.activities.S_SecondSplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** What the tests share: the ad data the server would answer, and the connection. */
public class TestSupport {
    public static final String PRIVACY_URL = "https://example.org/privacy";

    /** Writes ads.json with apps named App0, App1 ... whose packages are pkg.app0 ... */
    public static void writeAds(int appCount) throws IOException {
        // Each entry is preceded by a comma except the first. For example, appCount 2 gives an
        // apps array holding App0/pkg.app0 and App1/pkg.app1, and 0 gives an empty array. Every
        // app gets rating 4.5.
        StringBuilder apps = new StringBuilder();
        for (int i = 0; i < appCount; i++) {
            apps.append(i == 0 ? "" : ",").append("{\"name\":\"App").append(i).append("\",\"icon\":\"\",\"rating\":\"4.5\",\"package\":\"pkg.app").append(i).append("\"}");
        }
        Context app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "ads.json").toPath(),
                ("{\"privacy_policy\":\"" + PRIVACY_URL + "\",\"apps\":[" + apps + "]}").getBytes("UTF-8"));
    }

    public static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, getActiveNetworkInfo returns null, which the screens'
        // connection check is expected to read as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The connectivity broadcast that a device sends to the splash screens' receivers. */
    public static void connectivityChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcast delivery is posted to the main looper; idling it runs the receivers now,
        // before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The second splash screen, started and told of the connection. */
    public static S_SecondSplashActivity secondSplash() {
        S_SecondSplashActivity activity = Robolectric.buildActivity(S_SecondSplashActivity.class).setup().get();
        connectivityChanged();
        return activity;
    }
}
