/*
 * Runs HomeActivity under Robolectric against a local HTTP server from ApiStubServer, which serves
 * an update descriptor whose address goes into the update.url system property before each launch.
 * The tests cover the navigation buttons, the continue button with and without a stored bookmark,
 * the update dialog for forced and unforced versions, and the stored language. Because the update
 * check replies from another thread, the dialog tests poll while idling the main looper. Each
 * launch starts a new server and keeps only the latest in the field, so a test that launches twice
 * stops the earlier server first.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import stubs.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Starts HomeActivity with the update check pointed at the stand-in serving this descriptor. */
    private HomeActivity launch(String updateJson) throws Exception {
        // The JSON is written to a temporary file because ApiStubServer.start takes a file path.
        Path descriptor = folder.newFile().toPath();
        Files.write(descriptor, updateJson.getBytes("UTF-8"));
        server = ApiStubServer.start(0, descriptor);
        // Must be set before setup, since onCreate starts the update check.
        System.setProperty("update.url", ApiStubServer.baseUrl(server) + "/app/update.json");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The check runs on its own thread, then posts its result to the main looper. */
    private static Dialog awaitUpdateDialog() throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds. Each sleep gives the background
        // thread time, and each idle runs what it posted; if no dialog appears in that time, the
        // result is null.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    private HomeActivity launch() throws Exception {
        // Serves the shared update.json from ApiStubServer.DATA, which the unforced test below
        // expects to show no dialog.
        return launch(new String(Files.readAllBytes(ApiStubServer.DATA.resolve("update.json")), "UTF-8"));
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        HomeActivity home = launch();

        // Each click records one started intent, and getNextStartedActivity removes it, so the
        // checks must follow the click order.
        home.findViewById(R.id.openSurahList).performClick();
        assertEquals(SurahListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_search_quran).performClick();
        assertEquals(SearchQuranActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.nav_settings).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continueWithoutBookmarkToasts() throws Exception {
        HomeActivity home = launch();
        assertEquals(home.getString(R.string.last_reading_not_started),
                ((TextView) home.findViewById(R.id.last_reading)).getText().toString());

        home.findViewById(R.id.btn_continue).performClick();
        // A null result shows the toast branch returned before any activity was started.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.last_position_not_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueOpensTheSavedBookmark() throws Exception {
        // commit writes synchronously, so the values are stored before onResume reads them during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("quran_prefs", Context.MODE_PRIVATE)
                .edit().putInt("last_surah", 112).putInt("last_ayah", 3).putInt("scrollPosition", 2).commit();
        HomeActivity home = launch();
        String text = ((TextView) home.findViewById(R.id.last_reading)).getText().toString();
        // Only containment is checked, because the ayah number is formatted into the same string.
        assertTrue(text, text.contains(home.getString(R.string.surah_name_112)));

        home.findViewById(R.id.btn_continue).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SurahViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(112, intent.getIntExtra("surah_number", 0));
        assertEquals(3, intent.getIntExtra("last_ayah", 0));
        // This 2 came from the stored scrollPosition key, which confirms it is passed on as
        // scroll_position.
        assertEquals(2, intent.getIntExtra("scroll_position", 0));
    }

    @Test
    public void newerForcedVersionShowsBlockingDialog() throws Exception {
        // A descriptor with force_update true and latest_version 2 must give a dialog that cannot
        // be cancelled; its positive button opens update_url with ACTION_VIEW.
        HomeActivity home = launch("{\"latest_version\": 2, \"force_update\": true,"
                + " \"update_url\": \"https://updates.example/new.apk\"}");
        Dialog dialog = awaitUpdateDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://updates.example/new.apk", intent.getDataString());
    }

    @Test
    public void sameOrUnforcedVersionShowsNoDialog() throws Exception {
        launch();
        // The default descriptor gives no dialog; the server is then stopped by hand because the
        // next launch overwrites the field.
        assertNull(awaitUpdateDialog());
        server.stop(0);
        // The same version number with force_update false also shows nothing.
        launch("{\"latest_version\": 2, \"force_update\": false, \"update_url\": \"x\"}");
        assertNull(awaitUpdateDialog());
    }

    @Test
    public void storedLanguageAppliesOnStart() throws Exception {
        // Each row holds a language code, the expected surah-list button text, and the expected
        // name of surah 1.
        String[][] languages = {{"en", "Surah list", "Al-Fatihah"}, {"ru", "Список сур", "Аль-Фатиха"}};
        for (String[] language : languages) {
            RuntimeEnvironment.getApplication().getSharedPreferences("AudioSettings", Context.MODE_PRIVATE)
                    .edit().putString("language", language[0]).commit();
            // Stops the previous iteration's server, since launch replaces the field without
            // stopping it.
            if (server != null) server.stop(0);
            HomeActivity home = launch();
            assertEquals(language[1], home.<Button>findViewById(R.id.openSurahList).getText().toString());
            // The surah list, built after home, must show surah 1's name in the same language.
            SurahListActivity list = Robolectric.buildActivity(SurahListActivity.class).setup().get();
            assertEquals(language[2], ((SurahModel) list.<ListView>findViewById(R.id.surahListView)
                    .getAdapter().getItem(0)).getName());
        }
    }
}
