package com.belrorix.camerakit.internal;

import java.util.List;

/** A component made of the given components. */
public final class CompositeComponent implements Component {
    public final List components;

    public CompositeComponent(List components) {
        this.components = components;
    }
}
