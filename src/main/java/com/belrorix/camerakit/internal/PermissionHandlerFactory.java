package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionHandler, made on each get from what its inputs give then.
 */
public final class PermissionHandlerFactory implements GraphProvider {
    public final GraphProvider permissionSource;
    public final GraphProvider eventStreamProvider;
    public final GraphProvider permissionCheckerProvider;
    public final GraphProvider schedulerSource;

    public PermissionHandlerFactory(GraphProvider permissionSource, GraphProvider eventStreamProvider, GraphProvider permissionCheckerProvider, GraphProvider schedulerSource) {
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
