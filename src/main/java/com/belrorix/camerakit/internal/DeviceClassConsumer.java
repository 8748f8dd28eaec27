/*
 * Forwards each received device class to the lens engine as a DeviceClassRequest and adds the
 * handle returned by dispatch to the engine's disposables.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.DeviceClass;

public final class DeviceClassConsumer implements UncheckedConsumer {
    public final LensEngine engine;

    public DeviceClassConsumer(LensEngine lensEngine) {
        this.engine = lensEngine;
    }

    @Override
    public final void accept(Object obj) {
        DeviceClass deviceClass = (DeviceClass) obj;
        ArgChecks.checkNotNull(deviceClass, "deviceClass");
        LensEngine lensEngine = this.engine;
        DeviceClassRequest deviceClassRequest = new DeviceClassRequest(deviceClass);
        // Calling getClass on a null engine throws NullPointerException before anything is
        // dispatched.
        lensEngine.getClass();
        lensEngine.disposables.add(lensEngine.dispatch(deviceClassRequest));
    }
}
