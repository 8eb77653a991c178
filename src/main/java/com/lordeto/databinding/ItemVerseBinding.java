/*
 * Binds the item_verse layout, a LinearLayout root whose eleven required children are exposed as
 * public final fields: eight TextViews, two ImageButtons and a nested LinearLayout. inflate builds
 * the view tree and passes its root to bind, and bind can also be called on an existing view. bind
 * checks the children one at a time in field order and either returns a complete holder or throws,
 * so callers never see a partly filled binding.
 */
package com.lordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeto.R;

public final class ItemVerseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a button widget, so it is bound and used through the
   * TextView API.
   */
  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final ImageButton btnListen;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView btnTafseer;

  @NonNull
  public final TextView btnTafseerEn;

  @NonNull
  public final TextView btnTafseerRu;

  @NonNull
  public final TextView tafsirENText;

  @NonNull
  public final TextView tafsirRuText;

  @NonNull
  public final TextView tafsirText;

  /**
   * A nested LinearLayout container, found by id in the same way as the leaf views.
   */
  @NonNull
  public final LinearLayout verseButtons;

  @NonNull
  public final TextView verseText;

  private ItemVerseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookmark,
      @NonNull ImageButton btnListen, @NonNull ImageButton btnShare, @NonNull TextView btnTafseer,
      @NonNull TextView btnTafseerEn, @NonNull TextView btnTafseerRu,
      @NonNull TextView tafsirENText, @NonNull TextView tafsirRuText, @NonNull TextView tafsirText,
      @NonNull LinearLayout verseButtons, @NonNull TextView verseText) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnListen = btnListen;
    this.btnShare = btnShare;
    this.btnTafseer = btnTafseer;
    this.btnTafseerEn = btnTafseerEn;
    this.btnTafseerRu = btnTafseerRu;
    this.tafsirENText = tafsirENText;
    this.tafsirRuText = tafsirRuText;
    this.tafsirText = tafsirText;
    this.verseButtons = verseButtons;
    this.verseText = verseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout params and still
    // returns the item root. Manual attaching therefore needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The eleven lookups stop at the first null. For example, a layout missing tafsirRuText passes
    // the first seven checks and then throws with id set to R.id.tafsirRuText, so the later views
    // are never searched.
    missingId: {
      id = R.id.btnBookmark;
      TextView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnListen;
      ImageButton btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTafseer;
      TextView btnTafseer = ViewBindings.findChildViewById(rootView, id);
      if (btnTafseer == null) {
        break missingId;
      }

      // The resource id is btnTafseer_en while the field is btnTafseerEn. Renaming the id in the
      // layout changes this reference, not the field name.
      id = R.id.btnTafseer_en;
      TextView btnTafseerEn = ViewBindings.findChildViewById(rootView, id);
      if (btnTafseerEn == null) {
        break missingId;
      }

      id = R.id.btnTafseerRu;
      TextView btnTafseerRu = ViewBindings.findChildViewById(rootView, id);
      if (btnTafseerRu == null) {
        break missingId;
      }

      id = R.id.tafsirENText;
      TextView tafsirENText = ViewBindings.findChildViewById(rootView, id);
      if (tafsirENText == null) {
        break missingId;
      }

      id = R.id.tafsirRuText;
      TextView tafsirRuText = ViewBindings.findChildViewById(rootView, id);
      if (tafsirRuText == null) {
        break missingId;
      }

      id = R.id.tafsirText;
      TextView tafsirText = ViewBindings.findChildViewById(rootView, id);
      if (tafsirText == null) {
        break missingId;
      }

      id = R.id.verseButtons;
      LinearLayout verseButtons = ViewBindings.findChildViewById(rootView, id);
      if (verseButtons == null) {
        break missingId;
      }

      id = R.id.verseText;
      TextView verseText = ViewBindings.findChildViewById(rootView, id);
      if (verseText == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout root; another root type fails with a
      // ClassCastException even after all the children were found.
      return new ItemVerseBinding((LinearLayout) rootView, btnBookmark, btnListen, btnShare,
          btnTafseer, btnTafseerEn, btnTafseerRu, tafsirENText, tafsirRuText, tafsirText,
          verseButtons, verseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
