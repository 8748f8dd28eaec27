/*
 * Stateless one-argument mapper that wraps each FrameData in a new FrameDataWrapper. It holds no
 * state, so the shared INSTANCE can be used everywhere.
 */
package com.belrorix.camerakit.internal;

public final class FrameWrapper extends FunctionBase implements ValueMapper {
    public static final FrameWrapper INSTANCE = new FrameWrapper();

    public FrameWrapper() {
        super(1);
    }

    @Override
    public final Object apply(Object arg) {
        FrameData it = (FrameData) arg;
        Checks.checkParameter(it, "it");
        return new FrameDataWrapper(it);
    }
}
