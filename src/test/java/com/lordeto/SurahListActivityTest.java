/*
 * Checks the surah list screen under Robolectric against data that holds surahs 1, 112, 113 and
 * 114. It covers the list order, the row text from SurahListAdapter, filtering through the search
 * box, and both ways of opening SurahViewerActivity. The numbers helper reads SurahModel numbers
 * straight from the adapter, so it follows filtering without any rows being laid out.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SurahListActivityTest {

    private static List<Integer> numbers(ListView list) {
        List<Integer> numbers = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            numbers.add(((SurahModel) adapter.getItem(i)).getNumber());
        }
        return numbers;
    }

    @Test
    public void listsTheSurahsOfTheDatabaseWithNamesAndAyahCounts() {
        SurahListActivity activity = Robolectric.buildActivity(SurahListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.surahListView);
        assertEquals(List.of(1, 112, 113, 114), numbers(list));

        // getView is called directly with no recycled view, which takes the inflate branch;
        // position 1 is surah 112.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("112. " + activity.getString(R.string.surah_name_112),
                ((TextView) row.findViewById(R.id.tvSurahName)).getText().toString());
        // Surah 112 has 4 ayat here, shown as the verscount label, a space and the count.
        assertEquals(activity.getString(R.string.verscount) + " 4",
                ((TextView) row.findViewById(R.id.tvSurahDesc)).getText().toString());
    }

    @Test
    public void filtersByNameVariantAndNumberAndBlankRestores() {
        SurahListActivity activity = Robolectric.buildActivity(SurahListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.surahListView);
        EditText searchBox = activity.findViewById(R.id.searchBox);

        // الفاتحة is typed with a final ه instead of ة.
        searchBox.setText("الفاتحه");
        assertEquals(List.of(1), numbers(list));
        // A partial number is enough: 11 matches 112, 113 and 114 but not 1.
        searchBox.setText("11");
        assertEquals(List.of(112, 113, 114), numbers(list));
        // A query of only whitespace counts as blank and brings back all four surahs.
        searchBox.setText("  ");
        assertEquals(List.of(1, 112, 113, 114), numbers(list));
    }

    @Test
    public void rowTapAndPlayButtonOpenTheViewer() {
        SurahListActivity activity = Robolectric.buildActivity(SurahListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.surahListView);
        // Filtering to 114 makes it position 0, so both opens below must use filtered positions to
        // reach surah 114.
        activity.<EditText>findViewById(R.id.searchBox).setText("114");

        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurahViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(114, intent.getIntExtra("surah_number", 0));

        // The play button goes through the adapter's listener to openSurahDetails and must send
        // the same extra as a row tap.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnPlaySurah).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurahViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(114, intent.getIntExtra("surah_number", 0));
    }
}
