/*
 * Factory function that builds a LensCoreProcessor from the component's a field and the component
 * itself. It logs the processor under the DefaultLensCore tag and returns it wrapped in a
 * LensCoreHandle.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreFactory extends g43 implements Func0 {

    public final CacheHolder component;

    public LensCoreFactory(CacheHolder component) {
        super(0);
        this.component = component;
    }

    @Override public final Object a() {
        LensCoreProcessor core = new LensCoreProcessor(this.component.a, this.component);
        Logs.a.a("DefaultLensCore", "Created: " + core);
        return new LensCoreHandle(core, this.component.a, this.component);
    }
}
