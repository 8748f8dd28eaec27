package com.belrorix.camerakit.internal;

/** Headers or trailers a stream received. */
public final class CallMetadata {}
