package com.belrorix.camerakit.internal;

/** What binding a media item to a lens gave. */
public interface MediaBinding {}
