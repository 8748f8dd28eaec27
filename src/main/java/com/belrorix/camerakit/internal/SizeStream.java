package com.belrorix.camerakit.internal;

/** One of the size streams a SizeSource gives for a lens runtime. */
public interface SizeStream {
}
