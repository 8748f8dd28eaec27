package com.belrorix.camerakit.internal;

/** A source of one result, also known as ResultSource and Source. */
public abstract class ReactiveSource extends AbstractReactiveSource implements ResultSource, Source {}
