package com.belrorix.camerakit.internal;

/** A node of an ordered pair (NodePair). */
public interface Node {
}
