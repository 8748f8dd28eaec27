package com.belrorix.camerakit.internal;

/** The timeline of the playing media. */
public interface MediaTimeline {
}
