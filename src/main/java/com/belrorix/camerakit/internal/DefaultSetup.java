/*
 * MessageBuilder that is always built from the BatteryState singleton instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSetup extends MessageBuilder {
    public DefaultSetup() {
        super(BatteryState.getDefaultInstance());
    }
}
