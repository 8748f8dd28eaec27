package com.belrorix.camerakit.internal;

/** The message ProcessingLensScheduler builds; its users set none of its fields yet, so it has none. */
public final class ProcessingLensMessage extends GeneratedMessageLite {
    private static final ProcessingLensMessage DEFAULT_INSTANCE = new ProcessingLensMessage();

    static {
        registerDefaultInstance(ProcessingLensMessage.class, DEFAULT_INSTANCE);
    }

    public static ProcessingLensMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProcessingLensMessage();
            case NEW_BUILDER:
                return new ProcessingLensScheduler();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
