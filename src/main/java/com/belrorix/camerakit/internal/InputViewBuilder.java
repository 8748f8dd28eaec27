package com.belrorix.camerakit.internal;

/** The parts of the lens input view, set one by one before the controller is made. */
public final class InputViewBuilder {
    public InternalComponent component;
    public InternalComponent scopeComponent;
    public Object source;
    public Object layoutInflaterFactory;
    public EventStream enabledStream;
}
