/*
 * Gives typed access to the video controls block, whose layout is inflated straight into a parent
 * the caller supplies rather than into a root of its own. inflate adds the layout's views to that
 * parent and then binds the parent itself, so getRoot returns the caller's view group. bind
 * locates the time bar, the controls container, two Flow helpers, the mute and play/pause buttons
 * and the two time labels by id. It throws naming the first one that is absent.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;
import com.quavebex.cameo.video.player.copied.CopiedDefaultTimeBar;
import com.google.android.material.button.MaterialButton;

public final class VideoPlayerControlsBlockLayoutBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container the caller passed in, not a view
   * this layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CopiedDefaultTimeBar playerControlsBar;

  /**
   * A child looked up by id and distinct from rootView, unlike the container fields in the popup
   * bindings, which are the root itself.
   */
  @NonNull
  public final ConstraintLayout playerControlsBlock;

  @NonNull
  public final Flow playerControlsFlowBottom;

  @NonNull
  public final Flow playerControlsFlowTop;

  @NonNull
  public final MaterialButton playerControlsMute;

  @NonNull
  public final MaterialButton playerControlsPlaypause;

  @NonNull
  public final TextView playerControlsTimeduration;

  @NonNull
  public final TextView playerControlsTimeposition;

  private VideoPlayerControlsBlockLayoutBinding(@NonNull View rootView,
      @NonNull CopiedDefaultTimeBar playerControlsBar,
      @NonNull ConstraintLayout playerControlsBlock, @NonNull Flow playerControlsFlowBottom,
      @NonNull Flow playerControlsFlowTop, @NonNull MaterialButton playerControlsMute,
      @NonNull MaterialButton playerControlsPlaypause,
      @NonNull TextView playerControlsTimeduration,
      @NonNull TextView playerControlsTimeposition) {
    this.rootView = rootView;
    this.playerControlsBar = playerControlsBar;
    this.playerControlsBlock = playerControlsBlock;
    this.playerControlsFlowBottom = playerControlsFlowBottom;
    this.playerControlsFlowTop = playerControlsFlowTop;
    this.playerControlsMute = playerControlsMute;
    this.playerControlsPlaypause = playerControlsPlaypause;
    this.playerControlsTimeduration = playerControlsTimeduration;
    this.playerControlsTimeposition = playerControlsTimeposition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no variant without a parent, since the layout's views need a container to be added to;
   * the explicit null check fails early with the message parent before inflation starts.
   */
  @NonNull
  public static VideoPlayerControlsBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // returned view, is bound next.
    inflater.inflate(R.layout.video_player_controls_block_layout, parent);
    return bind(parent);
  }

  /**
   * rootView must already contain all eight children, for example a parent previously filled by
   * inflate; the lookups run in field order and the first null jumps to the throw.
   */
  @NonNull
  public static VideoPlayerControlsBlockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.player_controls_bar;
      CopiedDefaultTimeBar playerControlsBar = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsBar == null) {
        break missingId;
      }

      id = R.id.player_controls_block;
      ConstraintLayout playerControlsBlock = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsBlock == null) {
        break missingId;
      }

      id = R.id.player_controls_flow_bottom;
      Flow playerControlsFlowBottom = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsFlowBottom == null) {
        break missingId;
      }

      id = R.id.player_controls_flow_top;
      Flow playerControlsFlowTop = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsFlowTop == null) {
        break missingId;
      }

      id = R.id.player_controls_mute;
      MaterialButton playerControlsMute = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsMute == null) {
        break missingId;
      }

      id = R.id.player_controls_playpause;
      MaterialButton playerControlsPlaypause = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is stored uncast, so any View type is accepted as root once every child is found.
      return new VideoPlayerControlsBlockLayoutBinding(rootView, playerControlsBar,
          playerControlsBlock, playerControlsFlowBottom, playerControlsFlowTop, playerControlsMute,
          playerControlsPlaypause, playerControlsTimeduration, playerControlsTimeposition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
