/*
 * Shows one layout and schedules its own finish on the main looper.
 */
package com.app.queen.battleground.mobile.india.SplashExit.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.app.queen.battleground.mobile.india.R;

import base.BaseActivity;

/** A thank-you screen that closes itself after a short delay. */
public class S_ThankyouActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.s_activity_thankyou);
        // The delay is in milliseconds and the posted finish is never removed, so it runs two
        // seconds after onCreate even if the screen was already left; ExitFlowTest waits three
        // seconds before checking.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
