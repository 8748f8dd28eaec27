package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens group known by its tags (PreviewColorGroup); the int is the constructor marker. */
public abstract class TaggedGroup {
    public final List tags;

    public TaggedGroup(List tags, int marker) {
        this.tags = tags;
    }
}
