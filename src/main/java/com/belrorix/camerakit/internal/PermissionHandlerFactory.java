package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionHandler, made on each get from what its inputs give then.
 */
public final class PermissionHandlerFactory implements kn4 {
    public final kn4 permissionSource;
    public final kn4 eventStreamProvider;
    public final kn4 permissionCheckerProvider;
    public final kn4 schedulerSource;

    public PermissionHandlerFactory(kn4 permissionSource, kn4 eventStreamProvider, kn4 permissionCheckerProvider, kn4 schedulerSource) {
        this.permissionSource = permissionSource;
        this.eventStreamProvider = eventStreamProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionHandler", permissionSource.get(), eventStreamProvider.get(), permissionCheckerProvider.get(), schedulerSource.get());
    }
}
