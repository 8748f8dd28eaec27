package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages (GeneratedMessageLite, MessageBase and LiteMessageBase name
 * it too). A message answers the runtime through its dispatch method, which the messages
 * override under one of three names: dynamicMethod, a or dispatch.
 */
public abstract class LiteMessage implements MessageLiteValue {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    /** The fields read that the message's schema doesn't know. */
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static void a(Class<?> type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** The default instance a message class registers, initializing the class first if needed. */
    static LiteMessage defaultInstanceOf(Class<?> type) {
        LiteMessage instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
            if (instance == null) {
                throw new IllegalStateException("no default instance registered for " + type.getName());
            }
        }
        return instance;
    }

    /** The messages memoize whether they are initialized (none has required fields). */
    public static boolean checkInitialized(LiteMessage message, boolean memoize) {
        return (Byte) message.dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) == 1;
    }

    public final LiteMessage newMutable() {
        return (LiteMessage) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    public final MessageParser parser() {
        return (MessageParser) dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    /** The size its schema (the registry's for this class when none is given) gives. */
    public final int computeSerializedSize(MessageSchema schema) {
        ProtoSchema messageSchema = schema != null ? schema : SchemaRegistry.instance.getSchema(getClass());
        return messageSchema.getSerializedSize(this);
    }

    @Override
    public int getSerializedSize() {
        return computeSerializedSize(null);
    }

    /** Parsing reads the fields through the message info, which is empty in these messages. */
    public static LiteMessage a(LiteMessage defaultInstance, byte[] bytes) {
        throw new UnsupportedOperationException("no message info to parse "
                + defaultInstance.getClass().getSimpleName() + " with");
    }

    public Object dynamicMethod(MethodToInvoke method) {
        return a(method);
    }

    public Object a(MethodToInvoke method) {
        return dispatch(method);
    }

    public Object dispatch(MethodToInvoke method) {
        throw new UnsupportedOperationException();
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    public final MessageBuilder makeBuilder() {
        return createBuilder();
    }

    public final MessageBuilder e() {
        return createBuilder();
    }

    /** The message's own fields (its class declares them; the bases declare none). */
    static Field[] fields(LiteMessage message) {
        Field[] fields = message.getClass().getDeclaredFields();
        int count = 0;
        for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields[count++] = field;
            }
        }
        return java.util.Arrays.copyOf(fields, count);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        try {
            for (Field field : fields(this)) {
                if (!Objects.equals(field.get(this), field.get(other))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().hashCode();
        try {
            for (Field field : fields(this)) {
                hash = 31 * hash + Objects.hashCode(field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return hash;
    }
}
