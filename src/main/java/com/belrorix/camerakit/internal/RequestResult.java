package com.belrorix.camerakit.internal;

/** What a media request got. */
public interface RequestResult {
}
