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
import com.google.android.material.button.MaterialButton;

import ly.img.android.pesdk.ui.widgets.AdjustSlider;

/**
 * Binds the transform panel. The private rootView_ and the public rootView hold the same
 * LinearLayout.
 */
public final class ImglyPanelToolTransformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialButton flipHorizontal;

  @NonNull
  public final MaterialButton flipVertical;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdjustSlider slider;

  private ImglyPanelToolTransformBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialButton flipHorizontal, @NonNull MaterialButton flipVertical,
      @NonNull LinearLayout rootView, @NonNull AdjustSlider slider) {
    this.rootView_ = rootView_;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ImglyPanelToolTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyPanelToolTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null. Inflating without attaching still lets
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.imgly_panel_tool_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyPanelToolTransformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flipHorizontal;
      MaterialButton flipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontal == null) {
        break missingId;
      }

      id = R.id.flipVertical;
      MaterialButton flipVertical = ViewBindings.findChildViewById(rootView, id);
      if (flipVertical == null) {
        break missingId;
      }

      // This cast sits among the lookups but sets no id. If the root is not a LinearLayout,
      // ClassCastException is thrown here, before slider is checked, so a wrong root type takes
      // precedence over a missing slider.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.slider;
      AdjustSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView_ for getRoot and once as the public rootView
      // field.
      return new ImglyPanelToolTransformBinding((LinearLayout) rootView, flipHorizontal,
          flipVertical, rootLayout, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
