package com.belrorix.camerakit.internal;

import com.google.android.gms.vision.face.FaceDetector;

/** A face detection over Play services' vision FaceDetector; the fallback one is made when the first is not usable. */
public final class GmsFaceDetection implements FaceDetection {
    public final FaceDetector detector;
    public final boolean fallback;

    public GmsFaceDetection(FaceDetector detector, boolean fallback) {
        this.detector = detector;
        this.fallback = fallback;
    }
}
