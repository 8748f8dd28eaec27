package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;

/** Builds each `Buildable` item and combines the results into a `CompositeComponent`. */
public final class BuildableList implements Buildable {
    public final Iterable items;

    /**
     * Constructs a `BuildableList` with the given `Iterable` of `Buildable` instances.
     * @param items The `Iterable` of `Buildable` instances to be combined.
     */
    public BuildableList(
            Iterable items
    ) {
        this.items = items;
    }

    /**
     * Builds the individual items and combines them into a composite.
     * @return The composite of the built items.
     */
    @Override
    public final Object build() {
        Iterable buildables = items;
        Iterator iterator = buildables.iterator();
        // Presizes to the item count when the iterable is a collection, otherwise to 10.
        ArrayList collection = new ArrayList<>(IterableSizes.collectionSizeOrDefault(buildables, 10));
        while (iterator.hasNext()) {
            // Items are built in iteration order. Each must be Buildable and build a Component, or
            // a ClassCastException is thrown.
            Component next = (Component) ((Buildable) iterator.next()).build();
            collection.add(next);
        }
        // An empty iterable yields a composite over an empty list.
        return new CompositeComponent(collection);
    }
}
