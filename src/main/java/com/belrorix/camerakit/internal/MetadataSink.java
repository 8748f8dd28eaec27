package com.belrorix.camerakit.internal;

/** Receiver of metadata. */
public interface MetadataSink extends MetadataOutput {
}
