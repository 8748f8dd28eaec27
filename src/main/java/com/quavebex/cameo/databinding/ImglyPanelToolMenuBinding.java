package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * getRoot returns rootView_, while the public rootView field holds the same LinearLayout. The
 * trailing underscore keeps the private root field from clashing with the public field name.
 */
public final class ImglyPanelToolMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final HorizontalListView quickOptionList;

  @NonNull
  public final LinearLayout rootView;

  private ImglyPanelToolMenuBinding(@NonNull LinearLayout rootView_,
      @NonNull HorizontalListView quickOptionList, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.quickOptionList = quickOptionList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ImglyPanelToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyPanelToolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null. Inflating without attaching still lets
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.imgly_panel_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyPanelToolMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.quickOptionList;
      HorizontalListView quickOptionList = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionList == null) {
        break missingId;
      }

      // The root is reused for the public rootView field instead of being looked up, so both
      // fields hold one object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ImglyPanelToolMenuBinding((LinearLayout) rootView, quickOptionList, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
