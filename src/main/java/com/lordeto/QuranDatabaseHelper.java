/*
 * Uses SQLiteOpenHelper at schema version 1, so onCreate runs only when quran.db is created and
 * the script in assets runs once. createDatabase triggers that creation by opening the database
 * and closing it again. getVersesBySurah opens the database, reads the quran table into Verse
 * objects and closes the helper's connection before it returns.
 */
package com.lordeto;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens "quran.db", the database that SearchQuranActivity also opens by name. On first use its
 * tables and rows are created from assets/quran.sql, one statement a line.
 */
public class QuranDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "quran.db";
    private static final int DB_VERSION = 1;

    /**
     * Kept so onCreate, which runs later when the database is first opened, can reach the assets.
     */
    private final Context context;

    public QuranDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each line goes to its own execSQL call, so blank lines are skipped rather than executed.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("quran.sql"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) db.execSQL(line);
            }
        } catch (IOException e) {
            // onCreate cannot declare IOException, so the failure is rethrown unchecked and comes
            // out of the getReadableDatabase call that triggered creation.
            throw new RuntimeException("Cannot read quran.sql", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** يتأكد من وجود قاعدة البيانات وجداولها */
    public void createDatabase() {
        // Opening is what runs onCreate on first use; the connection itself is not kept.
        getReadableDatabase();
        close();
    }

    public SQLiteDatabase openDatabase() {
        return getReadableDatabase();
    }

    /** آيات السورة مرتبة حسب رقم الآية */
    public List<Verse> getVersesBySurah(int surah) {
        List<Verse> verses = new ArrayList<>();
        // The surah number is bound as a string argument, and ORDER BY ayah sets the order
        // whatever the stored row order. A surah with no rows gives an empty list. Columns are
        // read by index in the SELECT order: id, surah, ayah, text.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, surah, ayah, text FROM quran WHERE surah = ? ORDER BY ayah",
                new String[]{String.valueOf(surah)});
        while (cursor.moveToNext()) {
            verses.add(new Verse(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                    cursor.getString(3)));
        }
        cursor.close();
        // Closes the helper's database, so the next call opens it again.
        close();
        return verses;
    }
}
