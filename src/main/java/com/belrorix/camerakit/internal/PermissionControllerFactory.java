package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionController, made on each get from what its inputs give then.
 */
public final class PermissionControllerFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider permissionCheckerProvider;
    public final GraphProvider permissionStateProvider;

    public PermissionControllerFactory(GraphProvider component, GraphProvider permissionCheckerProvider, GraphProvider permissionStateProvider) {
        this.component = component;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.permissionStateProvider = permissionStateProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionController", component.get(), permissionCheckerProvider.get(), permissionStateProvider.get());
    }
}
