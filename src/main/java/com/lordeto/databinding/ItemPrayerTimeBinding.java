/*
 * Wraps the item_prayer_time layout, whose root is itself the single TextView, so the binding's
 * root and tvPrayerTime are the same object. inflate creates the view and hands it to bind, which
 * only checks and casts the root.
 */
package com.lordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordeto.R;

public final class ItemPrayerTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPrayerTime;

  private ItemPrayerTimeBinding(@NonNull TextView rootView, @NonNull TextView tvPrayerTime) {
    this.rootView = rootView;
    this.tvPrayerTime = tvPrayerTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prayer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerTimeBinding bind(@NonNull View rootView) {
    // There is no child search here, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root itself is cast, and a root that is not a TextView fails with a
    // ClassCastException.
    TextView tvPrayerTime = (TextView) rootView;

    return new ItemPrayerTimeBinding((TextView) rootView, tvPrayerTime);
  }
}
