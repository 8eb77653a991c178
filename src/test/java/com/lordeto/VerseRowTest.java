/*
 * Robolectric tests click the buttons of verse rows in the surah viewer opened by
 * SurahViewerActivityTest.open and check what follows: audio playback, the three tafsir panels,
 * bookmarking into shared preferences, and sharing a rendered card image. Each check looks the row
 * up again through row, which idles the main looper first so that posted list work has run. Audio
 * tests install a create listener before opening the activity, so every MediaPlayer the app makes
 * is recorded in creation order and can be inspected through its shadow.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The buttons of a verse row (VerseListAdapter), used from the verse viewer. */
@RunWith(RobolectricTestRunner.class)
public class VerseRowTest {

    /**
     * Idles the main looper, then turns an adapter position into a child index by subtracting the
     * first visible position, because getChildAt counts only the attached children; position 3
     * with first visible 2 gives child 1.
     */
    private static View row(SurahViewerActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.versesList);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Reads the resource id the listen button's drawable was created from, so a test can tell
     * ic_play from ic_pause.
     */
    private static int icon(View row) {
        return shadowOf(((ImageButton) row.findViewById(R.id.btnListen)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listenStreamsTheVerseAndASecondTapStops() {
        // commit writes the reader and quality before the activity opens; the expected URL below
        // carries this quality and reader in its path.
        RuntimeEnvironment.getApplication().getSharedPreferences("AudioSettings", Context.MODE_PRIVATE)
                .edit().putString("reader", "ar.husary").putString("quality", "64").commit();
        String url = "https://cdn.islamic.network/quran/audio/64/ar.husary/6223.mp3";
        // MediaInfo(60000, 0) gives the source a 60 s duration and no preparation delay, so the
        // player prepares and starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Each player the app creates is appended here, so index 0 is the first player made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        SurahViewerActivity activity = SurahViewerActivityTest.open(112, 0);
        row(activity, 1).findViewById(R.id.btnListen).performClick();
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        // The tapped row shows pause while row 0 keeps play, so only the playing verse changes its
        // icon.
        assertEquals(R.drawable.ic_pause, icon(row(activity, 1)));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(R.drawable.ic_play, icon(row(activity, 0)));

        // A second tap on the playing row ends its player and restores the play icon.
        row(activity, 1).findViewById(R.id.btnListen).performClick();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(R.drawable.ic_play, icon(row(activity, 1)));
    }

    @Test
    public void tappingTheFirstVerseAgainWhileASecondLoadsPlaysTheFirst() {
        String first = "https://cdn.islamic.network/quran/audio/128/ar.alafasy/6222.mp3";
        String second = "https://cdn.islamic.network/quran/audio/128/ar.alafasy/6223.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The 5000 ms preparation delay keeps the second source preparing, because the test idles
        // the looper without advancing the clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(60000, 5000));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        SurahViewerActivity activity = SurahViewerActivityTest.open(112, 0);
        row(activity, 0).findViewById(R.id.btnListen).performClick();
        assertEquals(R.drawable.ic_pause, icon(row(activity, 0)));
        row(activity, 1).findViewById(R.id.btnListen).performClick();
        assertEquals(R.drawable.ic_play, icon(row(activity, 0)));

        // The second verse is still loading; the first verse's tap loads it again.
        row(activity, 0).findViewById(R.id.btnListen).performClick();
        // Three players exist: one for the first verse, one for the second that was still
        // preparing and is now ended, and a new one for the first verse.
        assertEquals(3, players.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertEquals(DataSource.toDataSource(first), shadowOf(players.get(2)).getDataSource());
        assertEquals(R.drawable.ic_pause, icon(row(activity, 0)));
    }

    @Test
    public void tafsirButtonsShowTheirOwnTablesText() {
        SurahViewerActivity activity = SurahViewerActivityTest.open(1, 0);
        View row = row(activity, 0);
        // Each pair is a button id and the panel it opens; texts holds the expected text in the
        // same order.
        int[][] panels = {
                {R.id.btnTafseer, R.id.tafsirText},
                {R.id.btnTafseer_en, R.id.tafsirENText},
                {R.id.btnTafseerRu, R.id.tafsirRuText}};
        String[] texts = {
                "أبتدئ قراءة القرآن باسم الله مستعينا به، وهو الرحمن الرحيم.",
                "I begin reciting the Quran in the name of Allah, seeking His help; He is the Most Merciful.",
                "Начинаю чтение Корана с именем Аллаха, прося Его помощи; Он Милостивый, Милосердный."};
        // Each button opens only its own panel and fills it from its own table, while the panels
        // opened earlier stay visible.
        for (int i = 0; i < 3; i++) {
            row.findViewById(panels[i][0]).performClick();
            TextView panel = row.findViewById(panels[i][1]);
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertEquals(texts[i], panel.getText().toString());
        }
        // A second click on the Arabic button closes its panel; the looper is idled before the
        // check so posted work has run.
        row.findViewById(R.id.btnTafseer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.findViewById(R.id.tafsirText).getVisibility());

        // The row recycled for a verse whose panels are closed shows none of them.
        ListView list = activity.findViewById(R.id.versesList);
        // Passing the opened row as the convert view for position 5 shows that rebinding hides the
        // English and Russian panels, which were left open.
        View recycled = list.getAdapter().getView(5, row, list);
        assertEquals(View.GONE, recycled.findViewById(R.id.tafsirENText).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.tafsirRuText).getVisibility());
    }

    @Test
    public void verseWithoutTafsirShowsTheNoTafsirTexts() {
        // 1:1 has no rows, and 11:1, whose key holds "1:1", has one in each table.
        SQLiteDatabase db = new QuranDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The rows are moved before the activity opens so its lookups see the changed tables.
        for (String table : new String[]{"tafsir_ar_mkh", "tafsir_en_mkh", "tafsir_ru_mkh"}) {
            db.execSQL("UPDATE " + table + " SET ayah_key = '11:1' WHERE ayah_key = '1:1'");
        }
        db.close();
        SurahViewerActivity activity = SurahViewerActivityTest.open(1, 0);
        View row = row(activity, 0);
        row.findViewById(R.id.btnTafseer).performClick();
        row.findViewById(R.id.btnTafseer_en).performClick();
        row.findViewById(R.id.btnTafseerRu).performClick();
        // Each panel falls back to its own language's message when its table has no row for the
        // verse.
        assertEquals(activity.getString(R.string.no_tafsir_available),
                ((TextView) row.findViewById(R.id.tafsirText)).getText().toString());
        assertEquals(activity.getString(R.string.no_tafsir_en),
                ((TextView) row.findViewById(R.id.tafsirENText)).getText().toString());
        assertEquals(activity.getString(R.string.no_tafsir_ru),
                ((TextView) row.findViewById(R.id.tafsirRuText)).getText().toString());
    }

    @Test
    public void bookmarkSavesThePositionAndToasts() {
        // Row 3 saves ayah 4, so row positions are zero based and ayah numbers one based; the
        // saved scroll position is the 2 passed to open, not the row clicked.
        SurahViewerActivity activity = SurahViewerActivityTest.open(1, 2);
        row(activity, 3).findViewById(R.id.btnBookmark).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("quran_prefs", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("last_surah", 0));
        assertEquals(4, prefs.getInt("last_ayah", 0));
        assertEquals(2, prefs.getInt("scrollPosition", 0));
        // The toast is the saved_position string formatted with surah 1 and ayah 4.
        assertEquals(activity.getString(R.string.saved_position, 1, 4), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesTheCardAndSendsItThroughAChooser() {
        SurahViewerActivity activity = SurahViewerActivityTest.open(112, 0);
        row(activity, 0).findViewById(R.id.btnShare).performClick();
        // The card is written to the cache's images folder under a name built from surah and ayah,
        // here 112 and 1 for row 0.
        File file = new File(activity.getCacheDir(), "images/ayah_share_112_1.png");
        assertTrue(file.length() > 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((android.widget.ImageView) dialog.findViewById(R.id.previewImage)).getDrawable());
        dialog.findViewById(R.id.btnShareNow).performClick();
        // Share Now starts a chooser that wraps an ACTION_SEND of the PNG and dismisses the
        // preview dialog.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream is a content URI under the app's file provider authority, and the read grant
        // flag lets the receiving app open it.
        assertEquals(Uri.parse("content://com.lordeto.fileprovider/images/ayah_share_112_1.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(dialog.isShowing());

        // A second share is cancelled: the dialog closes and nothing new is started, since the
        // chooser above was already taken from the queue.
        row(activity, 0).findViewById(R.id.btnShare).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
