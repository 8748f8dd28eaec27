package com.belrorix.camerakit.internal;

/** A track selection of a media item, named by its key. */
public interface TrackSelection {
    Object getKey();
}
