package com.belrorix.camerakit.internal;

public abstract class RequireNotNull {
    /** Returns the value; throws NullPointerException with the message if it is null. */
    public static Object a(Object value, Object message) {
        return ArgChecks.checkNotNull(value, String.valueOf(message));
    }
}
