package com.belrorix.camerakit.internal;

/** An item of a playlist. */
public interface MediaEntry {
}
