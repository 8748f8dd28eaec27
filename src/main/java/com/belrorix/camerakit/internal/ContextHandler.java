package com.belrorix.camerakit.internal;

public interface ContextHandler {
    Object handle(HandlerContext context);
}
