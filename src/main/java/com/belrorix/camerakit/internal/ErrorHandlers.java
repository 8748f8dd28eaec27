package com.belrorix.camerakit.internal;

/** Another name of ErrorHooks. */
public abstract class ErrorHandlers extends ErrorHooks {}
