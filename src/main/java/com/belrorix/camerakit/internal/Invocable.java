package com.belrorix.camerakit.internal;

/** A function object (see Function's arity). */
public interface Invocable {}
