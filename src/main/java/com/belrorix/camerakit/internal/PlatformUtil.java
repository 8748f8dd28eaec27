package com.belrorix.camerakit.internal;

/** Another name of CommonUtil. */
public abstract class PlatformUtil extends CommonUtil {
}
