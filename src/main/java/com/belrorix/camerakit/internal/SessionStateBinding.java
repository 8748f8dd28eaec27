package com.belrorix.camerakit.internal;

/** Binds the session state to the lenses graph: provides the graph's session state part. */
public final class SessionStateBinding implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider sessionState;

    public SessionStateBinding(GraphProvider component, GraphProvider sessionState) {
        this.component = component;
        this.sessionState = sessionState;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionState", component.get(), sessionState.get());
    }
}
