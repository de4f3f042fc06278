/*
 * Runs the second splash screen, a menu with slide-in animations, a one-row horizontal strip for
 * promoted apps, and buttons to start, rate, share, open the privacy page and see more apps. Each
 * resume registers a connectivity receiver that onPause removes, and preloads an interstitial
 * through AdManager. Start opens ActivityHome and keeps this screen on the back stack. Back opens
 * S_ExitActivity for a result when online, or S_ThankyouActivity when offline. An OK result from
 * the exit screen closes this one too and passes RESULT_OK to its own caller.
 */
package com.app.queen.battleground.mobile.india.SplashExit.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import adapters.AppListAdapter;

import com.bumptech.glide.request.RequestOptions;

import interstitial.InterstitialAdController;

import com.app.queen.battleground.mobile.india.R;
import com.app.queen.battleground.mobile.india.SplashExit.Receiver.S_NetworkChangeReceiver;
import com.app.queen.battleground.mobile.india.activities.ActivityHome;

import util.NetworkUtil;

import com.bumptech.glide.Glide;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import ads.AdManager;
import ads.AppItem;

public class S_SecondSplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * moreAppsLayout and splashAppsRecycler are bound in onCreate, and networkReceiver is replaced
     * on every resume.
     */
    public S_NetworkChangeReceiver networkReceiver; public AppListAdapter appAdapter; public RecyclerView.LayoutManager layoutManager; public LinearLayout moreAppsLayout; public ArrayList<AppItem> appList;
    public RecyclerView splashAppsRecycler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_second_splash);
        // Each menu row gets its own numbered right-to-left animation resource, while the icon and
        // app name use other directions.
        findViewById(R.id.iv_android).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_left_to_right_1));
        findViewById(R.id.sh_app_name).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_top_to_bottom));
        findViewById(R.id.iv_start).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_right_to_left_1));
        findViewById(R.id.ll_rate).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_right_to_left_2));
        findViewById(R.id.ll_more).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_right_to_left_3));
        findViewById(R.id.ll_share).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_right_to_left_4));
        findViewById(R.id.ll_privacy).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_slide_right_to_left_5));
        // Selecting the title is what lets a TextView set to marquee ellipsizing start scrolling.
        findViewById(R.id.tv_title).setSelected(true);
        this.moreAppsLayout = findViewById(R.id.ll_moreapps);
        this.splashAppsRecycler = findViewById(R.id.rv_splash_apps);
        this.splashAppsRecycler.setHasFixedSize(true);
        // One horizontal span gives a single scrolling row.
        this.layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        this.splashAppsRecycler.setLayoutManager(this.layoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 3 is the request code used for S_ExitActivity in onBackPressed. An OK from the exit
        // screen is passed up, and this screen closes as well.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When online, the close callback is called at once. S_ExitActivity opens with request
        // code 3, then an interstitial is shown over this activity if the field is non-null. This
        // screen is not finished here, so onActivityResult decides whether it closes.
        if (NetworkUtil.isNetworkAvailable(this)) {
            AdManager adManager = AdManager.getInstance(this);
            adManager.closeCallback = new AdManager.OnAdCloseListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(S_SecondSplashActivity.this, S_ExitActivity.class);
                    S_SecondSplashActivity.this.startActivityForResult(intent, 3);
                }
            };
            adManager.closeCallback.onAdClosed();
            InterstitialAdController interstitialAd = adManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
            return;
        }
        // When offline, the exit screen and the ad are skipped, and this screen goes to
        // S_ThankyouActivity and closes.
        startActivity(new Intent(this, S_ThankyouActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Builds the same featured-app dialog as the first splash, from up to six shuffled
                // entries of appList with the first one shown. With no apps, a connectivity toast
                // shows instead.
                if (this.appList.size() > 0) {
                    Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.s_dialog_more_app);
                    dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new FirstSplashDialogCloseListener(this, dialog));
                    ArrayList<AppItem> dialogApps = new ArrayList<>();
                    // Indices past the end of the list throw and are skipped, so fewer than six
                    // apps give a shorter list.
                    for (int i = 0; i < 6; i++) {
                        try {
                            dialogApps.add(this.appList.get(i));
                        } catch (Exception ignored) {
                        }
                    }
                    Collections.shuffle(dialogApps);
                    Glide.with(this).load(dialogApps.get(0).iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into((ImageView) dialog.findViewById(R.id.iv_dialog_app_icon));
                    ((RatingBar) dialog.findViewById(R.id.rt_stars)).setRating(Float.parseFloat(dialogApps.get(0).rating));
                    ((TextView) dialog.findViewById(R.id.tv_dialog_app_name)).setText(dialogApps.get(0).name);
                    dialog.findViewById(R.id.btn_dialog_download).setOnClickListener(new FirstSplashDownloadListener(this, dialogApps, dialog));
                    dialog.show();
                    return;
                }
                Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_privacy:
                // The privacy page needs both a network and a non-null static AdManager.cachedAd.
                // The return value of getInstance is discarded before that field is read, and
                // failing either check gives the same connectivity toast.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    AdManager.getInstance(this);
                    if (AdManager.cachedAd != null) {
                        startActivity(new Intent(this, S_WebActivity.class));
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            case R.id.iv_rate:
                NetworkUtil.rateApp(this);
                return;
            case R.id.iv_share:
                NetworkUtil.shareApp(this);
                return;
            case R.id.iv_start:
                AdManager adManager = AdManager.getInstance(this);
                // Called at once: ActivityHome starts without this screen finishing, so back from
                // home returns here. Any interstitial in the field is then shown on this activity.
                adManager.closeCallback = new AdManager.OnAdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        S_SecondSplashActivity.this.startActivity(new Intent(S_SecondSplashActivity.this, ActivityHome.class));
                    }
                };
                adManager.closeCallback.onAdClosed();
                InterstitialAdController interstitialAd = adManager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // Only defers to BaseActivity, since the receiver is already removed in onPause.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, and the resume and pause pairing of the lifecycle keeps
        // these matched.
        unregisterReceiver(this.networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Preloads with empty callbacks. The start and back handlers later check
        // adManager.interstitialAd for a non-null ad to show.
        AdManager.getInstance(this).loadInterstitialAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.INTERSTITIAL_AD_UNIT_ID);
    }
}
