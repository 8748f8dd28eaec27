package com.belrorix.camerakit.internal;

/** Called as a lens request starts (ValueProvider under another name). */
public interface FilterFunction extends ValueProvider {
}
