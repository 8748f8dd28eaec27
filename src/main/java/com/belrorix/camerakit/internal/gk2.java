package com.belrorix.camerakit.internal;

/** A consumer (Consumer3) under another short name. */
public interface gk2 extends Consumer3 {
}
