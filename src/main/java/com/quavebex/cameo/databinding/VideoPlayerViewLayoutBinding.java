/*
 * Gives typed access to the player surface layout, which, like the controls block, is inflated
 * directly into a caller-supplied parent that then serves as the root. bind finds eight children
 * by id: a marker frame, buffering spinner, aspect-ratio content frame, error text, overlay,
 * shutter, subtitle view and the controls block layout. The first missing child aborts binding
 * with a NullPointerException naming its id.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavebex.cameo.R;
import com.quavebex.cameo.video.player.ControlsBlockLayout;
import com.quavebex.cameo.video.player.copied.CameoAspectRatioFrameLayout;

public final class VideoPlayerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout customPlayerViewMarker;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final CameoAspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final FrameLayout exoOverlay;

  /**
   * Kept as a plain View, so only View methods are available on the shutter without a cast.
   */
  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final ControlsBlockLayout videoPlayerControlsBlock;

  private VideoPlayerViewLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout customPlayerViewMarker, @NonNull ProgressBar exoBuffering,
      @NonNull CameoAspectRatioFrameLayout exoContentFrame, @NonNull TextView exoErrorMessage,
      @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles,
      @NonNull ControlsBlockLayout videoPlayerControlsBlock) {
    this.rootView = rootView;
    this.customPlayerViewMarker = customPlayerViewMarker;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoErrorMessage = exoErrorMessage;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.videoPlayerControlsBlock = videoPlayerControlsBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are added into it; the null check raises
   * NullPointerException with the message parent before any inflation happens.
   */
  @NonNull
  public static VideoPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and parent rather than the inflated result is bound,
    // so getRoot later returns the caller's container.
    inflater.inflate(R.layout.video_player_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoPlayerViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_player_view_marker;
      FrameLayout customPlayerViewMarker = ViewBindings.findChildViewById(rootView, id);
      if (customPlayerViewMarker == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      CameoAspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.video_player_controls_block;
      // The lookup result is assigned as ControlsBlockLayout, so the view carrying this id must be
      // that class or a subclass, or the assignment fails with ClassCastException.
      ControlsBlockLayout videoPlayerControlsBlock = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlsBlock == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View is accepted as root once all eight children are
      // found.
      return new VideoPlayerViewLayoutBinding(rootView, customPlayerViewMarker, exoBuffering,
          exoContentFrame, exoErrorMessage, exoOverlay, exoShutter, exoSubtitles,
          videoPlayerControlsBlock);
    }
    // Reached only via break; for example, if exo_shutter is absent while the five lookups before
    // it succeed, id equals R.id.exo_shutter and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
