/*
 * Three verification kinds, plus one shared VerificationTypeCompanion instance.
 */
package com.belrorix.camerakit.internal;

public enum VerificationType {
  FILE_CHECKSUM,
  FILE_SIGNATURE,
  CONTENT_SIGNATURE;

  public static final VerificationTypeCompanion Companion = new VerificationTypeCompanion();
}
