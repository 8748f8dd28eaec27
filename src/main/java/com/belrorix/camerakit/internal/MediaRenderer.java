package com.belrorix.camerakit.internal;

/** A renderer of one kind of media (audio, video). */
public interface MediaRenderer {
}
