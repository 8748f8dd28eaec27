package com.belrorix.camerakit.internal;

/** The message DefaultLensScheduler builds; its users set none of its fields yet, so it has none. */
public final class EventList extends GeneratedMessageLite {
    private static final EventList DEFAULT_INSTANCE = new EventList();

    static {
        registerDefaultInstance(EventList.class, DEFAULT_INSTANCE);
    }

    public static EventList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventList();
            case NEW_BUILDER:
                return new DefaultLensScheduler();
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
