package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;

/** Makes members accessible with setAccessible. */
public class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
