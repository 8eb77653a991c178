/*
 * Opens SurahViewerActivity with surah_number and scroll_position extras and checks the title, the
 * verse list, the starting scroll position and the timed auto-scroll. The open helper idles the
 * main looper after setup, so work posted during creation has run before any assertion.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SurahViewerActivityTest {

    static SurahViewerActivity open(int surah, int scrollPosition) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahViewerActivity.class)
                .putExtra("surah_number", surah)
                .putExtra("scroll_position", scrollPosition);
        SurahViewerActivity activity = Robolectric.buildActivity(SurahViewerActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTitleAndEveryVerseOfTheSurah() {
        SurahViewerActivity activity = open(1, 0);
        String title = ((TextView) activity.findViewById(R.id.surahTitle)).getText().toString();
        // The expected title starts with a space, then the name in parentheses, the ayah count 7
        // and the description, separated by spaces.
        assertEquals(" (" + activity.getString(R.string.surah_name_1) + ") "
                + activity.getString(R.string.verscount) + " 7 "
                + activity.getString(R.string.surah_desc_1), title);

        ListView list = activity.findViewById(R.id.versesList);
        assertEquals(7, list.getAdapter().getCount());
        // For surah 1, ayah numbers and row ids both run 1 to 7; with id 6236 for ayah 6 of surah
        // 114 below, ids count verses from the start of the whole text.
        for (int i = 0; i < 7; i++) {
            Verse verse = (Verse) list.getAdapter().getItem(i);
            assertEquals(i + 1, verse.getAyah());
            assertEquals(i + 1, verse.getId());
        }
        Verse first = (Verse) list.getAdapter().getItem(0);
        assertTrue(first.getText().startsWith("بِسۡمِ"));
        // Row text is the ayah number in parentheses and a space, then the verse between the two
        // escaped characters, in that order.
        assertEquals("(1) \ufd3f" + first.getText() + "\ufd3e", ((TextView) list.getChildAt(0)
                .findViewById(R.id.verseText)).getText().toString());
        assertEquals(6236, ((Verse) open(114, 0).<ListView>findViewById(R.id.versesList)
                .getAdapter().getItem(5)).getId());
    }

    @Test
    public void scrollsToTheGivenPosition() {
        SurahViewerActivity activity = open(1, 2);
        // Once the looper has run, the list must stand at the requested position 2.
        assertEquals(2, activity.getListScrollPosition());
    }

    @Test
    public void autoScrollMovesOnAndStopsItselfAtTheLastRow() {
        SurahViewerActivity activity = open(1, 0);
        Button button = activity.findViewById(R.id.btnAutoScroll);
        View speed = activity.findViewById(R.id.speedControlLayout);
        // The speed controls stay hidden until auto-scroll starts.
        assertEquals(View.GONE, speed.getVisibility());

        button.performClick();
        assertEquals(activity.getString(R.string.btn_stop_scroll), button.getText().toString());
        assertEquals(View.VISIBLE, speed.getVisibility());
        // Three seconds of looper time must move the list past row 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.getListScrollPosition() > 0);

        // Twenty more seconds are enough to reach the last of the 7 rows, where scrolling stops
        // itself, restores the button text and hides the controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(activity.getString(R.string.btn_play_scroll), button.getText().toString());
        assertEquals(View.GONE, speed.getVisibility());

        // Started again, a tap stops it at once.
        button.performClick();
        button.performClick();
        assertEquals(activity.getString(R.string.btn_play_scroll), button.getText().toString());
        assertEquals(View.GONE, speed.getVisibility());
    }
}
