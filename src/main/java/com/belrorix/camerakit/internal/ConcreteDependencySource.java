package com.belrorix.camerakit.internal;

/** A dependency source of its own. */
public final class ConcreteDependencySource implements DependencySource {
}
