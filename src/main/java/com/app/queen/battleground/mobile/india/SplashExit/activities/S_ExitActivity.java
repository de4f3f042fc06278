/*
 * Started for a result by the second splash screen, which closes only on RESULT_OK; No finishes
 * without setting a result, so the caller receives RESULT_CANCELED and stays.
 */
package com.app.queen.battleground.mobile.india.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.queen.battleground.mobile.india.R;

import base.BaseActivity;

/**
 * Asks whether to leave. Yes shows the thank-you screen and answers RESULT_OK, so the second
 * splash screen closes too; No goes back to the second splash screen.
 */
public class S_ExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.s_activity_exit);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(S_ExitActivity.this, S_ThankyouActivity.class));
                // The result is set before finish so it reaches the caller; the thank-you screen
                // is started first, so it comes up as both screens close.
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
