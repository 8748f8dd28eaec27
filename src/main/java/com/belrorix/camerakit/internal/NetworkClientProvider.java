package com.belrorix.camerakit.internal;

public final class NetworkClientProvider implements DependencyProvider {
  public final h90 sourceProvider;

  public NetworkClientProvider(h90 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // Reads sourceProvider.c at the moment of each get().
    return (t60) dk4.a(this.sourceProvider.c);
  }
}
