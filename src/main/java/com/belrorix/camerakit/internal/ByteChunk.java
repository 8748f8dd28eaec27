package com.belrorix.camerakit.internal;

public abstract class ByteChunk {}
