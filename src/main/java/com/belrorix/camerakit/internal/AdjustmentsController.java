package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Keeps the adjustments that are applied. */
public final class AdjustmentsController {
    public final Set adjustments = new CopyOnWriteArraySet();
}
