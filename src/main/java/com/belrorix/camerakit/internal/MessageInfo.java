package com.belrorix.camerakit.internal;

/** What a message's BUILD_MESSAGE_INFO answers and a MessageInfoFactory gives (SchemaInfo names it). */
public interface MessageInfo {
}
