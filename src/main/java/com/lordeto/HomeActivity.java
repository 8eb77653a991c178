/*
 * Sets the saved language as the default locale and app configuration before the layout is
 * inflated, so the screen's strings load in that language. It then builds quran.db, wires four
 * buttons and hands the installed version code to UpdateChecker. The bookmark label is refreshed
 * in onResume rather than onCreate, so a position saved while another screen was open shows when
 * the user comes back. The continue button reads the same preference keys again when tapped, not
 * the text on screen.
 */
package com.lordeto;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * The launcher screen: prepares the database, opens the other screens, shows the bookmark that
 * VerseListAdapter saves in "quran_prefs" and continues from it, and runs the update check.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language chosen in SettingsActivity is applied again at every start.
        String lang = getSharedPreferences("AudioSettings", MODE_PRIVATE).getString("language", null);
        // With no saved language the device locale stays in effect.
        if (lang != null) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        // Inflation must come after the locale change, or the layout keeps strings from the
        // previous configuration.
        setContentView(R.layout.activity_home);

        // The search screen opens quran.db by name, so its tables must exist before then.
        new QuranDatabaseHelper(this).createDatabase();

        findViewById(R.id.openSurahList).setOnClickListener(v ->
                startActivity(new Intent(this, SurahListActivity.class)));
        findViewById(R.id.btn_search_quran).setOnClickListener(v ->
                startActivity(new Intent(this, SearchQuranActivity.class)));
        findViewById(R.id.nav_settings).setOnClickListener(v ->
                startActivity(new Intent(this, SettingsActivity.class)));
        findViewById(R.id.btn_continue).setOnClickListener(v -> continueReading());

        // The checked NameNotFoundException must be caught; if it is thrown, the stack trace is
        // printed and no update check starts.
        try {
            // This integer is the installed version that UpdateChecker receives.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            UpdateChecker.checkForUpdate(this, versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLastReading();
    }

    /**
     * A missing last_surah reads as 0, which means no bookmark; any positive number is looked up
     * in SurahData for its localized name, and the ayah defaults to 1. For example, last_surah 112
     * with last_ayah 3 fills the last_reading format with surah 112's name and 3.
     */
    private void showLastReading() {
        SharedPreferences prefs = getSharedPreferences("quran_prefs", MODE_PRIVATE);
        TextView lastReading = findViewById(R.id.last_reading);
        int surah = prefs.getInt("last_surah", 0);
        if (surah > 0) {
            lastReading.setText(getString(R.string.last_reading,
                    SurahData.getSurahInfo(surah).getName(this), prefs.getInt("last_ayah", 1)));
        } else {
            lastReading.setText(R.string.last_reading_not_started);
        }
    }

    /**
     * With no saved surah it shows a toast and returns without starting anything. Otherwise it
     * sends the surah, the ayah (default 1) and the list position (default 0) as extras; the
     * stored key scrollPosition is passed on under the extra name scroll_position.
     */
    private void continueReading() {
        SharedPreferences prefs = getSharedPreferences("quran_prefs", MODE_PRIVATE);
        int surah = prefs.getInt("last_surah", 0);
        if (surah == 0) {
            Toast.makeText(this, getString(R.string.last_position_not_saved), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, SurahViewerActivity.class);
        intent.putExtra("surah_number", surah);
        intent.putExtra("last_ayah", prefs.getInt("last_ayah", 1));
        intent.putExtra("scroll_position", prefs.getInt("scrollPosition", 0));
        startActivity(intent);
    }
}
