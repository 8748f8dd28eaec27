package com.belrorix.camerakit.internal;

import com.looksery.sdk.DeviceClass;
import com.looksery.sdk.LSCoreManagerWrapper;

/** Posted to the lens engine: sets the device class on the core manager. */
public final class DeviceClassRequest extends Function implements UnaryFunction {
    public final DeviceClass deviceClass;

    public DeviceClassRequest(DeviceClass deviceClass) {
        super(1);
        this.deviceClass = deviceClass;
    }

    @Override
    public final Object invoke(Object coreManager) {
        ((LSCoreManagerWrapper) coreManager).setDeviceClass(deviceClass);
        return Unit.INSTANCE;
    }
}
