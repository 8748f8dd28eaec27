package com.belrorix.camerakit.internal;

public final class ProcessStateObserver extends ak3 {

    public se listener;

    public final bo3 owner;

    public ProcessStateObserver(bo3 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a(k70 state, ek3 options) {
        this.owner.n.b();
        RequireNotNull.a(state, "newState");
        hj5 context = this.owner.n;
        hn3 task = new hn3(this, options, state);
        context.a(task);
        context.a();
    }
}
