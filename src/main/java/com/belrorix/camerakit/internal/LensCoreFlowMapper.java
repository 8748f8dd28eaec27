/*
 * Maps a LensCore to its output updates, flat-mapping each update through a LensCoreStateMapper
 * bound to the same PipelineParams.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreFlowMapper implements Mapper {
    public final PipelineParams source;

    public LensCoreFlowMapper(PipelineParams pipelineTypedParams) {
        source = pipelineTypedParams;
    }

    @Override
    public final Object apply(Object input) {
        LensCore lensCore = (LensCore) input;
        ArgChecks.checkNotNull(lensCore, "lensCore");

        return lensCore.output().updates().flatMap(new LensCoreStateMapper(source));
    }
}
