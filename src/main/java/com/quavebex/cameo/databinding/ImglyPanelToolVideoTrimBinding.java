package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

import ly.img.android.pesdk.ui.widgets.TrimSlider;

/**
 * Binds the video trim panel. The private rootView_ and the public rootView hold the same
 * LinearLayout.
 */
public final class ImglyPanelToolVideoTrimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ToggleButton playPauseToggle;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TrimSlider trimSlider;

  /**
   * Only bind calls this, with rootView_ and rootView being the same object.
   */
  private ImglyPanelToolVideoTrimBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView currentTime, @NonNull TextView duration,
      @NonNull ToggleButton playPauseToggle, @NonNull LinearLayout rootView,
      @NonNull TrimSlider trimSlider) {
    this.rootView_ = rootView_;
    this.currentTime = currentTime;
    this.duration = duration;
    this.playPauseToggle = playPauseToggle;
    this.rootView = rootView;
    this.trimSlider = trimSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ImglyPanelToolVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImglyPanelToolVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null. Inflating without attaching still lets
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.imgly_panel_tool_video_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyPanelToolVideoTrimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order currentTime, duration, playPauseToggle, trimSlider. The first missing
    // one is the view named in the exception.
    missingId: {
      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.playPauseToggle;
      ToggleButton playPauseToggle = ViewBindings.findChildViewById(rootView, id);
      if (playPauseToggle == null) {
        break missingId;
      }

      // Sets no id, so a root that is not a LinearLayout throws ClassCastException here, before
      // trimSlider is checked. It then surfaces instead of a missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.trimSlider;
      TrimSlider trimSlider = ViewBindings.findChildViewById(rootView, id);
      if (trimSlider == null) {
        break missingId;
      }

      return new ImglyPanelToolVideoTrimBinding((LinearLayout) rootView, currentTime, duration,
          playPauseToggle, rootLayout, trimSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
