/*
 * Stateless mapper that wraps a LensEngine in a new LensEngineHolder and rejects a null engine
 * through ArgChecks.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestMapper extends Function implements InvokableMapper {
    /**
     * The mapper holds no per-call state, so this single instance is reused.
     */
    public static final LensRequestMapper INSTANCE = new LensRequestMapper();

    public LensRequestMapper() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        LensEngine lensEngine = (LensEngine) obj;
        ArgChecks.checkNotNull(lensEngine, "it");
        return new LensEngineHolder(lensEngine);
    }
}
