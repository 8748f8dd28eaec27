package com.belrorix.camerakit.internal;

/** The message DefaultModuleConfig builds; its users set none of its fields yet, so it has none. */
public final class ModuleConfig extends GeneratedMessageLite {
    private static final ModuleConfig DEFAULT_INSTANCE = new ModuleConfig();

    static {
        registerDefaultInstance(ModuleConfig.class, DEFAULT_INSTANCE);
    }

    public static ModuleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModuleConfig();
            case NEW_BUILDER:
                return new DefaultModuleConfig();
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
