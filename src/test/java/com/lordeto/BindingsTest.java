/*
 * Checks the generated view-binding classes under Robolectric. Inflating with a parent and attach
 * set to true makes the root the parent's first child, and nested views sit in the containers the
 * binding expects. The other layouts only need to inflate without throwing. A second test shows
 * that bind on a view without the layout's ids throws NullPointerException, whose message names
 * the first required id that is not found.
 */
package com.lordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lordeto.databinding.FriendItemBinding;
import com.lordeto.databinding.ItemPrayerTimeBinding;
import com.lordeto.databinding.ItemSurahBinding;
import com.lordeto.databinding.ItemVerseBinding;
import com.lordeto.databinding.ShareCardBinding;
import com.lordeto.databinding.SharePreviewDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyBindingInflatesItsLayout() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ItemVerseBinding verse = ItemVerseBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), verse.getRoot());
        // btnListen must be a direct child of the verseButtons container.
        assertSame(verse.btnListen.getParent(), verse.verseButtons);

        FriendItemBinding.inflate(inflater);
        ItemSurahBinding.inflate(inflater);
        ShareCardBinding.inflate(inflater);
        SharePreviewDialogBinding.inflate(inflater);
        ItemPrayerTimeBinding prayer = ItemPrayerTimeBinding.inflate(inflater);
        // In item_prayer_time the root view is tvPrayerTime itself, so the field and getRoot
        // return the same object.
        assertSame(prayer.getRoot(), prayer.tvPrayerTime);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
        try {
            ItemVerseBinding.bind(empty);
            fail();
        } catch (NullPointerException e) {
            // btnBookmark is the id the message names, so it is the first view bind looks up for
            // item_verse.
            assertEquals("Missing required view with ID: com.lordeto:id/btnBookmark", e.getMessage());
        }
    }
}
