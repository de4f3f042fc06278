/*
 * A click listener whose onClick only dismisses the dialog it was constructed with, leaving the
 * activity and screen as they are.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes a splash screen's app dialog. */
public class FirstSplashDialogCloseListener implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;

    public FirstSplashDialogCloseListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
