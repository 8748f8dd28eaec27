package com.belrorix.camerakit.internal;

/** Stands where the full runtime's factory is missing: it supports no message class. */
public final class NoServiceFactory implements MessageInfoFactory {
    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
