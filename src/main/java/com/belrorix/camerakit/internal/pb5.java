package com.belrorix.camerakit.internal;

public final class pb5 {
    public final ItemMapper b;

    public pb5(ItemMapper builders) {
        this.b = builders;
    }
}
