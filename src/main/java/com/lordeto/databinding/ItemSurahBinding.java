/*
 * Binds the item_surah layout, a LinearLayout root holding an ImageButton and two TextViews.
 * Callers inflate it, optionally attaching it to a parent, or bind an existing view. Either way,
 * bind resolves all three children by id before constructing the holder, so every public field is
 * non-null once a binding is returned.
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

public final class ItemSurahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlaySurah;

  @NonNull
  public final TextView tvSurahDesc;

  @NonNull
  public final TextView tvSurahName;

  private ItemSurahBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPlaySurah,
      @NonNull TextView tvSurahDesc, @NonNull TextView tvSurahName) {
    this.rootView = rootView;
    this.btnPlaySurah = btnPlaySurah;
    this.tvSurahDesc = tvSurahDesc;
    this.tvSurahName = tvSurahName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the returned view while still using
    // the parent's layout params. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurahBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order btnPlaySurah, tvSurahDesc, tvSurahName. Only the first missing one
    // is reported, because break jumps straight past the constructor to the throw.
    missingId: {
      id = R.id.btnPlaySurah;
      ImageButton btnPlaySurah = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySurah == null) {
        break missingId;
      }

      id = R.id.tvSurahDesc;
      TextView tvSurahDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahDesc == null) {
        break missingId;
      }

      id = R.id.tvSurahName;
      TextView tvSurahName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahName == null) {
        break missingId;
      }

      return new ItemSurahBinding((LinearLayout) rootView, btnPlaySurah, tvSurahDesc, tvSurahName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
