package com.belrorix.camerakit.internal;

/** What a media request asked for. */
public interface RequestInfo {
}
