package com.belrorix.camerakit.internal;

/** The cache lacked the content. */
public final class CacheMiss extends CacheEvent {
}
