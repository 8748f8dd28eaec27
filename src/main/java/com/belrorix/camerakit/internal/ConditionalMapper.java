/*
 * Maps a Boolean flag to a Singles source. True yields a store query for the control source's id,
 * mapped with the default result mapper and resolved by a FallbackResolver holding the fallback
 * and control source. False yields the fallback itself.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalMapper implements Mapper {
    public final LensStore store;

    public final CacheEntry controlSource;

    public final Singles fallback;


    public ConditionalMapper(
            LensStore store,
            CacheEntry controlSource,
            ValueSingle fallback) {
        super();
        this.store = store;
        this.controlSource = controlSource;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object enableAsync) {

        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        return ((Boolean) enableAsync).booleanValue() ? store.queries.query(new IdQuery(controlSource.id)).map(ResultMappers.DEFAULT).flatMap(new FallbackResolver(fallback, controlSource)) : fallback;
    }

}
