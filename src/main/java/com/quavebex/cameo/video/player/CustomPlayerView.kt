/*
 * A player view built on CopiedPlayerView that binds its own layout, passes the player on to a
 * controls block, and can switch its video output from a SurfaceView to a TextureView while
 * running. The init stretches and centres any existing surface view to fill the view before
 * binding. setPlayer hands a non-null player to the controls and then asks for layout twice.
 */
package com.quavebex.cameo.video.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.view.TextureView
import android.widget.FrameLayout
import androidx.media3.common.Player
import com.quavebex.cameo.R
import com.quavebex.cameo.databinding.VideoPlayerViewLayoutBinding
import com.quavebex.cameo.video.player.copied.CopiedPlayerView

open class CustomPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CopiedPlayerView(context, attrs, defStyleAttr) {
  protected val vBinding: VideoPlayerViewLayoutBinding

  init {
    val surfaceViewLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
    this.also {
      it.videoSurfaceView?.also { view ->
        view.layoutParams = surfaceViewLayoutParams
      }
    }

    // Binds to this view itself instead of inflating, so the layout's child views must already be
    // attached when init runs.
    vBinding = VideoPlayerViewLayoutBinding.bind(this)
  }

  override fun setPlayer(player: Player?) {
    super.setPlayer(player)
    when {
      // A null player goes only to the base class, and the controls block keeps the player it last
      // had.
      player != null -> vBinding.videoPlayerControlsBlock.setPlayer(player)
    }

    requestLayout()
    // Repeats the layout request on a later turn of the message loop, after the one made in this
    // call.
    post { requestLayout() }
  }

  fun swapSurfaceViewWithTextureView() {
    // Acts only while the output is a SurfaceView, so once the swap is done later calls do
    // nothing.
    if (surfaceView is SurfaceView) {
      player?.clearVideoSurfaceView(surfaceView as SurfaceView)
      val surfaceViewLayoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)

      val textureView = TextureView(context)
          .also {
            it.layoutParams = surfaceViewLayoutParams
          }

      contentFrame?.also {
        it.removeView(surfaceView)
      }
      contentFrame?.also {
        it.addView(textureView, 0)
      }
      // The surface is detached from the player before its view is removed. The texture view is
      // inserted at index 0 so it sits beneath the content frame's other children.
      surfaceView = textureView

      player?.setVideoTextureView(surfaceView as TextureView)
      updateAspectRatio()
    }
  }

  override fun getLayoutId(): Int = R.layout.video_player_view_layout
}
