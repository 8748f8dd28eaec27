package com.belrorix.camerakit.internal;

/** Makes the render tasks (LastValueRenderTask) lens streams are built on. */
public final class RenderTaskRegistry {
    public static final RenderTaskRegistry INSTANCE = new RenderTaskRegistry();

    public static RenderTaskRegistry getInstance() {
        return INSTANCE;
    }

    public final AbstractRenderTask newRenderTask() {
        return new LastValueRenderTask();
    }
}
