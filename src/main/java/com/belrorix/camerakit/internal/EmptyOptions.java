package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Set;

/** No connection options. */
public abstract class EmptyOptions {
    public static final Set INSTANCE = Collections.emptySet();
}
