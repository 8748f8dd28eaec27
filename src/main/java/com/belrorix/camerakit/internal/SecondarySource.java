package com.belrorix.camerakit.internal;

/** The second source of a SourceCombiner: the rectangles (or views) the layout keeps clear of. */
public abstract class SecondarySource extends Observable {
}
