package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
