/*
 * Shows a menu of six guide topics, each opening PUBGContentActivity with its title. A tile writes
 * the static topicIndex and then calls openContentPage, which reads it to pick the title from
 * topicTitles, launches the page through a ContentLauncher kept on the shared AdManager, and shows
 * an interstitial if one is loaded. On API 23 and up it also asks for read and write storage
 * access under request code 111 and finishes the screen if either is refused. Each time the screen
 * resumes, it asks AdManager for an interstitial.
 */
package com.app.queen.battleground.mobile.india.Guide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.queen.battleground.mobile.india.ExitHelper;
import com.app.queen.battleground.mobile.india.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdManager;

import launch.ContentLauncher;

import interstitial.InterstitialAdController;

public class PUBGActivity extends BaseActivity  {


    public LinearLayout aboutLayout;
    public LinearLayout howToPlayLayout;
    public LinearLayout tipsLayout;
    public LinearLayout disadvantagesLayout;
    public LinearLayout bestLandingLayout;
    public LinearLayout gameSettingsLayout;
    /**
     * Static and shared by every instance. Each tile sets it just before openContentPage, which
     * reads topicTitles[topicIndex], so it must stay within 0 to 5.
     */
    public static int topicIndex;
    public ImageView back;
	/**
	 * The order sets each tile's index: for example, GAME SETTINGS is 3 and BEST LANDING SPOTS is
	 * 4, matching the values their click handlers set.
	 */
	public String[] topicTitles={"ABOUT PUBG","HOW TO PLAY","PUBG TIPS AND TRICKS","GAME SETTINGS","BEST LANDING SPOTS","DISADVANTAGES OF PUBG"};

	public static void openContentPage(PUBGActivity host) {
        Intent intent = new Intent(host, PUBGContentActivity.class);
        // The chosen title travels to the content page under the extra key "c".
        intent.putExtra("c", host.topicTitles[topicIndex]);
        AdManager mgr = AdManager.getInstance(host);
        ContentLauncher launcher = new ContentLauncher(host, intent);
        // The launcher is stored on the shared AdManager before the content is launched.
        mgr.pendingLauncher = launcher;
        launcher.launchContent();
        InterstitialAdController ad = mgr.interstitialAd;
        // An interstitial is shown only when the manager already holds one; otherwise the content
        // page simply opens.
        if (ad != null) {
            ad.show(host);
        }
    }

    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        // finish() runs right after ExitHelper.exit, so this screen closes even if exit leaves the
        // task running.
        finish();
    }

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pubg);

        //native
        AdManager.getInstance(this).showNativeAd(this,findViewById(R.id.native_ad_container),AdManager.NATIVE_AD_UNIT_ID,new AdManager.NativeAdListener(){
            @Override
            public void onAdFailed() {
                FrameLayout fl_ad=findViewById(R.id.fl_ad);
                fl_ad.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                FrameLayout fl_ad=findViewById(R.id.fl_ad);
                fl_ad.setVisibility(View.VISIBLE);
            }
        });

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                ArrayList<String> missingPermissions = new ArrayList<>();
                List<String> rememberedList = new ArrayList<>();
                // A false result means the permission is missing and no rationale should be shown.
                // Either way, a missing permission is added to missingPermissions.
                if (!collectMissingPermission(missingPermissions, Manifest.permission.READ_EXTERNAL_STORAGE))
                    rememberedList.add("Read Storage");

                if (!collectMissingPermission(missingPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    rememberedList.add("Write Storage");

                // The request is made only if at least one permission is missing. Its code, 111,
                // is the one onRequestPermissionsResult handles.
                if (missingPermissions.size() > 0) {
                    String[] permissions = missingPermissions.toArray(new String[missingPermissions.size()]);
                    requestPermissions(permissions, 111);
                }
            }
        }

        back = findViewById(R.id.backmy);
        // Slides the header view down over 1500 ms, once.
        YoYo.with(Techniques.SlideInDown).duration(1500).repeat(0).playOn(findViewById(R.id.aaa));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        aboutLayout = findViewById(R.id.ABOUTPUBG);
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicIndex = 0;
                openContentPage(PUBGActivity.this);
            }
        });

        howToPlayLayout = findViewById(R.id.HOWTOPLAY);
        howToPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicIndex = 1;
                openContentPage(PUBGActivity.this);
            }
        });

        tipsLayout = findViewById(R.id.PUBGTIPSANDTRICKS);
        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicIndex = 2;
                openContentPage(PUBGActivity.this);
            }
        });

        bestLandingLayout = findViewById(R.id.BESTLANDINGSPOTS);
        bestLandingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicIndex = 4;
                openContentPage(PUBGActivity.this);
            }
        });

        gameSettingsLayout = findViewById(R.id.GAMESETTINGS);
        gameSettingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicIndex = 3;
                openContentPage(PUBGActivity.this);
            }
        });

        disadvantagesLayout = findViewById(R.id.DISADVANTAGESOFPUBG);
        disadvantagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicIndex = 5;
                openContentPage(PUBGActivity.this);
            }
        });
    }

    /**
     * Returns false only when the permission is not granted and the system says no rationale is
     * needed. That happens on a first ask or after "don't ask again". Granted gives true with the
     * list unchanged. Denied with a rationale gives true but the permission is still added. Below
     * API 23 it always returns true.
     */
    public final boolean collectMissingPermission(List<String> missingPermissionList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissionList.add(permission);
                if (!shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                Map<String, Integer> perms = new HashMap<>();
                // Both permissions start as granted, so one not in this request does not count as
                // refused. For example, if only READ was requested and denied, READ maps to -1 and
                // WRITE stays 0, so the check below fails.
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE,PackageManager.PERMISSION_GRANTED);
                // permissions[i] pairs with grantResults[i]. If the request was cancelled, both
                // arrays are empty, both defaults stay granted and the screen stays open.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if ((perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage & Microphone Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        // Any refusal of either storage permission shows the message and closes
                        // this screen.
                        finish();
                    }
                }
                break;
            default:
                // Request codes other than 111 are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from a content page. Both callbacks are empty,
        // so closing the ad triggers nothing here.
        AdManager.getInstance(this).showInterstitialAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdClosed() {

            }
        },AdManager.INTERSTITIAL_AD_UNIT_ID);
    }

}
