package com.belrorix.camerakit.internal;

public interface Http2Marker {}
