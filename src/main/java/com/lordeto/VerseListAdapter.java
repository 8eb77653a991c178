/*
 * Binds a list of Verse objects to list rows, each with the verse text, three expandable tafsir
 * panels (Arabic, English, Russian) and play, share and bookmark buttons. getView reuses rows
 * through a ViewHolder and redraws every panel from the Verse flags. Click handlers flip those
 * flags, lazily read tafsir from the local SQLite database through QuranDatabaseHelper, and
 * animate the panel. Playback state lives in three shared fields, the player, isPlaying and
 * lastVerseId. playAudioById changes them and calls notifyDataSetChanged so rows swap their play
 * and pause icons. Sharing renders an offscreen card to a cached PNG and previews it before
 * sending, and bookmarks go to shared preferences.
 */
package com.lordeto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class VerseListAdapter extends BaseAdapter {
    /**
     * Used for inflating, strings, the database helper and preferences. Its concrete type also
     * decides whether the bookmark button is shown.
     */
    private Context context;
    /**
     * Positions index straight into this list, and click handlers mutate the Verse objects inside
     * it.
     */
    private List<Verse> verses;
    /**
     * At most one player exists at a time. lastVerseId holds the Verse id being played, or -1 when
     * none. Together with isPlaying it decides which row shows the pause icon.
     */
    private MediaPlayer mediaPlayer;
    private boolean isPlaying = false;
    private int lastVerseId = -1;

    public VerseListAdapter(Context context, List<Verse> verses) {
        this.context = context;
        this.verses = verses;
    }

    @Override
    public int getCount() {
        return verses.size();
    }

    @Override
    public Object getItem(int position) {
        return verses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is returned as the item id; Verse ids are not used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Verse verse = verses.get(position);

        ViewHolder holder;
        // A new row inflates the layout once and caches its child views in a ViewHolder stored as
        // the tag. A recycled row reuses them, so every view must be reset below or it would keep
        // the previous verse's text, visibility and listeners.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_verse, parent, false);
            holder = new ViewHolder();
            holder.verseText = convertView.findViewById(R.id.verseText);
            holder.btnListen = convertView.findViewById(R.id.btnListen);
            holder.btnShare = convertView.findViewById(R.id.btnShare);
            holder.btnBookmark = convertView.findViewById(R.id.btnBookmark);
            holder.btnTafseer = convertView.findViewById(R.id.btnTafseer);
	    holder.btnTafseer_en = convertView.findViewById(R.id.btnTafseer_en);
	    holder.btnTafseerRu = convertView.findViewById(R.id.btnTafseerRu);
	    holder.tafsirText = convertView.findViewById(R.id.tafsirText);
	    holder.tafsirENText = convertView.findViewById(R.id.tafsirENText);
	    holder.tafsirRuText = convertView.findViewById(R.id.tafsirRuText);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Ayah number followed by the verse in ornate parentheses
        holder.verseText.setText("(" + verse.getAyah() + ") \ufd3f" + verse.getText() + "\ufd3e");

        // Each panel is set from the Verse flags. A hidden panel gets empty text. A shown panel
        // with empty text gets the matching placeholder string instead.
        holder.tafsirText.setVisibility(verse.isTafsirVisible() ? View.VISIBLE : View.GONE);
        holder.tafsirText.setText(verse.isTafsirVisible()
                ? (verse.getTafsirText().isEmpty() ? context.getString(R.string.no_tafsir_available) : verse.getTafsirText())
                : "");
	holder.tafsirENText.setVisibility(verse.isTafsirEnVisible() ? View.VISIBLE : View.GONE);
	holder.tafsirENText.setText(verse.isTafsirEnVisible()
                ? (verse.getTafsirEnText().isEmpty() ? context.getString(R.string.no_tafsir_en) : verse.getTafsirEnText())
                : "");
	holder.tafsirRuText.setVisibility(verse.isTafsirRuVisible() ? View.VISIBLE : View.GONE);
	holder.tafsirRuText.setText(verse.isTafsirRuVisible()
                ? (verse.getTafsirRuText().isEmpty() ? context.getString(R.string.no_tafsir_ru) : verse.getTafsirRuText())
                : "");

            // Pause icon only for the verse that is currently playing
            if (verse.getId() == lastVerseId && isPlaying) {
                holder.btnListen.setImageResource(R.drawable.ic_pause);
            } else {
                holder.btnListen.setImageResource(R.drawable.ic_play);
            }

            // Every listener set here captures this position's verse, so each one is replaced on
            // every bind.
            holder.btnListen.setOnClickListener(v -> playAudioById(verse.getId()));

            holder.btnShare.setOnClickListener(v -> {
                // Render the verse into a share card and save it as a PNG in the cache
                View shareCard = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.share_card, parent, false);

                TextView ayahText = shareCard.findViewById(R.id.ayahText);
                TextView surahInfo = shareCard.findViewById(R.id.surahInfo);
                // The label is built from the surah name given by SurahData and the ayah number.
                SurahInfo info = SurahData.getSurahInfo(verse.getSurah());
                surahInfo.setText(context.getString(R.string.surah_ayah_label, info.getName(context), verse.getAyah()));
                ayahText.setText(verse.getText());

                // The card is never attached to a window, so createBitmapFromView measures and
                // lays it out itself.
                Bitmap bitmap = createBitmapFromView(shareCard);

                try {
                    // The image goes into a cache subfolder created on demand. The file name is
                    // keyed by surah and ayah, so surah 2 ayah 255 becomes ayah_share_2_255.png,
                    // and sharing the same verse again overwrites it.
                    File cacheDir = new File(context.getCacheDir(), "images");
                    cacheDir.mkdirs();
                    File file = new File(cacheDir, "ayah_share_" + verse.getSurah() + "_" + verse.getAyah() + ".png");

                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();

                    // The authority is the package name plus .fileprovider, and it must match a
                    // declared provider whose paths cover this folder. Otherwise getUriForFile
                    // throws and the catch shows the error toast.
                    Uri uri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileprovider", file);
			showSharePreview(bitmap, uri);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getString(R.string.error_creating_image), Toast.LENGTH_SHORT).show();
                }
            });

            // Bookmarking needs the list's scroll offset, which is read from SurahViewerActivity,
            // so any other host hides the button.
            if (context instanceof SurahViewerActivity) {
                holder.btnBookmark.setVisibility(View.VISIBLE);
                holder.btnBookmark.setOnClickListener(v -> {
                    int scrollY = ((SurahViewerActivity) context).getListScrollPosition();
                    saveLastRead(verse.getSurah(), verse.getAyah(), scrollY);
                });
            } else {
                holder.btnBookmark.setVisibility(View.GONE);
            }

            // Each toggle follows the same order. It flips the flag, loads and shows text on
            // expand, animates, then stores the new flag on the Verse so later rebinds agree with
            // what is on screen.
            holder.btnTafseer.setOnClickListener((v) -> {
                boolean visible = !verse.isTafsirVisible();

                if (visible) {
                    // Load the tafsir lazily on first expand
                    if (verse.getTafsirText() == null || verse.getTafsirText().isEmpty()) {
                        // On a database error the lookup returns the error string. That string is
                        // non-empty, so it is kept as the text and not queried again on later
                        // expands.
                        verse.setTafsirText(getTafsirForVerse(verse.getSurah(), verse.getAyah()));
                        // A null result is stored as empty so the isEmpty call below cannot fail.
                        if (verse.getTafsirText() == null) {
                            verse.setTafsirText("");
                        }
                    }

                    holder.tafsirText.setText(
                            verse.getTafsirText().isEmpty() ? context.getString(R.string.no_tafsir_available) : verse.getTafsirText());

                    // Slide down and fade in
                    holder.tafsirText.setAlpha(0f);
                    holder.tafsirText.setTranslationY(-30f);
                    holder.tafsirText.setVisibility(View.VISIBLE);

                    holder.tafsirText.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(300)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();

                } else {
			// Collapse reverses the slide over 250 ms, and GONE is set only when the animation
			// ends, so the panel stays in layout while it fades.
			holder.tafsirText.animate()
                            .alpha(0f)
                            .translationY(-30f)
                            .setDuration(250)
                            .withEndAction(() -> holder.tafsirText.setVisibility(View.GONE))
                            .start();
                }

                // The flag is saved when the click happens, even though the view is still
                // animating.
                verse.setTafsirVisible(visible);
            });

            	// The English toggle repeats the Arabic steps with its own text field, lookup and
            	// placeholder, without the decelerate interpolator.
            	holder.btnTafseer_en.setOnClickListener((v) -> {
                boolean visible = !verse.isTafsirEnVisible();

                if (visible) {
                    if (verse.getTafsirEnText() == null || verse.getTafsirEnText().isEmpty()) {
                        verse.setTafsirEnText(getTafsirEn(verse.getSurah(), verse.getAyah()));
                        if (verse.getTafsirEnText() == null) {
                            verse.setTafsirEnText("");
                        }
                    }

                    holder.tafsirENText.setText(
                            verse.getTafsirEnText().isEmpty() ?  context.getString(R.string.no_tafsir_en) : verse.getTafsirEnText());

                    holder.tafsirENText.setAlpha(0f);
                    holder.tafsirENText.setTranslationY(-30f);
                    holder.tafsirENText.setVisibility(View.VISIBLE);

                    holder.tafsirENText.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(300)
                            .start();

                } else {
                    holder.tafsirENText.animate()
                            .alpha(0f)
                            .translationY(-30f)
                            .setDuration(250)
                            .withEndAction(() -> holder.tafsirENText.setVisibility(View.GONE))
                            .start();
                }

                verse.setTafsirEnVisible(visible);
            });
            // The Russian toggle follows the same pattern, with its own field, lookup and
            // placeholder.
            holder.btnTafseerRu.setOnClickListener((v) -> {
                boolean visible = !verse.isTafsirRuVisible();

                if (visible) {
                    if (verse.getTafsirRuText() == null || verse.getTafsirRuText().isEmpty()) {
                        verse.setTafsirRuText(getTafsirRu(verse.getSurah(), verse.getAyah()));
                        if (verse.getTafsirRuText() == null) {
                            verse.setTafsirRuText("");
                        }
                    }

                    holder.tafsirRuText.setText(
                            verse.getTafsirRuText().isEmpty() ? context.getString(R.string.no_tafsir_ru) : verse.getTafsirRuText());

                    holder.tafsirRuText.setAlpha(0f);
                    holder.tafsirRuText.setTranslationY(-30f);
                    holder.tafsirRuText.setVisibility(View.VISIBLE);

                    holder.tafsirRuText.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(300)
                            .start();

                } else {
                    holder.tafsirRuText.animate()
                            .alpha(0f)
                            .translationY(-30f)
                            .setDuration(250)
                            .withEndAction(() -> holder.tafsirRuText.setVisibility(View.GONE))
                            .start();
                }

                verse.setTafsirRuVisible(visible);
            });
        return convertView;
    }

    /**
     * Opens the helper on each call and closes the database afterwards. Only the row of the
     * exact key is read. Any exception returns the localised error string, which the caller
     * displays as the tafsir text.
     */
    private String getTafsirForVerse(int surah, int ayah) {
        try {
            QuranDatabaseHelper dbHelper = new QuranDatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // Keys have the form "surah:ayah"
            String ayahKey = surah + ":" + ayah;

            String query = "SELECT text FROM tafsir_ar_mkh WHERE ayah_key = ? LIMIT 1";
            // The key is passed as a bound selection argument rather than joined into the SQL
            // text, and LIMIT 1 keeps only the first matching row.
            Cursor cursor = db.rawQuery(query, new String[]{ayahKey});

            String tafsirText = "";
            // With zero rows the empty string is returned, which the caller shows as the no-tafsir
            // placeholder.
            if (cursor.moveToFirst()) {
                tafsirText = cursor.getString(0);
            }

            cursor.close();
            db.close();
            return tafsirText;

        } catch (Exception e) {
            return context.getString(R.string.error_loading_tafsir);
        }
    }

