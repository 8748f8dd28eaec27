package com.belrorix.camerakit.internal;

public final class DefaultModuleConfig extends MessageBuilder {

    /**
     * The builder starts from the module config's default instance.
     */
    public DefaultModuleConfig() {
        super(ModuleConfig.getDefaultInstance());
    }
}
