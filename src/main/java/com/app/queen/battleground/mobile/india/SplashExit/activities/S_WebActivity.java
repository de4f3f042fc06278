/*
 * Reads the privacy-policy URL once, at creation, and loads it into the page's WebView.
 */
package com.app.queen.battleground.mobile.india.SplashExit.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.app.queen.battleground.mobile.india.R;

import base.BaseActivity;

import ads.AdManager;

/** Shows the privacy policy whose URL the ad data in AdManager.cachedAd gives. */
public class S_WebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.s_activity_web);
        WebView webView = findViewById(R.id.wv_privacy);
        // AdManager.cachedAd must already hold ad data here; ExitFlowTest shows the second splash
        // screen starts this screen only when ad data is present and the device is online.
        webView.loadUrl(AdManager.cachedAd.optString("privacy_policy"));
    }
}
