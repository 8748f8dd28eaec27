package com.belrorix.camerakit.internal;

/** Receiver of text cues. */
public interface TextSink extends TextOutput {
}
