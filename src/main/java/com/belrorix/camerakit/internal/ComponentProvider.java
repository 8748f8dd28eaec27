/*
 * Provider that returns whatever the held CoreComponent's provide() yields, asking again on every
 * get call.
 */
package com.belrorix.camerakit.internal;

public final class ComponentProvider implements DependencyProvider {

    public final CoreComponent component;

    public ComponentProvider(CoreComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return component.provide();
    }
}
