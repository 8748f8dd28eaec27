package com.belrorix.camerakit.internal;

/** Another name of {@link Buffer} (the buffer that sources read into). */
public class SourceBuffer extends Buffer {}
