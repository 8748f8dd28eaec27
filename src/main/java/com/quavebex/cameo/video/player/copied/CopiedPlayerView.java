package com.quavebex.cameo.video.player.copied;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.ui.SubtitleView;
import com.quavebex.cameo.R;

/**
 * A pared-down copy of media3's PlayerView, whose content frame must be media3's own final
 * AspectRatioFrameLayout. It inflates the layout of {@link #getLayoutId()} into itself, puts a
 * SurfaceView at the bottom of the content frame (a subclass may swap it for a TextureView), keeps
 * the content frame at the video's aspect ratio, hides the shutter once a frame is rendered, and
 * shows buffering, the player's error and subtitles.
 */
public abstract class CopiedPlayerView extends FrameLayout {

  @Nullable protected final CameoAspectRatioFrameLayout contentFrame;
  /** The view the video is rendered to: a SurfaceView or a TextureView. */
  @Nullable protected View surfaceView;

  @Nullable private final View shutterView;
  @Nullable private final SubtitleView subtitleView;
  @Nullable private final View bufferingView;
  @Nullable private final TextView errorMessageView;
  private final ComponentListener componentListener;
  @Nullable private Player player;

  public CopiedPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    componentListener = new ComponentListener();
    LayoutInflater.from(context).inflate(getLayoutId(), this);

    contentFrame = findViewById(R.id.exo_content_frame);
    shutterView = findViewById(R.id.exo_shutter);
    subtitleView = findViewById(R.id.exo_subtitles);
    bufferingView = findViewById(R.id.exo_buffering);
    errorMessageView = findViewById(R.id.exo_error_message);
    if (contentFrame != null) {
      surfaceView = new SurfaceView(context);
      surfaceView.setLayoutParams(
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      contentFrame.addView(surfaceView, 0);
    }
  }

  /** The layout inflated into this view; it names its parts with media3's exo_* ids. */
  protected abstract int getLayoutId();

  @Nullable
  public Player getPlayer() {
    return player;
  }

  /** Attaches the player to the video surface and the views; null detaches the current one. */
  public void setPlayer(@Nullable Player player) {
    if (this.player == player) {
      return;
    }
    @Nullable Player oldPlayer = this.player;
    if (oldPlayer != null) {
      oldPlayer.removeListener(componentListener);
      if (surfaceView instanceof TextureView) {
        oldPlayer.clearVideoTextureView((TextureView) surfaceView);
      } else if (surfaceView instanceof SurfaceView) {
        oldPlayer.clearVideoSurfaceView((SurfaceView) surfaceView);
      }
    }
    if (subtitleView != null) {
      subtitleView.setCues(null);
    }
    this.player = player;
    if (shutterView != null) {
      shutterView.setVisibility(VISIBLE);
    }
    if (player != null) {
      if (surfaceView instanceof TextureView) {
        player.setVideoTextureView((TextureView) surfaceView);
      } else if (surfaceView instanceof SurfaceView) {
        player.setVideoSurfaceView((SurfaceView) surfaceView);
      }
      player.addListener(componentListener);
      updateAspectRatio();
    }
    updateBuffering();
    updateErrorMessage();
  }

  public void setResizeMode(int resizeMode) {
    if (contentFrame != null) {
      contentFrame.setResizeMode(resizeMode);
    }
  }

  @Nullable
  public View getVideoSurfaceView() {
    return surfaceView;
  }

  /** Gives the content frame the width/height ratio of the player's video. */
  protected void updateAspectRatio() {
    if (contentFrame == null || player == null) {
      return;
    }
    VideoSize videoSize = player.getVideoSize();
    contentFrame.setAspectRatio(
        videoSize.width == 0 || videoSize.height == 0
            ? 0
            : videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
  }

  private void updateBuffering() {
    if (bufferingView != null) {
      boolean buffering =
          player != null
              && player.getPlaybackState() == Player.STATE_BUFFERING
              && player.getPlayWhenReady();
      bufferingView.setVisibility(buffering ? VISIBLE : GONE);
    }
  }

  private void updateErrorMessage() {
    if (errorMessageView != null) {
      @Nullable PlaybackException error = player != null ? player.getPlayerError() : null;
      errorMessageView.setText(error != null ? error.getMessage() : null);
      errorMessageView.setVisibility(error != null ? VISIBLE : GONE);
    }
  }

  private final class ComponentListener implements Player.Listener {

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
      updateAspectRatio();
    }

    @Override
    public void onRenderedFirstFrame() {
      if (shutterView != null) {
        shutterView.setVisibility(INVISIBLE);
      }
    }

    @Override
    public void onCues(CueGroup cueGroup) {
      if (subtitleView != null) {
        subtitleView.setCues(cueGroup.cues);
      }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
      updateBuffering();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      updateBuffering();
    }

    @Override
    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
      updateErrorMessage();
    }
  }
}
