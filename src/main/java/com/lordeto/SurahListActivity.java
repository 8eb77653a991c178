/*
 * Shows every surah number found in the quran table as a searchable list and opens the viewer
 * screen for a tapped one. onCreate loads the rows once into surahList and copies them into
 * filteredList, which is the same object the adapter shows. Each keystroke rebuilds filteredList
 * in place from surahList and notifies the adapter, so surahList is not changed after loading.
 */
package com.lordeto;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SurahListActivity extends AppCompatActivity {

    private EditText searchBox;
    private List<SurahModel> surahList;
    /**
     * The adapter holds this exact instance, so it must be cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<SurahModel> filteredList;
    private SurahListAdapter adapter;
    private QuranDatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah_list);

        dbHelper = new QuranDatabaseHelper(this);
        searchBox = findViewById(R.id.searchBox);
        ListView listView = findViewById(R.id.surahListView);

        surahList = loadSurahs();
        filteredList = new ArrayList<>(surahList);
        adapter = new SurahListAdapter(this, filteredList);
        listView.setAdapter(adapter);

        // النقر على سورة
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes the filtered list, so after a search a tap on the first row opens
            // the first match, not surah 1.
            SurahModel selected = filteredList.get(position);
            Intent intent = new Intent(SurahListActivity.this, SurahViewerActivity.class);
            intent.putExtra("surah_number", selected.getNumber());
            intent.putExtra("surah_name", selected.getName());
            startActivity(intent);
        });

        // استقبال الكتابة
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, including deletions; clearing the box restores the full
                // list.
                filterSurahs(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    /** تحميل جميع السور من قاعدة البيانات */
    private List<SurahModel> loadSurahs() {
        List<SurahModel> listSurahs = new ArrayList<>();

        SQLiteDatabase db = dbHelper.openDatabase();
        // DISTINCT collapses the per-verse rows to one row per surah number, in ascending order.
        Cursor cursor = db.rawQuery("SELECT DISTINCT surah FROM quran ORDER BY surah", null);

        while (cursor.moveToNext()) {
            int number = cursor.getInt(0);
            // Use SurahData for localized surah names
            SurahInfo surahInfo = SurahData.getSurahInfo(number);
            // When SurahData has no entry, the number itself becomes the name and the verse count
            // is 0, so the row still appears.
            String name = surahInfo != null ? surahInfo.getName(this) : ("" + number);
            int verseCount = surahInfo != null ? surahInfo.ayahCount : 0;

            listSurahs.add(new SurahModel(number, name, verseCount));
        }

        cursor.close();
        return listSurahs;
    }

    /** فتح تفاصيل السورة */
    public void openSurahDetails(SurahModel surah) {
        Intent intent = new Intent(this, SurahViewerActivity.class);
        intent.putExtra("surah_number", surah.getNumber());
        intent.putExtra("surah_name", surah.getName());
        startActivity(intent);
    }

    /** البحث داخل القائمة مع تجاهل الأخطاء في الحروف العربية */
    private void filterSurahs(String query) {
        // The query is folded the same way as the names, so a letter typed with a hamza still
        // matches a name spelled with the bare letter.
        String normalizedQuery = normalizeArabic(query).toLowerCase().trim();
        filteredList.clear();

        if (normalizedQuery.isEmpty()) {
            filteredList.addAll(surahList);
        } else {
            for (SurahModel surah : surahList) {
                String normalizedName = normalizeArabic(surah.getName()).toLowerCase();
                String numberStr = String.valueOf(surah.getNumber());

                // The number match is a substring test: query "1" keeps surahs 1, 10 through 19,
                // 21, 31 and so on.
                if (normalizedName.contains(normalizedQuery) ||
                        numberStr.contains(normalizedQuery)) {
                    filteredList.add(surah);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** تطبيع الأحرف العربية لتجاهل الفروق في الإملاء */
    private String normalizeArabic(String input) {
        if (input == null) return "";
            // Maps several letter variants onto one base letter each, then deletes every character
            // in the listed code-point ranges; null yields an empty string so callers can keep
            // chaining.
            return input
                    .replace('أ', 'ا')
                .replace('إ', 'ا')
                .replace('آ', 'ا')
                .replace('ة', 'ه')
                .replace('ى', 'ي')
                .replace('ئ', 'ي')
                .replace('ؤ', 'و')
                .replaceAll("[\\u064B-\\u0652\\u0670]", "");
    }
}
