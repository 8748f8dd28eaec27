/*
 * Maps any incoming number to a new object from the SourceFactory; the number's value does not
 * affect the result.
 */
package com.belrorix.camerakit.internal;

public final class SourceFactoryMapper implements Mapper {
    public final SourceFactory source;

    public SourceFactoryMapper(SourceFactory source) {
        this.source = source;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.source.create();
    }
}
