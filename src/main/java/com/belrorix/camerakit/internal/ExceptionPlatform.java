package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;

/** Platform-specific exception support. */
public abstract class ExceptionPlatform {
    public abstract void addSuppressed(Throwable cause, Throwable suppressed) throws IllegalAccessException, InvocationTargetException;
}
