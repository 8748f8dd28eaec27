package com.belrorix.camerakit.internal;

public abstract class ResolverBase {
    public ResolverBase(int unused) {
    }
}
