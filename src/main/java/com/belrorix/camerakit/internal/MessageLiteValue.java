package com.belrorix.camerakit.internal;

/** A message as the message info holds its default instance. */
public interface MessageLiteValue extends ProtoMessage {
    int getSerializedSize();
}
