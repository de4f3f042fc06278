/*
 * Shows a full-screen page with a GraphicsSettingsFragment and a native ad slot. As the
 * SettingsHost, it routes the fragment's back request into onBackPressed, so both paths end in
 * ExitHelper.exit.
 */
package com.app.queen.battleground.mobile.india.GFXTool;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.queen.battleground.mobile.india.ExitHelper;
import com.app.queen.battleground.mobile.india.R;

import base.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ads.AdManager;

import app.text.GraphicsSettingsFragment;
import app.text.SettingsHost;

public class MainActivity extends BaseActivity implements SettingsHost {

    @Override
    public void onBackRequested() {
        // the settings fragment asks the host to go back
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling that would finish the activity is
        // skipped and leaving is left to ExitHelper.exit.
        ExitHelper.exit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // add the settings fragment to the container
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added with no tag, so it can only be found again by its container id.
        ft.add(R.id.fragment_container, new GraphicsSettingsFragment(), null);
        ft.commit();

        // The ad frame's visibility follows the load result: hidden on failure, shown once the
        // native ad loads.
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
    }


}
