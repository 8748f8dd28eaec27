package com.belrorix.camerakit.internal;

/** Another name of kn4. */
public interface bd0 extends kn4 {}
