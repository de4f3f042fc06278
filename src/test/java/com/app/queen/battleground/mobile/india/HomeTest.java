/*
 * Drives the home screen and the graphics tool under Robolectric. Each home button is clicked, and
 * the class of the activity it started is read back from the shadow. The guide is then built on
 * its own, to check that its back control finishes only itself. The graphics tool is checked for
 * its settings fragment. The preset test wires the fragment's spinner fields by hand and calls a
 * listener it builds itself, rather than relying on the fragment's own setup.
 */
package com.app.queen.battleground.mobile.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.queen.battleground.mobile.india.GFXTool.MainActivity;
import com.app.queen.battleground.mobile.india.Guide.PUBGActivity;
import com.app.queen.battleground.mobile.india.activities.ActivityHome;
import com.app.queen.battleground.mobile.india.activities.WeaponsActivity;

import app.text.GraphicsSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Clicks the button and returns the class name of the activity it launched.
     * getNextStartedActivity consumes the queued intent, so successive calls each see only the
     * intent of their own click. If the click started nothing, the chain throws a
     * NullPointerException rather than failing an assertion.
     */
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

        // Robolectric does not run the activities a click starts, so the guide is built here from
        // the same intent home would send. Checking finishing on both then shows that back closes
        // the guide and leaves home alive.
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

    @Test
    public void presetTwoAfterPresetZeroLetsMsaaBeChosenAgain() {
        MainActivity tool = Robolectric.buildActivity(MainActivity.class).create().start().get();
        GraphicsSettingsFragment settings = (GraphicsSettingsFragment) tool.getSupportFragmentManager().getFragments().get(0);
        // The hidden string table stops onViewCreated before it wires the preset listener.
        View view = settings.getView();
        // The spinners are fetched from the fragment's view and stored in its fields, so the
        // listener built below has views to act on.
        settings.presetsSpinner = view.findViewById(R.id.spinnerPresets);
        settings.shadowsSpinner = view.findViewById(R.id.spinnerShadows);
        settings.msaaSpinner = view.findViewById(R.id.spinnerMSAA);
        settings.stylesSpinner = view.findViewById(R.id.spinnerStyles);
        // An inner-class instance bound to this fragment, so it works on the fields just assigned.
        GraphicsSettingsFragment.PresetSpinnerListener presets = settings.new PresetSpinnerListener();

        // Preset 0 comes first and makes MSAA unclickable. Preset 2 must then restore both enabled
        // and clickable, proving that the second call undoes the first one's lockout. The spinner
        // selection is set before each call, so it matches the position passed in.
        settings.presetsSpinner.setSelection(0);
        presets.onItemSelected(settings.presetsSpinner, null, 0, 0);
        assertFalse(settings.msaaSpinner.isClickable());
        settings.presetsSpinner.setSelection(2);
        presets.onItemSelected(settings.presetsSpinner, null, 2, 2);
        assertTrue(settings.msaaSpinner.isEnabled());
        assertTrue(settings.msaaSpinner.isClickable());
    }
}
