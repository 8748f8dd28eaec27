package com.belrorix.camerakit.internal;

/** A render session over the render task it streams from. */
public final class RenderSession {
    public final AbstractRenderTask executor;

    public RenderSession(AbstractRenderTask executor) {
        this.executor = executor;
    }
}
