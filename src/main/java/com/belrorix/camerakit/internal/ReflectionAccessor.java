/*
 * Picks once, when the class loads, which accessor makes reflective members accessible: the legacy
 * one below Java 9 and the modern one from 9 on. getInstance shares that single choice.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE = (JavaVersionInfo.majorVersion < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor());

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    public static ReflectionAccessor getInstance() {
        return INSTANCE;
    }
}
