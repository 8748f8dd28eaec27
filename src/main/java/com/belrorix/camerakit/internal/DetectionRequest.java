package com.belrorix.camerakit.internal;

/** What a face-detection request factory makes: a detector set up for one kind of request. */
public interface DetectionRequest {}
