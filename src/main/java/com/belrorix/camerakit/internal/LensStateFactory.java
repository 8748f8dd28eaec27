/*
 * Factory function that creates a LensStateProcessor from the component's a field, logs it under
 * the DefaultLensCore tag, and returns it unwrapped.
 */
package com.belrorix.camerakit.internal;

public final class LensStateFactory extends g43 implements Func0 {
    public final CacheHolder component;

    public LensStateFactory(CacheHolder component) {
        super(0);
        this.component = component;
    }

    @Override public final Object a() {
        LensStateProcessor state = new LensStateProcessor(this.component.a);
        Logs.a.a("DefaultLensCore", "Created: " + state);
        return state;
    }
}
