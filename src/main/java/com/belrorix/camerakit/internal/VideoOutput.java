/*
 * Closeable video output that exposes its drawing Surface, frame availability, status,
 * presentation time and flush.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import java.io.Closeable;

public interface VideoOutput extends Closeable {

    Surface getSurface();

    boolean isFrameAvailable();

    OutputStatus getStatus();

    void setPresentationTime(long timestampNs);

    void flush();
}
