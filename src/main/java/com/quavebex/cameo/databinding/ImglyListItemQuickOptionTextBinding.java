package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

/**
 * Binds a text-only list item. The root RelativeLayout doubles as contentHolder, so getRoot and
 * contentHolder return the same object.
 */
public final class ImglyListItemQuickOptionTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final TextView label;

  private ImglyListItemQuickOptionTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentHolder, @NonNull TextView label) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyListItemQuickOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyListItemQuickOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null. Inflating without attaching still lets
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.imgly_list_item_quick_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyListItemQuickOptionTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is reused as contentHolder rather than looked up by id. A root of another type
      // throws ClassCastException before label is checked.
      RelativeLayout contentHolder = (RelativeLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ImglyListItemQuickOptionTextBinding((RelativeLayout) rootView, contentHolder,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
