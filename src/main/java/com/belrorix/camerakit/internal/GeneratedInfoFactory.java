package com.belrorix.camerakit.internal;

/** Asks a lite message class's default instance for its message info. */
public final class GeneratedInfoFactory implements MessageInfoFactory {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();

    @Override
    public boolean isSupported(Class<?> messageType) {
        return LiteMessage.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        if (!isSupported(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        return (MessageInfo) LiteMessage.defaultInstanceOf(messageType).dynamicMethod(MethodToInvoke.BUILD_MESSAGE_INFO);
    }
}
