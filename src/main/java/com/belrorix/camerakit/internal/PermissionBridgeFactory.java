package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionBridge, made on each get from what its inputs give then.
 */
public final class PermissionBridgeFactory implements GraphProvider {
    public final GraphProvider permissionHandlerProvider;

    public PermissionBridgeFactory(GraphProvider permissionHandlerProvider) {
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionBridge", permissionHandlerProvider.get());
    }
}
