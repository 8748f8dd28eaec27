package com.quavebex.cameo.backgroundupload

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec

/**
 * The platform's part that Robolectric's MediaCodec lacks: an encoder's input Surface (its native
 * createInputSurface answers null here). Nothing renders through it; it lets EGL take it as a window.
 */
@Implements(MediaCodec::class)
class ShadowEncoderInputSurface : ShadowMediaCodec() {
  @Implementation
  fun createInputSurface(): Surface = Surface(SurfaceTexture(0))
}
