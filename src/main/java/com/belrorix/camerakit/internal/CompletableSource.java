package com.belrorix.camerakit.internal;

/** A source that only completes or fails (a Completables). */
public interface CompletableSource {}
