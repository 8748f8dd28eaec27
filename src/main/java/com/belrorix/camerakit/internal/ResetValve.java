package com.belrorix.camerakit.internal;

/** The reset state a processing-size stream starts with, held in a reassignable reference. */
public final class ResetValve {
}
