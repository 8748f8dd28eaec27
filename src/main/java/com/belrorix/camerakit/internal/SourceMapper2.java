package com.belrorix.camerakit.internal;

public final class SourceMapper2 implements Mapper {
    public final SourceFactory source;

    public SourceMapper2(SourceFactory source) {
        this.source = source;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.source.create();
    }
}
