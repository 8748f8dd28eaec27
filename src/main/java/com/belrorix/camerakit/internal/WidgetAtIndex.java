package com.belrorix.camerakit.internal;

import java.util.List;

/** The widget view at the index among those a WidgetContainerSetup gives. */
public final class WidgetAtIndex implements Mapper {
    public final int index;

    public WidgetAtIndex(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object value) {
        return ((List) value).get(index);
    }
}
