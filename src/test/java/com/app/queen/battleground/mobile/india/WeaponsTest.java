/*
 * Walks the weapons screen's three levels. A tap on a category tile in the grid opens a dialog
 * whose content is a second list of weapons. A tap on a weapon opens a dialog that lists its
 * stats, first as text rows and then as image rows. The expected counts come from the activity's
 * built-in data: eight categories, with ten weapons in the first.
 */
package com.app.queen.battleground.mobile.india;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queen.battleground.mobile.india.activities.WeaponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeaponsTest {

    /** Taps a tile of the grid and returns the dialog it opens. */
    private static Dialog tap(RecyclerView grid, int position) {
        // Only laid-out children exist, so the position must be one the list has drawn. Idling the
        // main looper lets the click's dialog be shown before getLatestDialog reads it.
        grid.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static LinearLayout stats(Dialog dialog) {
        return dialog.findViewById(R.id.stats_list);
    }

    @Test
    public void gridShowsCategoriesThenWeaponsThenStats() {
        WeaponsActivity activity = Robolectric.buildActivity(WeaponsActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvGuide);
        assertEquals(8, grid.getAdapter().getItemCount());

        // The dialog's content frame is android.R.id.content, and its first child is the view the
        // dialog was given, here the weapons list.
        RecyclerView weapons = (RecyclerView) ((ViewGroup) tap(grid, 0).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(10, weapons.getAdapter().getItemCount());

        LinearLayout akm = stats(tap(weapons, 0));
        // Nineteen texts, then the five images.
        assertEquals(24, akm.getChildCount());
        assertEquals("Name: AKM", ((TextView) akm.getChildAt(0)).getText().toString());
        assertEquals("About: " + activity.akmName, ((TextView) akm.getChildAt(4)).getText().toString());
        assertEquals("Leg damage: 51.80", ((TextView) akm.getChildAt(18)).getText().toString());
    }

    @Test
    public void imagesWhoseIdIsZeroAreLeftOut() {
        WeaponsActivity activity = Robolectric.buildActivity(WeaponsActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvGuide);
        // Category 3 opens its own weapons list, whose first entry is the M249.
        RecyclerView lmgs = (RecyclerView) ((ViewGroup) tap(grid, 3).findViewById(android.R.id.content)).getChildAt(0);
        // M249 has no attachment images.
        assertEquals(21, stats(tap(lmgs, 0)).getChildCount());
    }
}
