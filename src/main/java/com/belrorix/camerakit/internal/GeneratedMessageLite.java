package com.belrorix.camerakit.internal;

/** LiteMessage under another name. */
public abstract class GeneratedMessageLite extends LiteMessage {
    /** The dispatch of a message with no schema: a new instance, a builder over the default instance, that instance. */
    protected static Object dispatchWithoutSchema(MethodToInvoke method, java.util.function.Supplier<LiteMessage> newInstance, LiteMessage defaultInstance) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance.get();
            case NEW_BUILDER:
                return new MessageBuilder(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
