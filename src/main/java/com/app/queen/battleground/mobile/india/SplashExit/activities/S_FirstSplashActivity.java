/*
 * Runs the first full-screen splash screen. It animates its header views, asks for the two storage
 * permissions on API 23 and up, closes if either is refused, and sets up a three-column grid for
 * promoted apps. Each resume starts a pulsing gift icon, registers a connectivity receiver that
 * onPause removes again, and preloads an interstitial through the shared AdManager. loadAppList
 * fills the grid from AdManager's app list, or swaps in a no-internet panel when that list is
 * empty. The gift dialog reads the same appList field, so loadAppList must run before it, and the
 * start button moves on to S_SecondSplashActivity.
 */
package com.app.queen.battleground.mobile.india.SplashExit.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.FirstSplashDialogCloseListener;
import listeners.FirstSplashDownloadListener;

import com.bumptech.glide.request.RequestOptions;

import adapters.AppListAdapter;

import interstitial.InterstitialAdController;

import com.app.queen.battleground.mobile.india.R;
import com.app.queen.battleground.mobile.india.SplashExit.Receiver.S_NetworkChangeReceiver;

import util.NetworkUtil;

import com.bumptech.glide.Glide;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ads.AdManager;
import ads.AppItem;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class S_FirstSplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * appList is filled by loadAppList. networkReceiver is replaced on every resume, and the views
     * and layout manager are bound once in onCreate.
     */
    public S_NetworkChangeReceiver networkReceiver; public AppListAdapter appAdapter; public RecyclerView.LayoutManager layoutManager; public ArrayList<AppItem> appList;
    public RecyclerView appRecyclerView; public LinearLayout noInternetLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that flag changes.
        // Like the no-title feature, it is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_first_splash);
        findViewById(R.id.sh_acc_name).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_top_to_bottom));
        findViewById(R.id.iv_share).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_top_to_bottom));
        findViewById(R.id.iv_getstart).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_top_to_bottom));
        // Runtime permissions exist only from API 23. Below that the manifest grants them at
        // install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissionLabels = new ArrayList<>();
            ArrayList<String> missingPermissions = new ArrayList<>();
            // addPermission returns true for a permission already held. For a missing one it
            // returns the rationale advice, so a label is added only for a missing permission with
            // no rationale pending, while missingPermissions gets every missing one.
            if (!addPermission(missingPermissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionLabels.add("Read Storage");
            }
            if (!addPermission(missingPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionLabels.add("Write Storage");
            }
            if (missingPermissions.size() > 0) {
                // Request code 111 is the value onRequestPermissionsResult checks to pick out this
                // request's answer.
                requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 111);
            }
        }
        this.noInternetLayout = findViewById(R.id.no_internet);
        this.appRecyclerView = findViewById(R.id.rvApplist);
        this.appRecyclerView.setHasFixedSize(true);
        // Three columns, vertical, not reversed.
        this.layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        this.appRecyclerView.setLayoutManager(this.layoutManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Each resume makes a new receiver, and this
        // removes it, so only one is registered while the screen is in front.
        unregisterReceiver(this.networkReceiver);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Both permissions start as granted, so one that was already held, and so absent from the
        // request, does not count as refused. Example: only WRITE is requested and denied, giving
        // WRITE -1 and READ 0, so the toast shows and the screen finishes. Empty result arrays
        // leave both granted and the screen open.
        HashMap<String, Integer> permissionResults = new HashMap<>();
        permissionResults.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        permissionResults.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        for (int index = 0; index < permissions.length; index++) {
            permissionResults.put(permissions[index], grantResults[index]);
        }
        // Any non-zero result is a denial, and the screen then closes after a long toast.
        if ((permissionResults.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || permissionResults.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= 23) {
            Toast.makeText(getApplicationContext(), "My App cannot run without Storage & Microphone Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fades from 0.3 to 1.0 over 500 ms, then reverses and repeats forever, so the gift icon
        // pulses while visible.
        Animation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setStartOffset(20);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_gift).startAnimation(alphaAnimation);
        // A fresh receiver is created on each resume to match the unregister in onPause.
        this.networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Both callbacks are empty. Whether an ad is ready is only seen later, through
        // adManager.interstitialAd in the start handler.
        AdManager.getInstance(this).loadInterstitialAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdFailed() {}
        }, AdManager.INTERSTITIAL_AD_UNIT_ID);
    }

    /**
     * Left empty, so the back key does nothing here, and the screen is left through the start
     * button.
     */
    @Override
    public void onBackPressed() {
    }

    // Adds the permission to the list when it is not granted yet; returns true when it is already granted
    public final boolean addPermission(List<String> list, String permission) {
        // Below API 23 every permission counts as granted. For a missing permission, the return
        // value means whether the system advises a rationale, not whether it is granted.
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        list.add(permission);
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gift:
                // An empty list skips the dialog and falls through to the connectivity toast.
                if (this.appList.size() > 0) {
                    Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
                    // Not cancelable, so the back key and outside taps leave it open, and it is
                    // closed through its own button listeners.
                    dialog.setCancelable(false);
                    // FEATURE_NO_TITLE must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.s_dialog_more_app);
                    dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new FirstSplashDialogCloseListener(this, dialog));
                    ArrayList<AppItem> dialogApps = new ArrayList<>();
                    // Copies at most the first six apps. For a shorter list, get throws for the
                    // missing indices and the catch skips them, so four apps give four entries.
                    // The list is non-empty here, so index 0 exists after shuffling.
                    for (int i = 0; i < 6; i++) {
                        try {
                            dialogApps.add(this.appList.get(i));
                        } catch (Exception ignored) {
                        }
                    }
                    // Shuffling picks a random one of the copied apps to feature, and the same
                    // shuffled list goes to the download listener.
                    Collections.shuffle(dialogApps);
                    // Icon, name and rating all come from the first shuffled entry. The rating is
                    // held as text and parsed with Float.parseFloat, which throws
                    // NumberFormatException for non-numeric text.
                    Glide.with(this).load(dialogApps.get(0).iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into((ImageView) dialog.findViewById(R.id.iv_dialog_app_icon));
                    ((TextView) dialog.findViewById(R.id.tv_dialog_app_name)).setText(dialogApps.get(0).name);
                    ((RatingBar) dialog.findViewById(R.id.rt_stars)).setRating(Float.parseFloat(dialogApps.get(0).rating));
                    dialog.findViewById(R.id.btn_dialog_download).setOnClickListener(new FirstSplashDownloadListener(this, dialogApps, dialog));
                    dialog.show();
                    return;
                }
                Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_getstart:
                AdManager adManager = AdManager.getInstance(this);
                // The close callback is set and then called at once. S_SecondSplashActivity starts
                // and this activity finishes first, and only then is an interstitial, if the field
                // is non-null, shown on this same activity.
                adManager.closeCallback = new AdManager.OnAdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        S_FirstSplashActivity.this.startActivity(new Intent(S_FirstSplashActivity.this, S_SecondSplashActivity.class));
                        S_FirstSplashActivity.this.finish();
                    }
                };
                adManager.closeCallback.onAdClosed();
                InterstitialAdController interstitialAd = adManager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
                return;
            case R.id.iv_refresh:
                // Reloads only when online; otherwise it shows a short toast.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    loadAppList();
                    return;
                }
                Toast.makeText(this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_share:
                NetworkUtil.shareApp(this);
                return;
            default:
                return;
        }
    }


    /**
     * Shows a native ad and fills the grid from AdManager's list. Within this class only the
     * refresh button calls it.
     */
    public void loadAppList() {
        AdManager adManager = AdManager.getInstance(this);
        ViewGroup viewGroup = findViewById(R.id.native_ad_container);
        // The fl_ad frame is shown or hidden by the ad outcome, so a failed native load leaves no
        // empty frame.
        AdManager.NativeAdListener nativeAdListener = new AdManager.NativeAdListener() {
            @Override
            public void onAdFailed() {
                findViewById(R.id.fl_ad).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
            }
        };
         adManager.showNativeAd(this,viewGroup , AdManager.NATIVE_AD_UNIT_ID,nativeAdListener);
        // The gift dialog later reads this same field.
        this.appList = adManager.getAppList();
        // A non-empty list shows the grid and hides the no-internet panel, and an empty list
        // reverses both. A new adapter is built on every refresh.
        if (this.appList.size() > 0) {
            this.appRecyclerView.setVisibility(View.VISIBLE);
            this.noInternetLayout.setVisibility(View.GONE);
            this.appAdapter = new AppListAdapter(this, R.layout.s_applist_item_1, this.appList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.appRecyclerView.setAdapter(this.appAdapter);
            this.appRecyclerView.setItemAnimator(new DefaultItemAnimator());
            return;
        }
        this.appRecyclerView.setVisibility(View.GONE);
        this.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
