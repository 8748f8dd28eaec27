package com.belrorix.camerakit.internal;

/** The context of a component, handed to the functions that give its view attachers. */
public interface ComponentContext {
}
