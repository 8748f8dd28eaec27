package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.util.List;

/**
 * The ViewLayoutModifier offered to extensions: it holds the list of the widget attachers above
 * the carousel (the one the carousel binds) and their executor.
 */
public final class WidgetsLayoutModifier implements ViewLayoutModifier {
    public final List attachers;
    public final ExecutorHolder executor;

    public WidgetsLayoutModifier(List attachers, ExecutorHolder executor) {
        this.attachers = attachers;
        this.executor = executor;
    }
}
