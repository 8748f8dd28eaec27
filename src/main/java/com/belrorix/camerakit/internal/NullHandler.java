/*
 * Stateless shared handler whose handle ignores its context and always returns null.
 */
package com.belrorix.camerakit.internal;

public final class NullHandler implements ContextHandler, LensContent {

    public static final NullHandler INSTANCE = new NullHandler();

    @Override
    public final Object handle(HandlerContext context) {
        return null;
    }
}
