// Stand-in for the ad network and the cross-promotion server, which can't be had here. The ads are
// plain views labelled as ads; the server's answer (privacy-policy URL and promoted apps) is read
// from ads.json in the app's files folder when that file is there.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import interstitial.InterstitialAdController;
import launch.ContentLauncher;
import util.NetworkUtil;

public class AdManager {
    public static final String NATIVE_AD_UNIT_ID = "native";
    public static final String INTERSTITIAL_AD_UNIT_ID = "interstitial";
    /** The ad data as the server would answer it, or null when there is none. */
    public static JSONObject cachedAd;
    private static AdManager instance;

    public OnAdCloseListener closeCallback;
    public InterstitialAdController interstitialAd;
    public ContentLauncher pendingLauncher;

    public interface OnAdCloseListener {
        void onAdClosed();
    }

    public interface NativeAdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    /** Each caller overrides only the callbacks it needs. */
    public interface AdCallback {
        default void onAdLoaded() {
        }

        default void onAdFailed() {
        }

        default void onAdOpened() {
        }

        default void onAdClosed() {
        }

        default void onAdDismissed() {
        }
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        File file = new File(context.getFilesDir(), "ads.json");
        cachedAd = null;
        if (file.exists()) {
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
                cachedAd = new JSONObject(new String(data, "UTF-8"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /** The promoted apps of the ad data: empty when there is none. */
    public ArrayList<AppItem> getAppList() {
        ArrayList<AppItem> apps = new ArrayList<>();
        JSONArray array = cachedAd == null ? null : cachedAd.optJSONArray("apps");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject app = array.optJSONObject(i);
            apps.add(new AppItem(app.optString("name"), app.optString("icon"), app.optString("rating", "0"), app.optString("package")));
        }
        return apps;
    }

    public void showNativeAd(Activity activity, ViewGroup container, String adUnitId, NativeAdListener listener) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            listener.onAdFailed();
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(16, 16, 16, 16);
        container.removeAllViews();
        container.addView(ad);
        listener.onAdLoaded();
    }

    public void loadInterstitialAd(Activity activity, AdCallback callback, String adUnitId) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            callback.onAdFailed();
            return;
        }
        interstitialAd = new InterstitialAdController();
        callback.onAdLoaded();
    }

    public void showInterstitialAd(Activity activity, AdCallback callback, String adUnitId) {
        if (interstitialAd == null) {
            callback.onAdFailed();
            return;
        }
        interstitialAd.show(activity);
        callback.onAdOpened();
    }
}
