package com.belrorix.camerakit.internal;

/** An event in a lens filter's lifecycle (turned on, activated, ...). */
public abstract class LifecycleEvent {
}
