/*
 * Builds FilterRequestSettings whose first field is a single transformer formed by joining every
 * transformer in the injected set. The builder's other two fields keep their initial values. Each
 * get() call builds new settings.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class FilterRequestTransformerFactory implements DependencyProvider {
  public final DependencyProvider filterRequestTransformerProvider;

  public FilterRequestTransformerFactory(SetProvider filterRequestTransformerProvider) {
    this.filterRequestTransformerProvider = filterRequestTransformerProvider;
  }

  @Override
  public final Object get() {
    Set filterRequestSingleTransformers = (Set) this.filterRequestTransformerProvider.get();
    RxSingleTransformer filterRequestTransformer = JoinedTransformers.a(filterRequestSingleTransformers);
    FilterRequestSettingsBuilder builder = new FilterRequestSettingsBuilder();
    builder.a = filterRequestTransformer;
    return new FilterRequestSettings(builder.a, builder.b, builder.c);
  }
}
