package com.belrorix.camerakit.internal;

/** A variable a lambda captures and may reassign (Kotlin's Ref.ObjectRef): its value is a. */
public final class CapturedVariable {
    public Object a;
}
