/*
 * Binds the share_card layout, a FrameLayout root with four TextViews and one ImageView, into a
 * holder of final public fields. The layout is created by inflate, which delegates to bind, or an
 * existing view is passed to bind directly. bind resolves ayahText, basmalaText, bgPattern,
 * sadaqallahText and surahInfo in that order and throws on the first one absent, so a returned
 * binding always has all five.
 */
package com.lordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeto.R;

public final class ShareCardBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and bind casts the root to it, so the layout must keep a FrameLayout at
   * its root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ayahText;

  @NonNull
  public final TextView basmalaText;

  @NonNull
  public final ImageView bgPattern;

  @NonNull
  public final TextView sadaqallahText;

  @NonNull
  public final TextView surahInfo;

  private ShareCardBinding(@NonNull FrameLayout rootView, @NonNull TextView ayahText,
      @NonNull TextView basmalaText, @NonNull ImageView bgPattern,
      @NonNull TextView sadaqallahText, @NonNull TextView surahInfo) {
    this.rootView = rootView;
    this.ayahText = ayahText;
    this.basmalaText = basmalaText;
    this.bgPattern = bgPattern;
    this.sadaqallahText = sadaqallahText;
    this.surahInfo = surahInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root the parent's layout params while
    // keeping it as the returned view. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ayahText;
      TextView ayahText = ViewBindings.findChildViewById(rootView, id);
      if (ayahText == null) {
        break missingId;
      }

      id = R.id.basmalaText;
      TextView basmalaText = ViewBindings.findChildViewById(rootView, id);
      if (basmalaText == null) {
        break missingId;
      }

      id = R.id.bgPattern;
      ImageView bgPattern = ViewBindings.findChildViewById(rootView, id);
      if (bgPattern == null) {
        break missingId;
      }

      id = R.id.sadaqallahText;
      TextView sadaqallahText = ViewBindings.findChildViewById(rootView, id);
      if (sadaqallahText == null) {
        break missingId;
      }

      id = R.id.surahInfo;
      TextView surahInfo = ViewBindings.findChildViewById(rootView, id);
      if (surahInfo == null) {
        break missingId;
      }

      return new ShareCardBinding((FrameLayout) rootView, ayahText, basmalaText, bgPattern,
          sadaqallahText, surahInfo);
    }
    // id holds whichever lookup failed, for example R.id.bgPattern when only the ImageView is
    // missing. getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