private String getTranslationRu(int surah, int ayah) {
	try {
	    QuranDatabaseHelper dbHelper = new QuranDatabaseHelper(context);
	    SQLiteDatabase db = dbHelper.getReadableDatabase();

	    String verseKey = surah + ":" + ayah;

	    String query = "SELECT text FROM quran_ru WHERE ayah_key = ? LIMIT 1";
	    Cursor cursor = db.rawQuery(query, new String[]{verseKey});

	    String translation = "";
	    if (cursor.moveToFirst()) {
		translation = cursor.getString(0);
	    }

	    cursor.close();
	    db.close();
	    return translation;

	} catch (Exception e) {
	    return context.getString(R.string.no_tafsir_en);
	}
    }
    /**
     * English counterpart of getTafsirForVerse, reading tafsir_en_mkh. Failures are logged under
     * the tag "tafseer en" and return the no_tafsir_en string, which the caller keeps as the panel
     * text.
     */
    private String getTafsirEn(int surah, int ayah) {
	try {
	    QuranDatabaseHelper dbHelper = new QuranDatabaseHelper(context);
	    SQLiteDatabase db = dbHelper.getReadableDatabase();

	    String verseKey = surah + ":" + ayah;

	    String query = "SELECT text FROM tafsir_en_mkh WHERE ayah_key = ? LIMIT 1";
	    Cursor cursor = db.rawQuery(query, new String[]{verseKey});

	    String tafsir = "";
	    if (cursor.moveToFirst()) {
		tafsir = cursor.getString(0);
	    }

	    cursor.close();
	    db.close();
	    return tafsir;

	} catch (Exception e) {
		Log.e("tafseer en",e.getMessage());
	    return context.getString(R.string.no_tafsir_en);
	}
    }

	
    /**
     * Russian counterpart, reading tafsir_ru_mkh. Failures return the no_tafsir_ru string, which
     * the caller keeps as the panel text.
     */
    private String getTafsirRu(int surah, int ayah) {
        try {
            QuranDatabaseHelper dbHelper = new QuranDatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            String ayahKey = surah + ":" + ayah;

            String query = "SELECT text FROM tafsir_ru_mkh WHERE ayah_key = ? LIMIT 1";
            Cursor cursor = db.rawQuery(query, new String[]{ayahKey});

            String tafsirText = "";
            if (cursor.moveToFirst()) {
                tafsirText = cursor.getString(0);
            }

            cursor.close();
            db.close();
            return tafsirText;

        } catch (Exception e) {
            return context.getString(R.string.no_tafsir_ru);
        }
    }
	
    /**
     * Writes surah, ayah and the list scroll offset to quran_prefs, so each save overwrites the
     * previous bookmark. apply updates memory at once and writes to disk in the background. The
     * toast echoes the surah and ayah numbers.
     */
    private void saveLastRead(int surah, int ayah, int scrollPos) {
        SharedPreferences prefs = context.getSharedPreferences("quran_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("last_surah", surah);
        editor.putInt("last_ayah", ayah);
        editor.putInt("scrollPosition", scrollPos);
        editor.apply();
	Toast.makeText(context, context.getString(R.string.saved_position, surah, ayah), Toast.LENGTH_SHORT).show();
    
    }
	

    /**
     * Measures the view at exactly 1080 by 1350 pixels whatever its layout params say, lays it out
     * at the origin, and draws it into an ARGB bitmap of that size. Without measure and layout a
     * detached view has zero size, and createBitmap rejects zero dimensions.
     */
    private Bitmap createBitmapFromView(View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1350, View.MeasureSpec.EXACTLY)
        );

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The dialog is created before the button listeners are set so both buttons can dismiss it.
     * The custom layout supplies the preview image and buttons.
     */
    private void showSharePreview(Bitmap bitmap, Uri uri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        View view = LayoutInflater.from(context).inflate(R.layout.share_preview_dialog, null);

        ImageView preview = view.findViewById(R.id.previewImage);
        Button btnShare = view.findViewById(R.id.btnShareNow);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        preview.setImageBitmap(bitmap);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        // Sends the PNG through the system chooser. The read-permission flag lets the receiving
        // app open the content URI.
        btnShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_ayah)));
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
    
    /**
     * A tap on the verse that is playing stops it. Otherwise any old player is released, and a new
     * one streams the verse by its id. The new state shows only once preparation completes.
     */
    public void playAudioById(int ayahId) {
        try {
            // Tapping the verse that is currently playing stops it
            if (isPlaying && ayahId == lastVerseId) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    isPlaying = false;
                    lastVerseId = -1;
                    notifyDataSetChanged();
                    return;
                }
            }

            // The previous player is released before a new one replaces it, and no row shows as
            // playing until the new one is prepared.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                isPlaying = false;
                lastVerseId = -1;
                notifyDataSetChanged();
            }

            // Reader and quality come from AudioSettings, with defaults used when unset. The URL
            // path is quality, then reader key, then the id with .mp3, so the default quality and
            // id 7 give a path starting /128/ and ending /7.mp3.
            SharedPreferences prefs = context.getSharedPreferences("AudioSettings", Context.MODE_PRIVATE);
            String selectedSheikh = prefs.getString("reader", "ar.alafasy");
            String selectedQuality = prefs.getString("quality", "128");

            String urlStr = "https://cdn.islamic.network/quran/audio/" + selectedQuality + "/" + selectedSheikh + "/" + ayahId + ".mp3";

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(urlStr);

            // State becomes playing only once the stream is ready. The refresh then redraws rows
            // so this verse shows the pause icon.
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                isPlaying = true;
                lastVerseId = ayahId;
                notifyDataSetChanged();
            });

            // At the end of playback every row returns to the play icon and this player is
            // released.
            mediaPlayer.setOnCompletionListener(mp -> {
                isPlaying = false;
                lastVerseId = -1;
                notifyDataSetChanged();
                mp.release();
            });

            // prepareAsync returns at once, so network buffering does not block the UI thread, and
            // the prepared listener continues the work.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            // Only IOException from setDataSource is handled here. The toast reports it and the
            // refresh redraws the icons.
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.audio_play_error), Toast.LENGTH_SHORT).show();
            notifyDataSetChanged();
        }
    }

    /**
     * Cached child views of one row, stored as that row's tag so a recycled row skips
     * findViewById.
     */
    private static class ViewHolder {
        TextView verseText;
        ImageButton btnListen, btnShare;
        TextView btnBookmark, btnTafseer, btnTafseer_en ,btnTafseerRu;
	TextView tafsirText,tafsirENText,tafsirRuText;
    }
}
