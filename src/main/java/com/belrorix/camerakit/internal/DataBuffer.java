package com.belrorix.camerakit.internal;

/** Another name of {@link Buffer} (the HPACK encoder's output). */
public class DataBuffer extends Buffer {}
