package com.belrorix.camerakit.internal;

/** Map stage: every item goes through the mapper (sq3 does the work). */
public final class tq3 extends sp3 {
    public final ar3 source;
    public final ij2 mapper;

    public tq3(ar3 source, ij2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new sq3(observer, mapper));
    }
}
