/*
 * Holds typed references to the five views of the friend_item layout, one ImageView and four
 * TextViews under a LinearLayout root. Callers either inflate the layout, which then runs bind on
 * the new root, or call bind on a view they already have. bind finds every required child by id
 * and only then builds the holder through the private constructor, so a holder never exists with a
 * missing view.
 */
package com.lordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeto.R;

/**
 * All fields are final and set once by bind, so a holder stays tied to the one view tree it was
 * built from.
 */
public final class FriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvPhone;

  private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvAppName, @NonNull TextView tvAvatar, @NonNull TextView tvContactName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvAppName = tvAppName;
    this.tvAvatar = tvAvatar;
    this.tvContactName = tvContactName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while false keeps the
    // inflated root as the return value; with true, inflate would return the parent instead, so
    // attaching is done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FriendItemBinding((LinearLayout) rootView, ivInfo, tvAppName, tvAvatar,
          tvContactName, tvPhone);
    }
    // id still holds the last id tried; for example, if tvAppName is absent it is R.id.tvAppName,
    // and the message carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
