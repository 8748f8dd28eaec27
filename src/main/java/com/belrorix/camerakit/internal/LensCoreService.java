package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

/** The lens core, with the image processor it renders through. */
public interface LensCoreService {
    ImageProcessor getImageProcessor();
}
