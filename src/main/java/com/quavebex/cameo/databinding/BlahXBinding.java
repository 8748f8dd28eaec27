package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;

/**
 * Binds the five player-control views of the blah_x layout. An instance exists only after bind has
 * found every one of them, so none of the public fields is ever null.
 */
public final class BlahXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar playerControlsBar;

  @NonNull
  public final Button playerControlsMute;

  @NonNull
  public final Button playerControlsPlaypause;

  @NonNull
  public final TextView playerControlsTimeduration;

  @NonNull
  public final TextView playerControlsTimeposition;

  private BlahXBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTimeBar playerControlsBar,
      @NonNull Button playerControlsMute, @NonNull Button playerControlsPlaypause,
      @NonNull TextView playerControlsTimeduration, @NonNull TextView playerControlsTimeposition) {
    this.rootView = rootView;
    this.playerControlsBar = playerControlsBar;
    this.playerControlsMute = playerControlsMute;
    this.playerControlsPlaypause = playerControlsPlaypause;
    this.playerControlsTimeduration = playerControlsTimeduration;
    this.playerControlsTimeposition = playerControlsTimeposition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlahXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so it can build the root's layout params, but with attach set to false;
   * the root is then added to the parent separately. When attachToParent is true, parent must not
   * be null or addView throws.
   */
  @NonNull
  public static BlahXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blah_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlahXBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the exception names the
    // first missing view in this order. Views after it are not checked.
    missingId: {
      id = R.id.player_controls_bar;
      DefaultTimeBar playerControlsBar = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsBar == null) {
        break missingId;
      }

      id = R.id.player_controls_mute;
      Button playerControlsMute = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsMute == null) {
        break missingId;
      }

      id = R.id.player_controls_playpause;
      Button playerControlsPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsPlaypause == null) {
        break missingId;
      }

      id = R.id.player_controls_timeduration;
      TextView playerControlsTimeduration = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsTimeduration == null) {
        break missingId;
      }

      id = R.id.player_controls_timeposition;
      TextView playerControlsTimeposition = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsTimeposition == null) {
        break missingId;
      }

      // Only reached once all five views are found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BlahXBinding((ConstraintLayout) rootView, playerControlsBar, playerControlsMute,
          playerControlsPlaypause, playerControlsTimeduration, playerControlsTimeposition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
