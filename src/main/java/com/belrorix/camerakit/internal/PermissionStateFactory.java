package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionState, made on each get from what its inputs give then.
 */
public final class PermissionStateFactory implements GraphProvider {
    public final GraphProvider permissionHandlerProvider;

    public PermissionStateFactory(GraphProvider permissionHandlerProvider) {
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionState", permissionHandlerProvider.get());
    }
}
