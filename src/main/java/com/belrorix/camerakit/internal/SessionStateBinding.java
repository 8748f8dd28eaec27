package com.belrorix.camerakit.internal;

/** Binds the session state to the lenses graph: provides the graph's session state part. */
public final class SessionStateBinding implements kn4 {
    public final kn4 component;
    public final kn4 sessionState;

    public SessionStateBinding(kn4 component, kn4 sessionState) {
        this.component = component;
        this.sessionState = sessionState;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionState", component.get(), sessionState.get());
    }
}
