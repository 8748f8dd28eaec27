package com.belrorix.camerakit.internal;

/** EventStream under another name (its interval streams). */
public abstract class IntervalSource extends EventStream {
}
