/*
 * Tests the settings screen against a local HTTP server from ApiStubServer. The reciters list
 * loads from the reciters.url address and is cached in reciters_cache.json; when neither the
 * server nor the cache answers, save and preview only show a toast. ShadowMediaPlayer reports a
 * fixed duration for every source, and each player created is recorded in players, so tests can
 * read the preview stream address and the adhan resource. Saving writes the choices to
 * AudioSettings and restarts HomeActivity, and the last test follows the language onto the next
 * screens.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Started before each test and stopped after it; some tests stop it early so network loading
     * fails.
     */
    private HttpServer server;
    /**
     * Filled by the create listener in creation order, so the last entry is the newest player.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ApiStubServer.start(0, ApiStubServer.DATA.resolve("update.json"));
        System.setProperty("reciters.url", ApiStubServer.baseUrl(server) + "/v1/edition/format/audio");
        // Needed because saving restarts HomeActivity, whose onCreate runs the update check.
        System.setProperty("update.url", ApiStubServer.baseUrl(server) + "/app/update.json");
        // Every data source reports a 60000 ms duration and no preparation delay, so players can
        // be prepared and started without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Starts the settings screen and waits for its reciters thread to finish. */
    private static SettingsActivity launch() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner readers = activity.findViewById(R.id.readerSpinner);
        // Waits up to 250 rounds of 20 ms, about five seconds, until the reader spinner has an
        // adapter or a toast appears, which is how the failure case ends. Idling delivers the
        // result the background thread posted.
        for (int i = 0; i < 250 && readers.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        SpinnerAdapter adapter = spinner.getAdapter();
        // A spinner with no adapter gives an empty list instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) items.add(adapter.getItem(i).toString());
        return items;
    }

    private static void select(SettingsActivity activity, int spinnerId, int position) {
        activity.<Spinner>findViewById(spinnerId).setSelection(position);
        // Idles the main looper so the selection is handled before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readersComeFromTheServerThenFromTheCache() throws Exception {
        // The readers must appear in exactly this order.
        List<String> expected = List.of("مشاري العفاسي (AR)", "محمود خليل الحصري (AR)",
                "Ibrahim Walk (EN)", "Эльмир Кулиев (RU)");
        SettingsActivity activity = launch();
        assertEquals(expected, items(activity.findViewById(R.id.readerSpinner)));
        // A non-empty cache file shows the first load was saved.
        assertTrue(new File(activity.getFilesDir(), "reciters_cache.json").length() > 0);

        server.stop(0);
        // With the server down, this second launch can only get the same list from the cache.
        assertEquals(expected, items(launch().findViewById(R.id.readerSpinner)));
    }

    @Test
    public void withoutServerOrCacheTheErrorShowsAndNothingCanBeSaved() throws Exception {
        // Stopped before launch, and no cache has been written in this test, so loading fails.
        server.stop(0);
        SettingsActivity activity = launch();
        assertEquals(activity.getString(R.string.reciters_load_error), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnSaveSettings).performClick();
        assertEquals(activity.getString(R.string.reciters_not_loaded), ShadowToast.getTextOfLatestToast());
        // Nothing was started, so save returned before restarting home.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Resets the toast record so the next check cannot pass on the earlier toast with the same
        // text.
        ShadowToast.reset();
        activity.findViewById(R.id.btnPreview).performClick();
        assertEquals(activity.getString(R.string.reciters_not_loaded), ShadowToast.getTextOfLatestToast());
        // No MediaPlayer was created, so preview stopped before touching audio.
        assertTrue(players.isEmpty());
    }

    @Test
    public void saveStoresTheChoicesAndRestartsHome() throws Exception {
        SettingsActivity activity = launch();
        // Position 3 is the fourth reader; quality 1 and adhan 2 map to the stored values checked
        // below.
        select(activity, R.id.readerSpinner, 3);
        select(activity, R.id.qualitySpinner, 1);
        select(activity, R.id.adhanSpinner, 2);
        activity.findViewById(R.id.btnSaveSettings).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("AudioSettings", Context.MODE_PRIVATE);
        assertEquals("ru.kuliev-audio", prefs.getString("reader", null));
        assertEquals("64", prefs.getString("quality", null));
        // The language spinner was left at position 0, which stores ar.
        assertEquals("ar", prefs.getString("language", null));
        assertEquals(activity.getString(R.string.adhan_afasy), prefs.getString("adhan_sound", null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TOP with nothing else, and the settings
        // screen must finish itself.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewStreamsAyahTwoOfTheChosenReader() throws Exception {
        SettingsActivity activity = launch();
        select(activity, R.id.readerSpinner, 2);
        // Reader position 2 and quality position 0 fill the edition and quality segments of the
        // expected address, and the file is ayah 2.
        select(activity, R.id.qualitySpinner, 0);
        activity.findViewById(R.id.btnPreview).performClick();
        // Runs anything the click posted before the player's state is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource("https://cdn.islamic.network/quran/audio/32/en.walk/2.mp3"),
                player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void testAdhanPlaysTheChosenSound() throws Exception {
        SettingsActivity activity = launch();
        // Resource ids expected for adhan spinner positions 0 to 4, in order.
        int[] sounds = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.f};
        for (int i = 0; i < sounds.length; i++) {
            select(activity, R.id.adhanSpinner, i);
            activity.findViewById(R.id.btnTestAdhan).performClick();
            // The newest recorded player is taken to be the one this press created.
            ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
            assertEquals(sounds[i], player.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
        // Only the last toast is checked, after the final press.
        assertEquals(activity.getString(R.string.playing_adhan), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedLanguageShowsOnTheNextScreens() throws Exception {
        // Each row holds the stored code, the home button text and the name of surah 1. Positions
        // 1 and 2 are selected because position 0 stores ar, as the save test shows.
        String[][] languages = {{"ru", "Список сур", "Аль-Фатиха"}, {"en", "Surah list", "Al-Fatihah"}};
        for (int i = 0; i < languages.length; i++) {
            SettingsActivity activity = launch();
            select(activity, R.id.languageSpinner, i + 1);
            activity.findViewById(R.id.btnSaveSettings).performClick();
            assertEquals(languages[i][0], activity.getSharedPreferences("AudioSettings", Context.MODE_PRIVATE)
                    .getString("language", null));

            // Home is built from the intent that save started, just as the restart delivers it.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals(languages[i][1], home.<Button>findViewById(R.id.openSurahList).getText().toString());
            SurahListActivity list = Robolectric.buildActivity(SurahListActivity.class).setup().get();
            assertEquals(languages[i][2], ((SurahModel) list.<android.widget.ListView>findViewById(R.id.surahListView)
                    .getAdapter().getItem(0)).getName());
        }
    }
}
