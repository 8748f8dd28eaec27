package com.belrorix.camerakit.internal;

/**
 * Creates primary and fallback detection requests from face detection settings.
 */
public interface RequestFactory {
    DetectionRequest create(FaceDetectionSettings gestureZoomRequest);

    DetectionRequest createFallback(FaceDetectionSettings gestureZoomRequest);
}
