package com.belrorix.camerakit.internal;

/** Receiver of text cues under its short name. */
public interface ml5 {
}
