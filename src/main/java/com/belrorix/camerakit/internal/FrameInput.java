package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

/** An input made of one frame it holds (a still image). */
public interface FrameInput extends ImageProcessor.Input {
    com.belrorix.camerakit.internal.Frame getFrame();
}
