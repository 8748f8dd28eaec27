package com.belrorix.camerakit.internal;

/** A handle that cancels what it stands for (b02 under its short name). */
public interface zq4 extends b02 {
}
