package com.belrorix.camerakit.internal;

/** A when over a sealed type met a value none of its branches names (NoWhenBranchMatchedException). */
public final class NoWhenBranchMatchedException extends RuntimeException {}
