/*
 * Callback run with an LSCoreManagerWrapper that hands its owner to jt1.a and returns
 * UnitResult.a; the wrapper itself is only passed to ArgChecks.d.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class sr1 extends g43 implements Func1 {

    public final jt1 owner;

    public sr1(jt1 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        ArgChecks.d((LSCoreManagerWrapper) obj, "$this$postAndAddToDispose");
        jt1.a(owner);
        return UnitResult.a;
    }
}
