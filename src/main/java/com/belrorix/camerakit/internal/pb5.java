package com.belrorix.camerakit.internal;

public final class pb5 {
    public final ij2 b;

    public pb5(ij2 builders) {
        this.b = builders;
    }
}
