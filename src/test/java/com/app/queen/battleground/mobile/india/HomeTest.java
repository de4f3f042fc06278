package com.app.queen.battleground.mobile.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.app.queen.battleground.mobile.india.GFXTool.MainActivity;
import com.app.queen.battleground.mobile.india.Guide.PUBGActivity;
import com.app.queen.battleground.mobile.india.activities.ActivityHome;
import com.app.queen.battleground.mobile.india.activities.WeaponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static String opened(ActivityHome home, int button) {
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeOpensEachToolAndBackOnTheGuideReturnsHome() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        assertEquals(MainActivity.class.getName(), opened(home, R.id.btn_gfx_tool));
        assertEquals(WeaponsActivity.class.getName(), opened(home, R.id.btn_weapons));
        assertEquals(PUBGActivity.class.getName(), opened(home, R.id.btn_guide));

        PUBGActivity guide = Robolectric.buildActivity(PUBGActivity.class, new Intent(home, PUBGActivity.class)).setup().get();
        guide.findViewById(R.id.backmy).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void graphicsToolShowsTheSettingsFragment() {
        // Only created: the fragment's restore on resume reads names from the empty string table.
        MainActivity tool = Robolectric.buildActivity(MainActivity.class).create().start().get();
        ViewGroup container = tool.findViewById(R.id.fragment_container);
        assertNotNull(container.findViewById(R.id.spinnerGraphics));
        assertNotNull(container.findViewById(R.id.accept));
    }
}
