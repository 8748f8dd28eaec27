package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionPlugin, made on each get from what its inputs give then.
 */
public final class PermissionPluginFactory implements GraphProvider {
    public final GraphProvider permissionHandlerProvider;

    public PermissionPluginFactory(GraphProvider permissionHandlerProvider) {
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionPlugin", permissionHandlerProvider.get());
    }
}
