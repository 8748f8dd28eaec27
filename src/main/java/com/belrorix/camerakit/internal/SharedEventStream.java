package com.belrorix.camerakit.internal;

/** An event stream shared by its subscribers (the source of a TaskSource). */
public abstract class SharedEventStream extends EventStream {}
