package com.belrorix.camerakit.internal;

/** A face detector made for some FaceDetectionSettings. */
public interface FaceDetection extends DetectionRequest {}
