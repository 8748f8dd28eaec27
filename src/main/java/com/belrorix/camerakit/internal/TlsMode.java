/*
 * TLS setup choices: FAKE, MTLS and CUSTOM_MANAGERS.
 */
package com.belrorix.camerakit.internal;

public enum TlsMode {
  FAKE, MTLS, CUSTOM_MANAGERS
}
