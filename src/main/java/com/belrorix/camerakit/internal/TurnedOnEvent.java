/*
 * Event recording that a filter was turned on, with the filter's info and two timestamps. One is
 * elapsed real time in nanoseconds and the other wall-clock time in milliseconds; equality and
 * hashing cover all three values.
 */
package com.belrorix.camerakit.internal;

public final class TurnedOnEvent extends FilterEvent {
    public final FilterInfo filterInfo;
    public final long currentTimeMillis;
    public final long elapsedRealTimeNanos;

    /**
     * The constructor takes elapsed nanos before wall-clock millis, the reverse of the field
     * declaration order. Callers must pass them in the constructor's order.
     */
    public TurnedOnEvent(FilterInfo filterInfo, long elapsedRealTimeNanos, long currentTimeMillis) {
        super(filterInfo.key(), 0);
        this.filterInfo = filterInfo;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
        this.currentTimeMillis = currentTimeMillis;
    }

    @Override
    public final long getElapsedRealTimeNanos() {
        return this.elapsedRealTimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TurnedOnEvent)) {
            return false;
        }
        TurnedOnEvent turnedOnEvent = (TurnedOnEvent) obj;
        if (!ArgChecks.areEqual(this.filterInfo, turnedOnEvent.filterInfo)) {
            return false;
        }
        if (this.elapsedRealTimeNanos != turnedOnEvent.elapsedRealTimeNanos) {
            return false;
        }
        return this.currentTimeMillis == turnedOnEvent.currentTimeMillis;
    }

    /**
     * Hashes filter info, then elapsed nanos, then adds the millis hash. These are the same three
     * fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.currentTimeMillis) + HashMixer.mix(this.elapsedRealTimeNanos, this.filterInfo.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("TurnedOn(filterInfo=").append(this.filterInfo).append(", elapsedRealTimeNanos=").append(this.elapsedRealTimeNanos).append(", currentTimeMillis="), this.currentTimeMillis, ')');
    }
}
