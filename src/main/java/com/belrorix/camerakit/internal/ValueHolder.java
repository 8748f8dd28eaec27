/*
 * Mutable holder whose public value starts as the given ValueSource.
 */
package com.belrorix.camerakit.internal;

public final class ValueHolder {
    public Object value;

    /**
     * Placeholder for a value.
     */
    public ValueHolder(ValueSource source) {
        value = source;
    }
}
