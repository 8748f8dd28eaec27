package com.belrorix.camerakit.internal;

/** One step of the session's network service's interceptor chain. */
public interface NetworkInterceptor extends CallInterceptor {}
