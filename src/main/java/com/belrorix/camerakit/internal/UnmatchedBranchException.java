package com.belrorix.camerakit.internal;

/** A value no branch of a switch handles. */
public final class UnmatchedBranchException extends RuntimeException {
}
