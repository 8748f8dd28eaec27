package com.belrorix.camerakit.internal;

/** Maps each item with the function (sq3). */
public final class tq3 extends sp3 {
    public final sp3 source;
    public final ij2 mapper;

    public tq3(sp3 source, ij2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new sq3(observer, mapper));
    }
}
