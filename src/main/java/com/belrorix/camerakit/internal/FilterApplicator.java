package com.belrorix.camerakit.internal;

/** Applies filters: its applier maps a list of inputs to the list of results. */
public interface FilterApplicator {
    Mapper applier();
}
