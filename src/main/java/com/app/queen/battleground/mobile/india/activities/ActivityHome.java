/*
 * Registers itself as the click listener of three buttons and, in onClick, starts the graphics
 * tool, the guide list or the weapons screen according to the tapped view's id. Home is not
 * finished, so it stays in the back stack under each tool and closing the tool returns here.
 */
package com.app.queen.battleground.mobile.india.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.queen.battleground.mobile.india.GFXTool.MainActivity;
import com.app.queen.battleground.mobile.india.Guide.PUBGActivity;
import com.app.queen.battleground.mobile.india.R;

import base.BaseActivity;

/**
 * Home screen, opened by the second splash screen's start: one entry for each of the three tools.
 */
public class ActivityHome extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_gfx_tool).setOnClickListener(this);
        findViewById(R.id.btn_guide).setOnClickListener(this);
        findViewById(R.id.btn_weapons).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves all three buttons, so a new entry needs both a setOnClickListener
        // call and a case; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.btn_gfx_tool:
                startActivity(new Intent(this, MainActivity.class));
                return;
            case R.id.btn_guide:
                startActivity(new Intent(this, PUBGActivity.class));
                return;
            case R.id.btn_weapons:
                startActivity(new Intent(this, WeaponsActivity.class));
                return;
            default:
                return;
        }
    }
}
