/*
 * Singleton consumer that unpacks an ObjectPair and hands its b element, as a SinkEvent, to its a
 * element's accept.
 */
package com.belrorix.camerakit.internal;

public final class PairConsumer implements ThrowingConsumer {
    public static final PairConsumer INSTANCE;

    static {
        INSTANCE = new PairConsumer();
    }

    @Override public final void accept(Object value) {
        ObjectPair pair = (ObjectPair) value;
        ArgChecks.d(pair, "<name for destructuring parameter 0>");
        ((SinkEventConsumer) pair.a).accept((SinkEvent) pair.b);
    }
}
