package com.belrorix.camerakit.internal;

/** Takes the result of a lens request once it is made (UnaryFunction under another name). */
public interface ResultTransform extends UnaryFunction {
}
