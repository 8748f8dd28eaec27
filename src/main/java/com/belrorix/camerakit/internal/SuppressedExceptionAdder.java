/*
 * Attaches a suppressed exception to a cause: directly through Throwable.addSuppressed normally,
 * or through a reflectively found method below API 19.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SuppressedExceptionAdder extends ExceptionPlatform {

    public SuppressedExceptionAdder() {
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable suppressed) throws IllegalAccessException, InvocationTargetException {
        ArgChecks.checkParameter(cause, "cause");
        // A null SDK version takes the direct call.
        Integer sdkVersion = SdkVersion.value;
        // Below API 19 the suppressed exception is added through a reflectively looked-up method.
        if (sdkVersion != null && sdkVersion.intValue() < 19) {
            Method addSuppressedMethod = ReflectiveMethods.addSuppressed;
            // If no reflective method was found, the suppressed exception is dropped.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, suppressed);
            }
        } else {
            cause.addSuppressed(suppressed);
        }

    }
}
