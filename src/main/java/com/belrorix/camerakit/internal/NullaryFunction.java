package com.belrorix.camerakit.internal;

/** A function of no argument (Function0 under another name). */
public interface NullaryFunction extends Function0 {
}
