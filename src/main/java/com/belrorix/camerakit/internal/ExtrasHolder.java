package com.belrorix.camerakit.internal;

import kotlin.reflect.KClass;

/** Holds lens extras and gives them only when asked for their exact class. */
public interface ExtrasHolder {
    Object cast(KClass<?> kclass);
}
