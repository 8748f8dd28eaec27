package com.belrorix.camerakit.internal;

/** Readable bytes that support mark and reset. */
public interface MarkableByteData {}
