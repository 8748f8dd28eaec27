package com.belrorix.camerakit.internal;

/** A fetch priority, ordered by its rank value; DEFAULT is the highest edge, 1000. */
public abstract class RequestPolicy implements RankEdge, Comparable<RequestPolicy> {
    public static final RequestPolicy DEFAULT = new RequestPolicy() {
        @Override
        public long value() {
            return 1000L;
        }
    };

    @Override
    public int compareTo(RequestPolicy other) {
        return Long.compare(value(), other.value());
    }
}
