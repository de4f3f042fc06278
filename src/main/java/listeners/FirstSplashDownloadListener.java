/*
 * A click listener bound to one dialog and one list of apps.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import ads.AppItem;
import util.NetworkUtil;

/** Opens the store page of the dialog's featured app (the first of dialogApps) and closes it. */
public class FirstSplashDownloadListener implements View.OnClickListener {
    public Activity activity;
    public ArrayList<AppItem> dialogApps;
    public Dialog dialog;

    public FirstSplashDownloadListener(Activity activity, ArrayList<AppItem> dialogApps, Dialog dialog) {
        this.activity = activity;
        this.dialogApps = dialogApps;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // dialogApps must be non-empty, because get(0) throws on an empty list; the list is read
        // at click time, so changes made to the same list after construction decide which app
        // opens.
        NetworkUtil.openStorePage(activity, dialogApps.get(0).packageName);
        dialog.dismiss();
    }
}
