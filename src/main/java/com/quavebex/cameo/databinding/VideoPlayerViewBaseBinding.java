/*
 * Wraps a layout whose root is itself a CustomPlayerView and which exposes no child views. inflate
 * creates the tree from the layout resource, and bind only checks the root for null and casts it,
 * so the binding holds the player view alone.
 */
package com.quavebex.cameo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavebex.cameo.R;
import com.quavebex.cameo.video.player.CustomPlayerView;

public final class VideoPlayerViewBaseBinding implements ViewBinding {
  @NonNull
  private final CustomPlayerView rootView;

  private VideoPlayerViewBaseBinding(@NonNull CustomPlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static VideoPlayerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player_view_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoPlayerViewBaseBinding((CustomPlayerView) rootView);
  }
}
