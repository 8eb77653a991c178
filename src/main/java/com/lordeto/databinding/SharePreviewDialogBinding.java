/*
 * Binds the share_preview_dialog layout, a LinearLayout root with two Buttons and an ImageView,
 * exposed as final public fields. inflate creates the views and calls bind. bind looks up
 * btnCancel, btnShareNow and previewImage in turn and constructs the holder only when all three
 * exist.
 */
package com.lordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeto.R;

public final class SharePreviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShareNow;

  @NonNull
  public final ImageView previewImage;

  private SharePreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnShareNow, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareNow = btnShareNow;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Attaching by hand after a non-attaching
    // inflate keeps root, not parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.share_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePreviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShareNow;
      Button btnShareNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      return new SharePreviewDialogBinding((LinearLayout) rootView, btnCancel, btnShareNow,
          previewImage);
    }
    // Reached only through a break, with id naming the first view not found, such as
    // R.id.previewImage when both buttons exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
