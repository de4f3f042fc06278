/*
 * Drives the second splash screen's exit and privacy paths under Robolectric. Back while online
 * starts S_ExitActivity for a result. Each answer's result is handed back with receiveResult,
 * because the two activities are built separately and not linked. Back while offline goes straight
 * to the thank-you screen. The privacy icon opens S_WebActivity only when ad data was written and
 * the device is online, and shows a toast otherwise.
 */
package com.app.queen.battleground.mobile.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.app.queen.battleground.mobile.india.SplashExit.activities.S_ExitActivity;
import com.app.queen.battleground.mobile.india.SplashExit.activities.S_SecondSplashActivity;
import com.app.queen.battleground.mobile.india.SplashExit.activities.S_ThankyouActivity;
import com.app.queen.battleground.mobile.india.SplashExit.activities.S_WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    @Test
    public void backOnlineAsksToLeaveAndYesClosesBothScreens() {
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        activity.onBackPressed();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 3 is how the splash screen recognises this result; the assertion pins it.
        assertEquals(3, request.requestCode);
        assertEquals(S_ExitActivity.class.getName(), request.intent.getComponent().getClassName());

        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class, request.intent).setup().get();
        exit.findViewById(R.id.btn_yes).performClick();
        assertEquals(S_ThankyouActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());

        // Handing RESULT_OK back is what makes the splash screen finish.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noReturnsToTheSecondScreen() {
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        activity.onBackPressed();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        S_ExitActivity exit = Robolectric.buildActivity(S_ExitActivity.class, request.intent).setup().get();
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        // The exit screen's own result code stays RESULT_CANCELED because No never calls
        // setResult, which checks that anything but RESULT_OK leaves the splash screen open.
        shadowOf(activity).receiveResult(request.intent, shadowOf(exit).getResultCode(), null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOfflineThanksAndCloses() {
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        // Going offline after start makes back skip the question and open the thank-you screen
        // while the splash screen finishes.
        TestSupport.goOffline();
        activity.onBackPressed();
        Intent thanks = shadowOf(activity).getNextStartedActivity();
        assertEquals(S_ThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        S_ThankyouActivity thankyou = Robolectric.buildActivity(S_ThankyouActivity.class, thanks).setup().get();
        assertFalse(thankyou.isFinishing());
        // Three seconds is past the thank-you screen's 2000 ms delay; the assertion before it
        // shows the finish is not immediate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(thankyou.isFinishing());
    }

    @Test
    public void privacyWithAdDataLoadsItsUrl() throws Exception {
        // The ad data is written before the splash screen is built, so it is present when the
        // privacy icon is tapped.
        TestSupport.writeAds(1);
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        activity.findViewById(R.id.iv_privacy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(S_WebActivity.class.getName(), web.getComponent().getClassName());
        S_WebActivity page = Robolectric.buildActivity(S_WebActivity.class, web).setup().get();
        assertEquals(TestSupport.PRIVACY_URL, shadowOf((WebView) page.findViewById(R.id.wv_privacy)).getLastLoadedUrl());
    }

    @Test
    public void privacyWithoutAdDataOrOfflineToasts() throws Exception {
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        activity.findViewById(R.id.iv_privacy).performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        // A null from getNextStartedActivity shows the click started no screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        TestSupport.writeAds(1);
        TestSupport.goOffline();
        // Clearing toasts first means the next assertion sees a toast from the second click, not
        // the one left from the first.
        ShadowToast.reset();
        activity.findViewById(R.id.iv_privacy).performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
