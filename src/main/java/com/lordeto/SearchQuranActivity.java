/*
 * Searches verses as the user types. Each text change trims the input, strips every character
 * listed in removeTashkeel, and matches the result with a LIKE pattern against clean_text in the
 * quran_clean table of the local quran.db database. For each matching row it reads the text column
 * of the same id from the quran table, so results show the stored text rather than the searched
 * form. The shared verseResults list is refilled in place before the adapter is notified. Tapping
 * a row opens SurahViewerActivity at that verse, and the database handle opened in onCreate is
 * closed in onDestroy.
 */
package com.lordeto;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchQuranActivity extends AppCompatActivity {

    private EditText etSearch;
    private ListView listResults;

    private SQLiteDatabase db;
    private List<Verse> verseResults;
    private VerseListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_quran);

        etSearch = findViewById(R.id.etSearch);
        listResults = findViewById(R.id.listResults);

        // =====================
        // قاعدة البيانات
        // =====================
        try {
            // openOrCreateDatabase creates an empty database when the file is absent, so a missing
            // table shows up later as the search error toast rather than here.
            db = openOrCreateDatabase("quran.db", MODE_PRIVATE, null);
        } catch (Exception e) {
            Toast.makeText(this,
                    getString(R.string.db_open_error),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // Returning early skips the adapter and both listeners, so typing starts no search
            // when the database could not be opened.
            return;
        }

        // =====================
        // الأدابتر (نتائج)
        // =====================
        verseResults = new ArrayList<>();
        // The adapter wraps this same list instance; searchInQuranClean clears and refills it and
        // then calls notifyDataSetChanged, so verseResults must never be reassigned.
        adapter = new VerseListAdapter(this, verseResults);
        listResults.setAdapter(adapter);

        // =====================
        // البحث أثناء الكتابة
        // =====================
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on the UI thread for every keystroke; trimming makes input of only spaces
                // count as empty, which clears the results.
                String query = s.toString().trim();
                searchInQuranClean(query);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // =====================
        // فتح السورة عند الضغط
        // =====================
        listResults.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes verseResults directly, which holds because the adapter is
            // built on that same list.
            Verse verse = verseResults.get(position);

            Intent intent = new Intent(
                    SearchQuranActivity.this,
                    SurahViewerActivity.class
            );
            // These three extra keys are what SurahViewerActivity receives: the surah number, the
            // ayah to show and the verse id.
            intent.putExtra("surah_number", verse.getSurah());
            intent.putExtra("last_ayah", verse.getAyah());
            intent.putExtra("vers_id", verse.getId());
            startActivity(intent);
        });
    }

    /**
     * 🔎 البحث داخل quran_clean + عرض النص الأصلي من quran
     */
    private void searchInQuranClean(String query) {

        // The list is cleared before querying, so an exception part way through leaves it empty or
        // only partly filled.
        verseResults.clear();

        // An empty query stops here with the list already cleared, instead of running a "%%"
        // pattern that would match every row.
        if (query.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }

        try {
            String cleanQuery = removeTashkeel(query);

            // Example: typing abc binds the pattern "%abc%", so the term matches anywhere inside
            // clean_text. At most 100 rows are returned, and any % or _ typed by the user still
            // acts as a LIKE wildcard.
            String sql = "SELECT id, surah, ayah FROM quran_clean WHERE clean_text LIKE ? LIMIT 100";
            Cursor cursor = db.rawQuery(sql, new String[]{"%" + cleanQuery + "%"});

            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int surah = cursor.getInt(1);
                int ayah = cursor.getInt(2);

                // One extra lookup per match, so up to 100 of them, fetches the display text by
                // id; if quran has no row with that id the verse is still added with empty text.
                Cursor c2 = db.rawQuery("SELECT text FROM quran WHERE id = ? LIMIT 1",
                        new String[]{String.valueOf(id)});

                String originalText = "";
                if (c2.moveToFirst()) {
                    originalText = c2.getString(0);
                }
                c2.close();

                verseResults.add(new Verse(id, surah, ayah, originalText));
            }
            cursor.close();

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            Toast.makeText(this,
                    getString(R.string.search_error),
                    Toast.LENGTH_SHORT).show();
            Log.e("SearchError", e.getMessage());
        }
    }

    // =====================
    // إزالة التشكيل
    // =====================
    private String removeTashkeel(String text) {
        // Every occurrence of any character in the bracket class is removed, and all other
        // characters are kept unchanged and in order.
        if (text == null) return "";
        String tashkeel = "[\u064E\u064B\u064F\u064C\u0650\u064D\u0652\u0651\u0640]";
        return text.replaceAll(tashkeel, "");
    }

    // =====================
    // إغلاق قاعدة البيانات
    // =====================
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // db stays null when opening failed in onCreate, hence the null check before closing.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }
}
