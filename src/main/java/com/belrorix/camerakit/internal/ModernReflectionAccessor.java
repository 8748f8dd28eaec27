package com.belrorix.camerakit.internal;

/** The accessor for Java 9 and later; setAccessible serves there too. */
public final class ModernReflectionAccessor extends LegacyReflectionAccessor {}
