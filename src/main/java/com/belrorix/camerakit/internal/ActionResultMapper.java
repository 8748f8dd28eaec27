/*
 * Shared, stateless mapper that casts its input to VendorUuidSource, checks it under the name
 * "action", and returns its value() cast to AbstractBase2.
 */
package com.belrorix.camerakit.internal;

public final class ActionResultMapper implements Mapper {
    public static final ActionResultMapper INSTANCE = new ActionResultMapper();

    @Override
    public final Object apply(Object obj) {
        VendorUuidSource actionable = (VendorUuidSource) obj;
        ArgChecks.checkParameter(actionable, "action");
        return (AbstractBase2) actionable.value();
    }
}
