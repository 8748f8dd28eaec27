/*
 * Message builder started from the default LensStats instance, adding nothing else.
 */
package com.belrorix.camerakit.internal;

public final class SettingsHolder extends MessageBuilder {
    public SettingsHolder() {
        super(LensStats.getDefaultInstance());
    }
}
