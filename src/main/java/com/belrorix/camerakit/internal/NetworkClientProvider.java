/*
 * Each get() returns the network module's field c, passed through GraphChecks.a and cast to
 * NetworkClient.
 */
package com.belrorix.camerakit.internal;

public final class NetworkClientProvider implements DependencyProvider {
  public final NetworkModule sourceProvider;

  public NetworkClientProvider(NetworkModule sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return (NetworkClient) GraphChecks.a(this.sourceProvider.c);
  }
}
