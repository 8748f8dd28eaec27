package com.belrorix.camerakit.internal;

/** A lens built by LensBuilder, with the dependency source it was built from. */
public final class BuiltLens {
    public final DependencySource dependency;

    public BuiltLens(DependencySource dependency) {
        this.dependency = dependency;
    }
}
