package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionPlugin, made on each get from what its inputs give then.
 */
public final class PermissionPluginFactory implements kn4 {
    public final kn4 permissionHandlerProvider;

    public PermissionPluginFactory(kn4 permissionHandlerProvider) {
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionPlugin", permissionHandlerProvider.get());
    }
}
