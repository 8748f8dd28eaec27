package com.belrorix.camerakit.internal;

public abstract class ProtoMarshallers {
    public static volatile ExtensionsRegistry extensionRegistry = ExtensionsRegistry.EMPTY;
}
