package com.belrorix.camerakit.internal;

/** A consumer of items (Consumer3) under its short name. */
public interface b80 extends Consumer3 {
}
