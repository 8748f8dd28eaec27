/*
 * Mapper that ignores its input and returns the Value given at construction on every call.
 */
package com.belrorix.camerakit.internal;

public final class ConstantFunction implements InvokableMapper {
    public final Value value;

    public ConstantFunction(Value value2) {
        this.value = value2;
    }

    @Override
    public final Object apply(Object obj) {
        return this.value;
    }
}
