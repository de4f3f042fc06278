/*
 * Refreshes the app list of the splash screen it was built for by writing straight into that
 * screen's public fields. The first screen reloads through its own loadAppList when online and
 * otherwise shows its no-internet layout. The second gets a list from AdManager or an empty one,
 * plus a new adapter.
 */
package com.app.queen.battleground.mobile.india.SplashExit.Receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.queen.battleground.mobile.india.R;
import com.app.queen.battleground.mobile.india.SplashExit.activities.S_FirstSplashActivity;
import com.app.queen.battleground.mobile.india.SplashExit.activities.S_SecondSplashActivity;

import java.util.ArrayList;

import adapters.AppListAdapter;
import ads.AdManager;
import util.NetworkUtil;

/**
 * Registered by each splash screen with itself. On a connectivity change it fills that screen's
 * app list when online; offline the list is empty.
 */
public class S_NetworkChangeReceiver extends BroadcastReceiver {
    public Activity activity;

    public S_NetworkChangeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean online = NetworkUtil.isNetworkAvailable(context);
        if (activity instanceof S_FirstSplashActivity) {
            S_FirstSplashActivity first = (S_FirstSplashActivity) activity;
            if (online) {
                first.loadAppList();
                return;
            }
            first.appList = new ArrayList<>();
            first.appRecyclerView.setVisibility(View.GONE);
            first.noInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Any activity that is not the first splash screen is cast to the second, so the receiver
        // must only be built with one of those two.
        S_SecondSplashActivity second = (S_SecondSplashActivity) activity;
        second.appList = online ? AdManager.getInstance(second).getAppList() : new ArrayList<>();
        second.appAdapter = new AppListAdapter(second, R.layout.s_applist_item_1, second.appList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        second.splashAppsRecycler.setAdapter(second.appAdapter);
        // Offline the list is new and empty, so its size of 0 hides the more-apps section; online
        // the section shows only if AdManager returned at least one app.
        second.moreAppsLayout.setVisibility(second.appList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
