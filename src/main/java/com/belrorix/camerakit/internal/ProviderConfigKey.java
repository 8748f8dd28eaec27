/*
 * Value key made of a required provider and an optional config. Equality needs the exact same
 * class and equal provider and config.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ProviderConfigKey {
  public final NamedProvider provider;
  public final Object config;

  public ProviderConfigKey(NamedProvider provider, Object config) {
    // A null provider is rejected here. A null config is allowed and compares equal only to
    // another null config.
    this.provider = (NamedProvider) RequireNotNull.a(provider, "provider");
    this.config = config;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && ProviderConfigKey.class == o.getClass()) {
      ProviderConfigKey other = (ProviderConfigKey) o;
      return !ArgChecks.a(this.provider, other.provider) || !ArgChecks.a(this.config, other.config) ? false : true;
    } else {
      return false;
    }
  }

  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal keys get equal hashes.
    return Arrays.hashCode(new Object[]{this.provider, this.config});
  }

  public final String toString() {
    return (new ToStringHelper("n65")).addValue(this.provider, "provider").addValue(this.config, "config").toString();
  }
}
