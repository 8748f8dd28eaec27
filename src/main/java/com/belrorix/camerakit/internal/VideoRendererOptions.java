package com.belrorix.camerakit.internal;

/** Options of a video renderer. */
public final class VideoRendererOptions {
}
