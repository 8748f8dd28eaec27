package com.belrorix.camerakit.internal;

/** Base of the results of processing one image (a bitmap, or why there is none). */
public abstract class ProcessResult {
}
