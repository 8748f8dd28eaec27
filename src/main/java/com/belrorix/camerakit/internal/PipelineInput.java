package com.belrorix.camerakit.internal;

/** The input of a filter pipeline step (a list of inputs). */
public interface PipelineInput {
}
