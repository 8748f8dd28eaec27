package com.belrorix.camerakit.internal;

/** How a lazy value guards its initializer (Kotlin's LazyThreadSafetyMode). */
public enum o63 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
