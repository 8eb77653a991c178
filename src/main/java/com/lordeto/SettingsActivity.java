/*
 * Lets the user choose a reciter, audio bitrate, interface language and adhan sound, stores them
 * in the AudioSettings preferences, then applies the language and restarts at HomeActivity. The
 * reciter list loads on a background thread. It fetches JSON from the network and writes it to a
 * private cache file on success, or reads that cache when the fetch fails, then parses it into two
 * parallel lists of display names and edition identifiers and fills the spinner on the UI thread.
 * Save and preview read the identifier at the spinner's selected position from readerIds. One
 * mediaPlayer field is shared by the adhan test and the online preview, and stopMediaPlayer
 * releases the previous player before either starts a new one and when the activity is destroyed.
 */
package com.lordeto;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {

    private static final String TAG = "SettingsActivity";

    /**
     * Default endpoint; fetchRecitersFromInternet uses the system property reciters.url instead
     * whenever that property is set.
     */
    private static final String RECITERS_URL =
"https://api.alquran.cloud/v1/edition/format/audio";
    /**
     * Cache file in the app's private files directory. It is overwritten after each successful
     * fetch and read only when the fetch fails.
     */
    String cacheFile = "reciters_cache.json";

    Spinner readerSpinner;
    Spinner qualitySpinner;
    Spinner languageSpinner;
    Spinner adhanSpinner;

    Button btnSaveSettings;
    Button btnPreview;
    Button btnTestAdhan;

    SharedPreferences prefs;
    MediaPlayer mediaPlayer;

    // نخزن الأسماء والـ IDs بشكل منفصل لكن متوازي:
    ArrayList<String> readers = new ArrayList<>();          // Display names e.g. "Mishary (RU)"
    /**
     * readers and readerIds stay index-aligned because parseAndDisplay appends to both in the same
     * step, so spinner position i maps to readerIds.get(i). They are filled on the background
     * thread and read on the UI thread.
     */
    ArrayList<String> readerIds = new ArrayList<>();        // Edition identifiers e.g. "ar.alafasy"

    /**
     * These strings serve both as spinner labels and as the bitrate path segment of the preview
     * URL; a saved quality is restored only if it equals one of them.
     */
    String[] qualities = {"32", "64", "128"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // =========================
        // ربط العناصر
        // =========================
        readerSpinner = findViewById(R.id.readerSpinner);
        qualitySpinner = findViewById(R.id.qualitySpinner);
        languageSpinner = findViewById(R.id.languageSpinner);
        adhanSpinner = findViewById(R.id.adhanSpinner);

        btnSaveSettings = findViewById(R.id.btnSaveSettings);
        btnPreview = findViewById(R.id.btnPreview);
        btnTestAdhan = findViewById(R.id.btnTestAdhan);

        // All settings share this preferences file under the keys reader, quality, language and
        // adhan_sound.
        prefs = getSharedPreferences("AudioSettings", MODE_PRIVATE);

        // =========================
        // جلب قائمة القراء
        // =========================
        loadRecitersData();

        // =========================
        // إعداد الجودة
        // =========================
        ArrayAdapter<String> qualityAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_dropdown_item,
                        qualities);
        qualitySpinner.setAdapter(qualityAdapter);

        // تعيين اختيار محفوظ
        int savedQualityIndex = qualityAdapter.getPosition(prefs.getString("quality", "128"));
        // Example: with nothing saved the default "128" gives position 2. A stored value not in
        // qualities gives -1, and the spinner keeps its first item.
        if (savedQualityIndex >= 0) qualitySpinner.setSelection(savedQualityIndex);

        // =========================
        // إعداد الأذان
        // =========================
        String[] adhanSounds = {
                getString(R.string.adhan_haram),
                getString(R.string.adhan_cairo_abdulbasit),
                getString(R.string.adhan_afasy),
                getString(R.string.adhan_alquds),
                getString(R.string.adhan_cairo_husary)
        };

        ArrayAdapter<String> adhanAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item,
                        adhanSounds);
        adhanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adhanSpinner.setAdapter(adhanAdapter);

        // The adhan is stored as its displayed, localized label. getPosition returns -1 when the
        // stored label is not among the current labels, and the spinner then keeps its first item.
        int savedAdhanIndex = adhanAdapter.getPosition(
                prefs.getString("adhan_sound", adhanSounds[0]));
        if (savedAdhanIndex >= 0) adhanSpinner.setSelection(savedAdhanIndex);

        // =========================
        // إعداد اللغة
        // =========================
        String[] languages = {
                getString(R.string.lang_arabic),
                getString(R.string.lang_russian),
                getString(R.string.lang_english)
        };

        ArrayAdapter<String> languageAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item,
                        languages);
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(languageAdapter);

        // اللغة محفوظة كرمز (ar, ru, en) بنفس ترتيب القائمة
        String savedLanguage = prefs.getString("language", languages[0]);
        // The stored value is normally a code: "ru" gives index 1, matching the order of
        // languages. A value stored as a label is matched by label instead, which covers the
        // default languages[0] when nothing has been saved.
        int savedLangIndex = Arrays.asList("ar", "ru", "en").indexOf(savedLanguage);
        if (savedLangIndex < 0) savedLangIndex = languageAdapter.getPosition(savedLanguage);
        if (savedLangIndex >= 0) languageSpinner.setSelection(savedLangIndex);

        // =========================
        // الأحداث
        // =========================
        btnSaveSettings.setOnClickListener(v -> saveSettings());
        btnPreview.setOnClickListener(v -> playPreview());
        btnTestAdhan.setOnClickListener(v -> playAdhan());
    }

    // =========================
    // تشغيل الأذان المحلي باستخدام mediaPlayer
    // =========================
    private void playAdhan() {
        // Labels are matched by text in both their English and Arabic forms. A label that matches
        // none of the cases keeps the default raw resource assigned on the next line.
        String selected = adhanSpinner.getSelectedItem().toString();
        int resId = R.raw.a; // fallback default

        switch (selected) {
            case "Adhan Al-Haram Makkah":
            case "أذان الحرم المكي":
                resId = R.raw.a; break;
            case "Adhan Cairo Abdulbasit":
            case "أذان القاهرة عبدالباسط عبدالصمد":
                resId = R.raw.b; break;
            case "Adhan Al-Afasy":
            case "أذان الشيخ مشاري بن راشد العفاسي":
                resId = R.raw.c; break;
            case "Adhan Al-Quds":
            case "أذان المسجد الأقصى ناجي قزاز":
                resId = R.raw.d; break;
            case "Adhan Cairo Husary":
            case "أذان القاهرة محمود خليل الحصري":
                resId = R.raw.f; break;
        }

        // إيقاف أي مشغل سابق بأمان
        stopMediaPlayer();

        // إنشاء مشغل جديد
        mediaPlayer = MediaPlayer.create(this, resId);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

        Toast.makeText(this,
                getString(R.string.playing_adhan),
                Toast.LENGTH_SHORT).show();
    }

    // =========================
    // تحميل بيانات القراء (مع cache محلي)
    // =========================
    private void loadRecitersData() {
        // Network and file IO run off the UI thread; only the error toast and the spinner update
        // are posted back through runOnUiThread.
        new Thread(() -> {

            String jsonResponse = fetchRecitersFromInternet();

            // The network is tried first and the cache only as a fallback. A successful fetch
            // overwrites the cache before it is parsed.
            if (jsonResponse == null) {
                // فشل الإنترنت — جرب cache
                jsonResponse = readFromLocal();
            } else {
                saveToLocal(jsonResponse);
            }

            if (jsonResponse != null) {
                // Parsing also runs on this background thread; parseAndDisplay posts its own
                // spinner update to the UI thread.
                parseAndDisplay(jsonResponse);
            } else {
                runOnUiThread(() ->
                        Toast.makeText(this,
                                getString(R.string.reciters_load_error),
                                Toast.LENGTH_LONG).show()
                );
            }

        }).start();
    }

    // -------------------------
    // جلب من الإنترنت
    // -------------------------
    private String fetchRecitersFromInternet() {
        try {
            URL url = new URL(System.getProperty("reciters.url", RECITERS_URL));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 8000 ms, so an unreachable server falls back to
            // the cache after about 8 seconds for the connect step.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.connect();

            // Any status other than 200, or any exception, ends in the null return, which makes
            // loadRecitersData read the cache.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()))) {
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) result.append(line);
                    return result.toString();
                } finally {
                    connection.disconnect();
                }
            } else {
                connection.disconnect();
            }

        } catch (Exception e) {
            Log.e(TAG, "Network error: " + e.getMessage());
        }
        return null;
    }

    // -------------------------
    // حفظ محلي (cache) — try-with-resources
    // -------------------------
    private void saveToLocal(String data) {
        try (FileOutputStream fos = openFileOutput(cacheFile, MODE_PRIVATE)) {
            // Bytes are written in the default charset, the same one the InputStreamReader in
            // readFromLocal uses to decode them.
            fos.write(data.getBytes());
        } catch (Exception e) {
            Log.e(TAG, "Cache save error: " + e.getMessage());
        }
    }

    // -------------------------
    // قراءة محلي (cache)
    // -------------------------
    private String readFromLocal() {
        // With no cache file yet, such as a first run with no network, opening throws, null is
        // returned and the caller shows the load error toast.
        try (FileInputStream fis = openFileInput(cacheFile)) {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(fis));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) sb.append(line);
            return sb.toString();
        } catch (Exception e) {
            Log.e(TAG, "Cache read error: " + e.getMessage());
            return null;
        }
    }

    // =========================
    // Parse JSON
    // =========================
    private void parseAndDisplay(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray data = json.optJSONArray("data");
            // Without a data array the method returns before clearing, so the earlier lists and
            // spinner stay as they were.
            if (data == null) return;

            readers.clear();
            readerIds.clear();

            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                // Example: an entry with name X, identifier ar.x and language ar becomes the label
                // "X (AR)" and the id "ar.x". Entries in any other language or with an empty
                // identifier are skipped in both lists.
                String name = obj.optString("name", "بدون اسم");
                String identifier = obj.optString("identifier", "");
                String lang = obj.optString("language", "");

                // نُبقي فقط العربي، الروسي، الإنجليزي (ar, ru, en)
                if (!lang.equals("ar") && !lang.equals("ru") && !lang.equals("en")) {
                    continue;
                }
                if (identifier.isEmpty()) continue;
                readers.add(name + " (" + lang.toUpperCase() + ")");
                readerIds.add(identifier);
            }

            runOnUiThread(() -> {
                // The adapter is built over the readers list itself, so spinner positions map one
                // to one onto readerIds.
                ArrayAdapter<String> readersAdapter =
                        new ArrayAdapter<>(this,
                                android.R.layout.simple_spinner_dropdown_item,
                                readers);
                readerSpinner.setAdapter(readersAdapter);

                // تعيين القارئ المحفوظ إن وُجد
                String savedIdentifier = prefs.getString("reader", "ar.alafasy");
                int index = readerIds.indexOf(savedIdentifier);
                if (index >= 0) readerSpinner.setSelection(index);
            });

        } catch (Exception e) {
            Log.e(TAG, "JSON parse error: " + e.getMessage());
        }
    }

    // =========================
    // حفظ الإعدادات
    // =========================
    private void saveSettings() {
        if (readerIds.isEmpty()) {
            Toast.makeText(this,
                    getString(R.string.reciters_not_loaded),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The selected position is used directly as an index into readerIds, which relies on the
        // spinner adapter being backed by readers.
        int readerIndex = readerSpinner.getSelectedItemPosition();
        String readerIdentifier = readerIds.get(readerIndex);

        String quality = qualitySpinner.getSelectedItem().toString();
        String languageStr = languageSpinner.getSelectedItem().toString();
        String adhanSound = adhanSpinner.getSelectedItem().toString();

        // Maps the selected localized label back to a code; a label that matches none of the three
        // strings leaves "ar".
        String languageCode = "ar";
        if (!languageStr.equals(getString(R.string.lang_arabic))) {
            if (languageStr.equals(getString(R.string.lang_russian))) {
                languageCode = "ru";
            } else if (languageStr.equals(getString(R.string.lang_english))) {
                languageCode = "en";
            }
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the restarted HomeActivity already sees these values.
        prefs.edit()
                .putString("reader", readerIdentifier)
                .putString("quality", quality)
                .putString("language", languageCode)
                .putString("adhan_sound", adhanSound)
                .apply();

        // Sets the default Locale and updates this activity's resource configuration before
        // restartApp recreates HomeActivity.
        setLocale(languageCode);

        // The toast text is read after setLocale, so it comes from the resources of the newly
        // chosen language.
        Toast.makeText(this,
                getString(R.string.settings_saved),
                Toast.LENGTH_SHORT).show();

        restartApp();
    }

    // =========================
    // تغيير اللغة
    // =========================
    private void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(
                config,
                getResources().getDisplayMetrics());
    }

    // =========================
    // إعادة تشغيل التطبيق
    // =========================
    private void restartApp() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP brings back an existing HomeActivity and removes activities above it, and
        // finish() also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    // =========================
    // معاينة صوتية (مع إغلاق الموارد عند التدمير)
    // =========================
    private void playPreview() {
        if (readerIds.isEmpty()) {
            Toast.makeText(this,
                    getString(R.string.reciters_not_loaded),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        stopMediaPlayer();

        int readerIndex = readerSpinner.getSelectedItemPosition();
        String identifier = readerIds.get(readerIndex);

        String quality = qualitySpinner.getSelectedItem().toString();

        // Example: quality "64" and identifier "ar.x" give a path ending in 64/ar.x/2.mp3; the
        // preview always requests the file named 2.mp3 for the chosen reciter and bitrate.
        String audioUrl =
                "https://cdn.islamic.network/quran/audio/" +
                        quality + "/" + identifier + "/2.mp3";

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync loads the stream without blocking the UI, and playback starts only from
            // this prepared callback.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> {
                Toast.makeText(this,
                        getString(R.string.preview_done),
                        Toast.LENGTH_SHORT).show();
                // The player is released on completion, yet the field still holds it until
                // stopMediaPlayer runs again.
                mp.release();
            });
            mediaPlayer.prepareAsync();
            Toast.makeText(this,
                    getString(R.string.preview_playing),
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Preview error: " + e.getMessage());
            Toast.makeText(this,
                    getString(R.string.preview_error),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void stopMediaPlayer() {
        // Stops the player if it is playing, releases it and clears the field. A null field makes
        // the call do nothing, so it can run before every new playback and in onDestroy.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception ignored) { }
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any adhan or preview player still held, so audio does not keep a player alive
        // after the screen is gone.
        stopMediaPlayer();
    }

}
