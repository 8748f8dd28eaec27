/*
 * Builds Google Mobile Vision face detectors from settings and wraps them as FaceDetection. create
 * and createFallback build identical detectors. They differ only in the flag passed to
 * GmsFaceDetection: false for create and true for the fallback.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.google.android.gms.vision.face.FaceDetector;

public final class GmsFaceDetectorFactory implements RequestFactory {
    public final Context context;

    public final FaceDetector createGmsDetector(FaceDetectionSettings faceDetectionSettings) {
        // Tracking, landmarks (0, NO_LANDMARKS) and classification (0, NO_CLASSIFICATIONS) are
        // off, and all faces are kept, not just the most prominent one. The mode is 0 (FAST_MODE)
        // when speed is preferred and 1 (ACCURATE_MODE) otherwise.
        return new FaceDetector.Builder(this.context).setTrackingEnabled(false).setLandmarkType(0).setClassificationType(0).setMode(faceDetectionSettings.getPreferSpeedOverAccuracy() ? 0 : 1).setProminentFaceOnly(false).build();
    }

    public GmsFaceDetectorFactory(Context context) {
        ArgChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final FaceDetection create(FaceDetectionSettings faceDetectionSettings) {
        FaceDetector detector = createGmsDetector(faceDetectionSettings);
        // Checking the build result makes a null detector fail here, with a named expression,
        // rather than later inside GmsFaceDetection.
        ArgChecks.checkNotNullExpressionValue(detector, "createGmsDetector(settings)");
        return new GmsFaceDetection(detector, false);
    }

    @Override
    public final FaceDetection createFallback(FaceDetectionSettings faceDetectionSettings) {
        FaceDetector detector = createGmsDetector(faceDetectionSettings);
        ArgChecks.checkNotNullExpressionValue(detector, "createGmsDetector(settings)");
        return new GmsFaceDetection(detector, true);
    }
}
