package com.belrorix.camerakit.internal;

/** The cache held the content. */
public final class CacheHit extends CacheEvent {
}
