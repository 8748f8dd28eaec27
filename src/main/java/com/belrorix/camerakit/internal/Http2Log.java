package com.belrorix.camerakit.internal;

/** Names the HTTP/2 frame logger. */
public final class Http2Log {}
