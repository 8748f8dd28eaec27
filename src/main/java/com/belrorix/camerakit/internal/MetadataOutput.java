package com.belrorix.camerakit.internal;

/** Receiver of metadata. */
public interface MetadataOutput {
}
