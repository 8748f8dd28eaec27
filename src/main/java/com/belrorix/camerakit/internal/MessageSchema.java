package com.belrorix.camerakit.internal;

/** ProtoSchema under the name computeSerializedSize takes. */
public interface MessageSchema extends ProtoSchema {
}
