package com.belrorix.camerakit.internal;

/** The input a lens-core query is applied to. */
public interface ProcessingInput {}
