/*
 * Message builder that starts from LensConfigDefaults.defaultInstance() and adds no further
 * behavior.
 */
package com.belrorix.camerakit.internal;

public final class LensConfigHolder extends MessageBuilder {
    public LensConfigHolder() {
        super(LensConfigDefaults.defaultInstance());
    }
}
