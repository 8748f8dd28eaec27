package com.belrorix.camerakit.internal;

/** A message as a schema holds its default instance (MessageLiteValue extends it). */
public interface ProtoMessage {
}
