package com.belrorix.camerakit.internal;

/** Receiver of metadata under its short name. */
public interface nx3 {
}
