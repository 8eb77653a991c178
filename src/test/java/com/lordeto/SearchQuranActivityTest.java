/*
 * Exercises the search screen against quran.db. Text typed without diacritics matches verses,
 * results keep the stored text, each row hides its bookmark button, a tap opens the verse's surah
 * at its ayah, and a blank query empties the list. Results change as the text is set, with no
 * search button pressed.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchQuranActivityTest {

    @Test
    public void findsVersesTypedWithoutTashkeelAndOpensTheirSurah() {
        // The home screen prepares the database before the search screen can be opened.
        new QuranDatabaseHelper(RuntimeEnvironment.getApplication()).createDatabase();
        SearchQuranActivity activity = Robolectric.buildActivity(SearchQuranActivity.class).setup().get();
        ListView results = activity.findViewById(R.id.listResults);
        EditText search = activity.findViewById(R.id.etSearch);

        search.setText("برب");
        // Two verses match; the second comes from surah 114 and has row id 6231.
        assertEquals(2, results.getAdapter().getCount());
        Verse verse = (Verse) results.getAdapter().getItem(1);
        assertEquals(114, verse.getSurah());
        assertEquals(6231, verse.getId());
        // The original text, with its tashkeel, not the searched clean text.
        assertTrue(verse.getText(), verse.getText().startsWith("قُلۡ أَعُوذُ"));

        // Idling lets the ListView lay out its rows so getChildAt(0) has a view to inspect.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.btnBookmark).getVisibility());

        // Position 1 is the surah 114 verse checked above, and the expected last_ayah 1 is its
        // ayah number.
        results.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurahViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(114, intent.getIntExtra("surah_number", 0));
        assertEquals(1, intent.getIntExtra("last_ayah", 0));

        // A query of only whitespace gives no results rather than every verse.
        search.setText(" ");
        assertEquals(0, results.getAdapter().getCount());
    }
}
