package com.belrorix.camerakit.internal;

/** VerificationType's companion. */
public final class VerificationTypeCompanion {
}
