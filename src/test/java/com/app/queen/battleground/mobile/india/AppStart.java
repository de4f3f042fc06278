/*
 * Runs the app's launch inside a JUnit test so its first screen can be inspected without a device.
 * Optional ad data is copied into the app's files directory. The launcher activity named by the
 * package manager is then built and brought to resumed, a connectivity broadcast is sent and the
 * main looper drained. Finally the window is drawn to a PNG and its visible texts are printed;
 * NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.app.queen.battleground.mobile.india;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app's start on this machine: Robolectric is the host. Starts the launcher activity as the
 * manifest names it, writes target/screen.png and prints the texts shown. -Dads=FILE gives the
 * ad stand-in its data (ads.json, see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String ads = System.getProperty("ads");
        // A missing or empty property skips the copy; REPLACE_EXISTING overwrites any ads.json
        // already there.
        if (ads != null && !ads.isEmpty()) {
            Files.copy(new File(ads).toPath(), new File(app.getFilesDir(), "ads.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the component in the launch intent, so renaming the
        // launcher in the manifest needs no change here.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // A device delivers the sticky connectivity broadcast as soon as the receiver registers.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the receiver's onReceive, and anything it posts, before the screen is
        // captured.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The size is the decor view's as laid out for the w360dp-h640dp qualifier; the target
        // directory must exist, or the FileOutputStream below throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + "; screen in target/screen.png");
        printTexts(root);
    }

    /**
     * Walks the tree depth first and skips a view that is not VISIBLE together with all its
     * children, so only shown, non-empty texts are printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
