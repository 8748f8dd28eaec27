package com.belrorix.camerakit.internal;

/**
 * The lenses graph's permission dependency, taken from the parent kit component's
 * permissionProvider on each get.
 */
public final class ParentPermissionSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentPermissionSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).permissionProvider.get());
    }
}
