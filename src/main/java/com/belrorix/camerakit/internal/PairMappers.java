package com.belrorix.camerakit.internal;

import kotlin.Pair;

/** Maps two values to one; DEFAULT pairs them. */
public interface PairMappers {
    PairMappers DEFAULT = Pair::new;

    Object map(Object first, Object second);
}
