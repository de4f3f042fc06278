/*
 * Checks the guide under Robolectric. Each tile on PUBGActivity starts PUBGContentActivity, and
 * the tap also sets the static PUBGActivity.topicIndex. The tests cover the six topics'
 * descriptions and their image and heading visibility, the speak and stop buttons against the
 * shadow TextToSpeech, the first-time toast shown once across pages, and the back arrow.
 */
package com.app.queen.battleground.mobile.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.app.queen.battleground.mobile.india.Guide.PUBGActivity;
import com.app.queen.battleground.mobile.india.Guide.PUBGContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Builds a fresh guide list on every call, taps the tile and starts the page from the intent
     * the tap produced, so no screen is reused between calls.
     */
    private static PUBGContentActivity openTile(int tile) {
        PUBGActivity guide = Robolectric.buildActivity(PUBGActivity.class).setup().get();
        guide.findViewById(tile).performClick();
        Intent page = shadowOf(guide).getNextStartedActivity();
        return Robolectric.buildActivity(PUBGContentActivity.class, page).setup().get();
    }

    private static String text(PUBGContentActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aTileOpensItsPageAndSpeakReadsIt() {
        PUBGContentActivity page = openTile(R.id.GAMESETTINGS);
        // Tiles are numbered from 0 in the order used by eachTopicShowsItsOwnViews, so
        // GAMESETTINGS is 3.
        assertEquals(3, PUBGActivity.topicIndex);
        assertEquals("GAME SETTINGS", text(page, R.id.myText));
        assertEquals(page.getString(R.string.gameS1), text(page, R.id.des));

        page.findViewById(R.id.textToSpeech).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.textToSpeech).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.button).getVisibility());
        List<String> spoken = shadowOf(page.speech).getSpokenTextList();
        // Reading aloud makes 28 speak calls; the first is the page's first heading and the second
        // its description.
        assertEquals(28, spoken.size());
        assertEquals("1.Select Third Person View or First Person View", spoken.get(0));
        assertEquals(page.getString(R.string.gameS1), spoken.get(1));

        page.findViewById(R.id.button).performClick();
        assertTrue(shadowOf(page.speech).isStopped());
        assertEquals(View.VISIBLE, page.findViewById(R.id.textToSpeech).getVisibility());
    }

    @Test
    public void eachTopicShowsItsOwnViews() {
        int[] tiles = {R.id.ABOUTPUBG, R.id.HOWTOPLAY, R.id.PUBGTIPSANDTRICKS, R.id.GAMESETTINGS, R.id.BESTLANDINGSPOTS, R.id.DISADVANTAGESOFPUBG};
        int[] descriptions = {R.string.AboutPubg, R.string.HowTOPlay1, R.string.chicken1, R.string.gameS1, R.string.Landing1, R.string.DISADVANTAGESOFPUBG};
        String[] headings = {null, "Basic playing guide is as follows:", "PUBG Mobile Tips And Tricks", "1.Select Third Person View or First Person View", "1.Most loot, very high risk", null};
        for (int topic = 0; topic < 6; topic++) {
            PUBGContentActivity page = openTile(tiles[topic]);
            assertEquals(topic, PUBGActivity.topicIndex);
            assertEquals(page.getString(descriptions[topic]), text(page, R.id.des));
            // Only topics 2, 3 and 4 show the second image; a null heading means h1 is hidden,
            // otherwise h1 must show exactly that text.
            boolean images = topic >= 2 && topic <= 4;
            assertEquals(images ? View.VISIBLE : View.GONE, page.findViewById(R.id.secimage).getVisibility());
            assertEquals(headings[topic] == null ? View.GONE : View.VISIBLE, page.findViewById(R.id.h1).getVisibility());
            if (headings[topic] != null) {
                assertEquals(headings[topic], text(page, R.id.h1));
            }
        }
    }

    @Test
    public void theFirstTimeTaskRunsOnlyOnce() {
        openTile(R.id.ABOUTPUBG);
        // One second of main-looper time lets the first-time task, posted when the page opens,
        // show its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("read aloud"));
        openTile(R.id.HOWTOPLAY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The count stays 1 after a second, different page, so the once-only state outlives the
        // page that first showed the toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void backClosesThePageAndStopsSpeech() {
        PUBGContentActivity page = openTile(R.id.ABOUTPUBG);
        page.findViewById(R.id.backmy).performClick();
        assertTrue(page.isFinishing());
        // Back both finishes the page and stops its speech, even though speak was never pressed.
        assertTrue(shadowOf(page.speech).isStopped());
    }
}
