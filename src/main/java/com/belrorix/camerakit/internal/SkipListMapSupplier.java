/*
 * A factory returning a new, empty ConcurrentSkipListMap on every create call, ordered by the
 * keys' natural order.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SkipListMapSupplier implements Factory {

    @Override
    public final Object create() {
        return new ConcurrentSkipListMap();
    }
}
