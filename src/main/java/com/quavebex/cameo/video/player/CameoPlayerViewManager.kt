/*
 * Exposes a native video player view to React Native under the name "CameoPlayer". Most prop
 * setters only write into the view's VideoPlayerProps holder, and onAfterUpdateTransaction then
 * hands the whole batch to the view through updateWithCurrentProps. Two props act at once instead:
 * resizeMode is pushed to the view as soon as it is mapped, and isOverlaying swaps the view's
 * rendering surface. ExoPlayerManager is initialised with the manager's Context when the manager
 * is built, so it is set up before this manager creates any view. Six event names are registered
 * so the view can send them to JS.
 */
package com.quavebex.cameo.video.player

import android.content.Context

import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.quavebex.cameo.video.player.copied.CameoAspectRatioFrameLayout

class  CameoPlayerViewManager(context: Context) :
  ViewGroupManager<CameoPlayerView>() {
  /**
   * Runs once per manager instance, at construction, which comes before any createViewInstance
   * call on that instance.
   */
  init {
    ExoPlayerManager.init(context)
  }

  /**
   * Each native event name is registered with an identical registrationName, so a JS handler prop
   * has exactly the same name as the event the view sends.
   */
  override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
    return MapBuilder.of(
      "onLoad",
      MapBuilder.of("registrationName", "onLoad"),
      "onError",
      MapBuilder.of("registrationName", "onError"),
      "onPlaybackEnd",
      MapBuilder.of("registrationName", "onPlaybackEnd"),
      "onSeekStart",
      MapBuilder.of("registrationName", "onSeekStart"),
      "onSeekEnd",
      MapBuilder.of("registrationName", "onSeekEnd"),
      "onPressPlayPause",
      MapBuilder.of("registrationName", "onPressPlayPause")
    )
  }

  override fun createViewInstance(reactContext: ThemedReactContext): CameoPlayerView {
    return CameoPlayerView(reactContext)
  }

  /**
   * React Native calls this after every changed prop in one update has been set, so the view
   * applies all stored props together rather than one setter at a time.
   */
  override fun onAfterUpdateTransaction(view: CameoPlayerView) {
    super.onAfterUpdateTransaction(view)
    view.updateWithCurrentProps()
  }

  @ReactProp(name = "resizeMode")
  fun setResizeMode(view: CameoPlayerView, resizeMode: String?) {
    view.props.videoResizeMode = when (resizeMode) {
      // A null or unknown string falls through to RESIZE_MODE_FIT, the same as "contain". Note
      // that "cover" maps to RESIZE_MODE_ZOOM and "stretch" to RESIZE_MODE_FILL.
      VideoPlayerProps.VIDEO_RESIZE_MODE_CONTAIN -> CameoAspectRatioFrameLayout.RESIZE_MODE_FIT
      VideoPlayerProps.VIDEO_RESIZE_MODE_COVER -> CameoAspectRatioFrameLayout.RESIZE_MODE_ZOOM
      VideoPlayerProps.VIDEO_RESIZE_MODE_STRETCH -> CameoAspectRatioFrameLayout.RESIZE_MODE_FILL
      else -> CameoAspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    // The !! cannot throw here, because every branch of the when above assigns a non-null mode.
    // The mode is applied right away rather than waiting for updateWithCurrentProps.
    view.setResizeMode(view.props.videoResizeMode!!)
  }

  @ReactProp(name = "source")
  fun setSourceUri(view: CameoPlayerView, uri: String?) {
    // Only recorded here; it takes effect when onAfterUpdateTransaction calls
    // updateWithCurrentProps.
    view.props.sourceUri = uri
  }

  @ReactProp(name = "loop")
  fun setShouldLoop(view: CameoPlayerView, shouldLoop: Boolean?) {
    view.props.playerShouldLoop = shouldLoop
  }

  @ReactProp(name = "playInBackground")
  fun setPlayInBackground(view: CameoPlayerView, playInBackground: Boolean?) {
    view.props.playInBackground = playInBackground
  }

  @ReactProp(name = "autoPlay")
  fun setPlayerShouldAutoplay(view: CameoPlayerView, playerShouldAutoPlay: Boolean?) {
    view.props.autoplay =  playerShouldAutoPlay
  }

  @ReactProp(name = "isOverlaying")
  fun setIsOverlayingAnotherVideo(view: CameoPlayerView, shouldOverlay: Boolean?) {
    // Only true triggers the swap. false or null leaves the current surface unchanged, so this
    // setter never swaps back.
    if (shouldOverlay == true) {
      view.swapSurfaceViewWithTextureView()
    }
  }

  @ReactProp(name = "showTimeText")
  fun setShowTimestampText(view: CameoPlayerView, showTimeText: Boolean?) {
    view.props.showTimestampText =  showTimeText
  }

  @ReactProp(name = "muteControlPosition")
  fun setMuteControlPosition(view: CameoPlayerView, position: String?) {
    // A null prop, for example one that JS has removed, falls back to CONTROL_POSITION_GONE. A
    // non-null string is converted by toControlPosition.
    view.props.muteControlPosition = position?.toControlPosition() ?: ControlsBlockLayout.CONTROL_POSITION_GONE
  }

  @ReactProp(name = "playPauseControlPosition")
  fun setPlayPauseControlPosition(view: CameoPlayerView, position: String?) {
    view.props.playPausePosition = position?.toControlPosition() ?: ControlsBlockLayout.CONTROL_POSITION_GONE
  }

  @ReactProp(name = "progressControlPosition")
  fun setTimeBarControlPosition(view: CameoPlayerView, position: String?) {
    view.props.timebarPosition = position?.toControlPosition() ?: ControlsBlockLayout.CONTROL_POSITION_GONE
  }

  @ReactProp(name = "initiallyMuted")
  fun setIsInitiallyMuted(view: CameoPlayerView, isInitiallyMuted: Boolean?) {
    view.props.initiallyMuted = isInitiallyMuted
  }

  /**
   * JS looks up the native component by this name, so it must match the name used on the JS side.
   */
  override fun getName(): String {
    return "CameoPlayer"
  }

  /**
   * Nullable fields stay null until JS sends that prop. Control positions stay CONTROL_POSITION_GONE until set.
   */
  data class VideoPlayerProps(
    var videoResizeMode: Int? = null,
    var sourceUri: String? = null,
    var playInBackground: Boolean? = null,
    var playerShouldLoop: Boolean? = null,
    var autoplay: Boolean? = null,
    var showTimestampText: Boolean? = null,
    var initiallyMuted: Boolean? = null,
    var muteControlPosition: Int = ControlsBlockLayout.CONTROL_POSITION_GONE,
    var playPausePosition: Int = ControlsBlockLayout.CONTROL_POSITION_GONE,
    var timebarPosition: Int = ControlsBlockLayout.CONTROL_POSITION_GONE,
  ) {
    companion object {
      /**
       * These are the strings JS may send for resizeMode. setResizeMode compares the incoming
       * value against them.
       */
      const val VIDEO_RESIZE_MODE_CONTAIN: String = "contain"
      const val VIDEO_RESIZE_MODE_COVER: String = "cover"
      const val VIDEO_RESIZE_MODE_STRETCH: String = "stretch"
    }
  }
}
