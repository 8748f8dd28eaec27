package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionBridge, made on each get from what its inputs give then.
 */
public final class PermissionBridgeFactory implements kn4 {
    public final kn4 permissionHandlerProvider;

    public PermissionBridgeFactory(kn4 permissionHandlerProvider) {
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionBridge", permissionHandlerProvider.get());
    }
}
