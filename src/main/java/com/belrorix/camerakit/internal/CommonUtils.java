package com.belrorix.camerakit.internal;

/** Another name of CommonUtil. */
public abstract class CommonUtils extends CommonUtil {
}
