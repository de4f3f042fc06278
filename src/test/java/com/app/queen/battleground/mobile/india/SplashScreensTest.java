/*
 * Checks the two splash screens against the ad data that TestSupport writes. On the first screen
 * it covers the app grid, gift dialog, refresh, share, get-started and storage-permission
 * handling. On the second screen it covers the app strip, more-apps dialog, rate and start
 * controls. Each test writes ads.json, or leaves it absent, before building the screen or tapping
 * refresh. It then sends the connectivity broadcast so the screen's receiver has run before
 * anything is checked. Store links are compared as STORE followed by the package name.
 */
package com.app.queen.battleground.mobile.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queen.battleground.mobile.india.SplashExit.activities.S_FirstSplashActivity;
import com.app.queen.battleground.mobile.india.SplashExit.activities.S_SecondSplashActivity;
import com.app.queen.battleground.mobile.india.activities.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {
    /**
     * Prefix of every store link the screens open or share; the package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Starts the first screen from the app's launch intent, as a device would. It then broadcasts
     * a connectivity change and idles the main looper, so the screen has reacted to the connection
     * before the test inspects it.
     */
    private S_FirstSplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        S_FirstSplashActivity activity = Robolectric.buildActivity(S_FirstSplashActivity.class, intent).setup().get();
        TestSupport.connectivityChanged();
        return activity;
    }

    /**
     * Reads the app name shown in the gift dialog. The tests accept any of several apps, so this
     * is how they learn which one was featured.
     */
    private static String featuredName(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_dialog_app_name)).getText().toString();
    }

    @Test
    public void firstScreenListsAppsAndTheGiftDialogOpensTheFeaturedApp() throws Exception {
        // Eight apps: all eight fill the grid, while only the first six may be featured in the
        // gift dialog.
        TestSupport.writeAds(8);
        S_FirstSplashActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.rvApplist);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_internet).getVisibility());

        activity.findViewById(R.id.iv_gift).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = featuredName(dialog);
        // Only the first six apps can be featured.
        assertTrue(Arrays.asList("App0", "App1", "App2", "App3", "App4", "App5").contains(name));
        dialog.findViewById(R.id.btn_dialog_download).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // TestSupport names apps App0, App1 … with packages pkg.app0, pkg.app1 …, so dropping the
        // three letters of "App" gives the number. For example, App4 expects STORE + "pkg.app4".
        assertEquals(STORE + "pkg.app" + name.substring(3), store.getData().toString());
        assertFalse(dialog.isShowing());

        // A second gift dialog exercises the close icon, since download already dismissed the
        // first.
        activity.findViewById(R.id.iv_gift).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void giftDialogTakesAShorterListWhenThereAreFewerThanSixApps() throws Exception {
        // With only two apps, the featured pick is limited to those two, and the dialog still
        // opens when the list is shorter than six.
        TestSupport.writeAds(2);
        S_FirstSplashActivity activity = launch();
        activity.findViewById(R.id.iv_gift).performClick();
        assertTrue(Arrays.asList("App0", "App1").contains(featuredName(ShadowDialog.getLatestDialog())));
    }

    @Test
    public void withoutAppsTheFirstScreenShowsNoInternetAndTheGiftOnlyToasts() {
        // No ads.json is written, so the app list is empty. The grid hides and the no-internet
        // view shows even though the device is connected.
        S_FirstSplashActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.rvApplist).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
        activity.findViewById(R.id.iv_gift).performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshReloadsWhenOnlineAndToastsWhenOffline() throws Exception {
        S_FirstSplashActivity activity = launch();
        // The ads are written after launch, so a count of 3 after refresh proves that refresh
        // reads the data again.
        TestSupport.writeAds(3);
        activity.findViewById(R.id.iv_refresh).performClick();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvApplist)).getAdapter().getItemCount());

        // Clearing the network alone changes nothing on screen; the broadcast that follows makes
        // the receiver show the no-internet view.
        TestSupport.goOffline();
        TestSupport.connectivityChanged();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
        activity.findViewById(R.id.iv_refresh).performClick();
        assertEquals("No Internet Connection Found", ShadowToast.getTextOfLatestToast());
        // Offline the gift has no apps to show.
        activity.findViewById(R.id.iv_gift).performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getStartedOpensTheSecondScreenAndShareSendsTheStoreLink() {
        S_FirstSplashActivity activity = launch();
        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.iv_getstart).performClick();
        assertEquals(S_SecondSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Get started finishes the first screen, unlike the second screen's start button, which
        // leaves that screen open.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStoragePermissionClosesTheFirstScreen() {
        S_FirstSplashActivity activity = launch();
        // Request code 111 throughout. A grant result of 0 (granted) leaves the screen running,
        // while -1 (denied) shows the toast and finishes it.
        activity.onRequestPermissionsResult(111, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(111, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondScreenShowsTheStripMoreAppsRateAndStart() throws Exception {
        TestSupport.writeAds(4);
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        RecyclerView strip = activity.findViewById(R.id.rv_splash_apps);
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_moreapps).getVisibility());
        // The strip's children are laid out in list order, so the second child is App1, and
        // tapping it opens the store page for pkg.app1.
        strip.getChildAt(1).performClick();
        assertEquals(STORE + "pkg.app1", shadowOf(activity).getNextStartedActivity().getData().toString());

        activity.findViewById(R.id.iv_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.iv_rate).performClick();
        assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getData().toString());
        activity.findViewById(R.id.iv_start).performClick();
        assertEquals(ActivityHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondScreenHidesMoreAppsWithoutApps() {
        // No ads.json is written, so the more-apps section is gone and its button only toasts.
        S_SecondSplashActivity activity = TestSupport.secondSplash();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_moreapps).getVisibility());
        activity.findViewById(R.id.iv_more).performClick();
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
