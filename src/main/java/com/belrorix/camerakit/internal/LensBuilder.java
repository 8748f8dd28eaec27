/*
 * Builds a new BuiltLens on each build call, all sharing the dependency source given at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class LensBuilder implements ObjectBuilder {
    public final DependencySource dependency;

    public LensBuilder(ConcreteDependencySource source) {
        this.dependency = source;
    }

    @Override
    public final Object build() {
        return new BuiltLens(this.dependency);
    }
}
