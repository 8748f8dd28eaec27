package com.belrorix.camerakit.internal;

/** Another name of ArgChecks. */
public abstract class NullAsserts extends ArgChecks {
}
