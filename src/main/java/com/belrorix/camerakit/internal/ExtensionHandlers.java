package com.belrorix.camerakit.internal;

/** The extension handlers: the lite runtime's; the full runtime's is not here. */
public final class ExtensionHandlers {
    public static final ExtensionHandler LITE = new ExtensionHandler();
    public static final ExtensionHandler FULL = null;
}
