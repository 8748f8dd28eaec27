package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.Collections;

/** The shared empty collections. */
public abstract class Emptys {
    public static final List LIST = Collections.emptyList();
}
