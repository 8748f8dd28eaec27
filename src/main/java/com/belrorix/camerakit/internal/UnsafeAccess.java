package com.belrorix.camerakit.internal;

/** UnsafeBytes under the name UnsafeMemoryAccessor2 uses. */
public final class UnsafeAccess extends UnsafeBytes {}
