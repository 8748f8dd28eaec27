package com.quavebex.cameo.video.player.copied;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The controls block's time bar: media3's {@link DefaultTimeBar}, inflated from
 * video_player_controls_block_layout.
 */
public class CopiedDefaultTimeBar extends DefaultTimeBar {

  public CopiedDefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
