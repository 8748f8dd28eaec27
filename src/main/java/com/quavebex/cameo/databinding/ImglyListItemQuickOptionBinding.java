package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

import ly.img.android.pesdk.ui.widgets.ImageSourceView;

/**
 * Binds a list item whose root RelativeLayout doubles as contentHolder. getRoot and contentHolder
 * always return the same object.
 */
public final class ImglyListItemQuickOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final ImageSourceView image;

  private ImglyListItemQuickOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentHolder, @NonNull ImageSourceView image) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyListItemQuickOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyListItemQuickOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null. Inflating without attaching still lets
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.imgly_list_item_quick_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyListItemQuickOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // contentHolder is the root itself, not a child. If the root is another type, the cast
      // throws ClassCastException before image is looked up.
      RelativeLayout contentHolder = (RelativeLayout) rootView;

      id = R.id.image;
      ImageSourceView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImglyListItemQuickOptionBinding((RelativeLayout) rootView, contentHolder, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
