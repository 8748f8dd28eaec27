/*
 * Zero-argument provider that builds an error message only when get is called. For example, it
 * produces "[class Foo] does not fit expected key type: [Bar]", where the bracketed type name
 * comes from the descriptor's keyType.
 */
package com.belrorix.camerakit.internal;

public final class KeyTypeMismatchMessage extends FunctionBase implements ValueProvider {
    public final Class keyClass;
    public final KeyDescriptor descriptor;

    public KeyTypeMismatchMessage(Class keyClass, KeyDescriptor descriptor) {
        super(0);
        this.keyClass = keyClass;
        this.descriptor = descriptor;
    }

    @Override
    public final Object get() {
        return "[" + this.keyClass + "] does not fit expected key type: [" + this.descriptor.keyType().name + ']';
    }
}
