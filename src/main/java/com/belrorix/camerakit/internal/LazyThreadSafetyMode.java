package com.belrorix.camerakit.internal;

/** How a lazy value guards its initializer (Kotlin's LazyThreadSafetyMode). */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
