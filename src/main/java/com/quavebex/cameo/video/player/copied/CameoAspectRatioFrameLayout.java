package com.quavebex.cameo.video.player.copied;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

/**
 * A copy of media3's AspectRatioFrameLayout (final there): a FrameLayout that resizes itself to
 * the video's aspect ratio in the given resize mode.
 */
public class CameoAspectRatioFrameLayout extends FrameLayout {

  /** Either the width or the height is shrunk so the video fits inside the view. */
  public static final int RESIZE_MODE_FIT = 0;
  /** The view's own size; the video is stretched to it. */
  public static final int RESIZE_MODE_FILL = 3;
  /** Either the width or the height is grown so the video covers the view. */
  public static final int RESIZE_MODE_ZOOM = 4;

  /** Deformations up to this fraction are not worth a resize. */
  private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

  private float videoAspectRatio;
  private int resizeMode;

  public CameoAspectRatioFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    resizeMode = RESIZE_MODE_FIT;
  }

  /** Sets the video's width/height ratio; 0 means unknown and leaves the view's own size. */
  public void setAspectRatio(float widthHeightRatio) {
    if (videoAspectRatio != widthHeightRatio) {
      videoAspectRatio = widthHeightRatio;
      requestLayout();
    }
  }

  public void setResizeMode(int resizeMode) {
    if (this.resizeMode != resizeMode) {
      this.resizeMode = resizeMode;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (videoAspectRatio <= 0 || resizeMode == RESIZE_MODE_FILL) {
      return;
    }
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    if (width == 0 || height == 0) {
      return;
    }
    float aspectDeformation = videoAspectRatio / ((float) width / height) - 1;
    if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
      return;
    }
    // Wider video than view: fit shrinks the height, zoom grows the width (and the other way).
    if ((aspectDeformation > 0) == (resizeMode == RESIZE_MODE_ZOOM)) {
      width = (int) (height * videoAspectRatio);
    } else {
      height = (int) (width / videoAspectRatio);
    }
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }
}
