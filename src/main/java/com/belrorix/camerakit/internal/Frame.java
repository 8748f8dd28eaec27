package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

/** A frame an input holds (a bitmap, an image). */
public interface Frame extends ImageProcessor.Input.Frame {}
