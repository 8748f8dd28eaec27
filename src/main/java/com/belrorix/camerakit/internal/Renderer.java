package com.belrorix.camerakit.internal;

/** What renders the lenses' views (also the SchedulerFactory of their executors). */
public interface Renderer {
}
