package com.belrorix.camerakit.internal;

/** What SourceMapper is applied to (only checked to be there). */
public interface MappingInput {
}
