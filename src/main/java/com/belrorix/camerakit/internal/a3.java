package com.belrorix.camerakit.internal;

/** Action under another short name (a dispose or cancel action). */
public interface a3 extends Action {
}
