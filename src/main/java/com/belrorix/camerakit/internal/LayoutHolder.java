package com.belrorix.camerakit.internal;

/** Whatever lays views out on its scheduler (an ExecutorHolder). */
public interface LayoutHolder {
}
