/*
 * Gives typed access to the slider widget layout: a RelativeLayout root that doubles as the seek
 * bar's container, and a single SeekBar child. inflate creates the tree from the layout resource,
 * and bind pulls the SeekBar out by id, throwing if it is absent.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

public final class ImglyWidgetSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout seekBarContainer;

  @NonNull
  public final SeekBar seekBarSlider;

  private ImglyWidgetSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout seekBarContainer, @NonNull SeekBar seekBarSlider) {
    this.rootView = rootView;
    this.seekBarContainer = seekBarContainer;
    this.seekBarSlider = seekBarSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImglyWidgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout parameters; when attachToParent is
   * true the view is added afterwards, and parent must be non-null.
   */
  @NonNull
  public static ImglyWidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imgly_widget_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImglyWidgetSliderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before the SeekBar is searched for.
    RelativeLayout seekBarContainer = (RelativeLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.seekBarSlider;
      SeekBar seekBarSlider = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSlider == null) {
        break missingId;
      }

      return new ImglyWidgetSliderBinding((RelativeLayout) rootView, seekBarContainer,
          seekBarSlider);
    }
    // Only the SeekBar lookup can fail, so the message always names seekBarSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
