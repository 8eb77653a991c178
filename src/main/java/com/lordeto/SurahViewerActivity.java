/*
 * Shows the verses of the surah named by the surah_number extra and can step through them
 * automatically. onCreate builds the title from SurahData, loads verses into the adapter, restores
 * an optional scroll position and wires the speed bar and play button. The speed bar only rewrites
 * versePauseTime and scrollDuration, which the running task reads at each step. startAutoScroll
 * and stopAutoScroll share isAutoScrolling and autoScrollTask.
 */
package com.lordeto;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class SurahViewerActivity extends AppCompatActivity {

    private ListView listView;
    private int surahNumber;
    private QuranDatabaseHelper dbHelper;
    private List<Verse> verses;
    private VerseListAdapter adapter;
    private SeekBar scrollSpeedBar;
    private View speedControlLayout;
    private Button btnAutoScroll;
    private boolean isAutoScrolling = false;
    /**
     * Created with the activity, so it posts to the main thread's looper and every scroll step
     * runs on the UI thread.
     */
    private Handler scrollHandler = new Handler();
    private Runnable autoScrollTask = null;
    /**
     * These values apply until the user moves the speed bar, because the initial setProgress call
     * runs before the listener is attached.
     */
    private int versePauseTime = 2500; // وقت الوقوف عند كل مقطع (بالمللي ثانية)
    private int scrollDuration = 900; // مدة حركة السكرول (بالمللي ثانية)
    private int last_ayah;
    private int vers_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verses_viewer);

        TextView title = findViewById(R.id.surahTitle);
        listView = findViewById(R.id.versesList);
        scrollSpeedBar = findViewById(R.id.scrollSpeedBar);
        speedControlLayout = findViewById(R.id.speedControlLayout);
        btnAutoScroll = findViewById(R.id.btnAutoScroll);

        surahNumber = getIntent().getIntExtra("surah_number", 1);
        last_ayah = getIntent().getIntExtra("last_ayah", 1);
        vers_id = getIntent().getIntExtra("vers_id", 1);
        
        SurahInfo surahInfo = SurahData.getSurahInfo(surahNumber);
        title.setText(" (" + surahInfo.getName(this) + ") " + getString(R.string.verscount) + " " +
                surahInfo.ayahCount + " " + surahInfo.getDescription(this));

        dbHelper = new QuranDatabaseHelper(this);
        try {
            dbHelper.createDatabase();
        } catch (Exception ignored) { }

        verses = dbHelper.getVersesBySurah(surahNumber);
        adapter = new VerseListAdapter(this, verses);
        listView.setAdapter(adapter);
        
        // Scroll to saved position
        int savedPosition = getIntent().getIntExtra("scroll_position", 0);
        if (savedPosition > 0) {
            // Posted so the selection is applied after the list has laid out the adapter's rows.
            listView.post(() -> listView.setSelection(savedPosition));
        }

        // إعداد SeekBar لتحكم سرعة الحركة
        scrollSpeedBar.setMax(100);
        scrollSpeedBar.setProgress(60);
        scrollSpeedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // تحويل التدرج من 0-100 إلى سرعة أعلى (الرقم الأكبر = سرعة أكبر)
                int speed = Math.max(1, progress);
                // Worked values: progress 60 gives a 5000 ms pause and a 760 ms scroll, and
                // progress 100 gives 3000 and 600. Progress 0 is lifted to speed 1, giving 7950
                // and 996.
                versePauseTime = 8000 - (speed * 50);
                scrollDuration = 1000 - (speed * 4);
                if (versePauseTime < 800)
                    versePauseTime = 800;
                if (scrollDuration < 400)
                    scrollDuration = 400;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        btnAutoScroll.setOnClickListener(v -> {
            if (isAutoScrolling) {
                stopAutoScroll();
                btnAutoScroll.setText(getString(R.string.btn_play_scroll));
            } else {
                startAutoScroll();
                btnAutoScroll.setText(getString(R.string.btn_stop_scroll));
            }
        });
    }

    private void startAutoScroll() {
        if (isAutoScrolling)
            return;
        isAutoScrolling = true;
        speedControlLayout.setVisibility(View.VISIBLE);
        autoScrollTask = new Runnable() {
            // Captured once when scrolling starts, so playback begins from the row at the top,
            // then advances one row per step regardless of manual scrolling.
            int currentIndex = listView.getFirstVisiblePosition();

            @Override
            public void run() {
                // Lets a run that was already dequeued exit quietly after stopAutoScroll.
                if (!isAutoScrolling || adapter == null)
                    return;

                int maxIndex = adapter.getCount() - 1;

                if (currentIndex < maxIndex) {
                    // سكرول سريع وناعم
                    listView.smoothScrollToPositionFromTop(currentIndex + 1, 0, scrollDuration);
                    currentIndex++;

                    // الوقوف لمدة قصيرة لقراءة المقطع
                    scrollHandler.postDelayed(this, versePauseTime);
                } else {
                    // Reaching the last row ends playback and resets the button label here, since
                    // no click handler runs in this case.
                    stopAutoScroll();
                    btnAutoScroll.setText(R.string.btn_play_scroll);
                }
            }
        };

        scrollHandler.postDelayed(autoScrollTask, 400);
    }

    private void stopAutoScroll() {
        isAutoScrolling = false;
        speedControlLayout.setVisibility(View.GONE);
        if (autoScrollTask != null) {
            // Removing pending posts and nulling the task lets a later start build a fresh
            // runnable with a new starting index.
            scrollHandler.removeCallbacks(autoScrollTask);
            autoScrollTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
        // Clears anything else still queued on the handler so that nothing runs against the
        // destroyed views.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    // للحصول على موضع البداية
    public int getListScrollPosition() {
        if (listView != null) {
            return listView.getFirstVisiblePosition();
        }
        return 0;
    }
}
