package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionController, made on each get from what its inputs give then.
 */
public final class PermissionControllerFactory implements kn4 {
    public final kn4 component;
    public final kn4 permissionCheckerProvider;
    public final kn4 permissionStateProvider;

    public PermissionControllerFactory(kn4 component, kn4 permissionCheckerProvider, kn4 permissionStateProvider) {
        this.component = component;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.permissionStateProvider = permissionStateProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionController", component.get(), permissionCheckerProvider.get(), permissionStateProvider.get());
    }
}
