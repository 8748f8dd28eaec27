/*
 * Maps a timestamped event to a KeyedTimestamp pairing the fixed cache key with the event time
 * minus the offset.
 */
package com.belrorix.camerakit.internal;

public final class TimeOffsetMapper implements MapFunction {
    public final CacheKey cacheKey;
    public final long offset;

    public TimeOffsetMapper(CacheKey cacheKey, long j) {
        this.cacheKey = cacheKey;
        offset = j;
    }

    @Override
    public final Object apply(Object obj) {
        Timestamped eventInfo = (TimestampedEvent) obj;
        ArgChecks.checkNotNull(eventInfo, "");
        CacheKey cacheKey = this.cacheKey;
        // For timestamp 1500 and offset 500 the time is 1000, boxed to Long.
        Long time = eventInfo.timestamp() - offset;
        return new KeyedTimestamp(cacheKey, time);
    }
}
