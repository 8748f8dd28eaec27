package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages (GeneratedMessageLite, dl2, MessageBase and LiteMessageBase
 * name it too). A message answers the runtime through its dispatch method, which the messages
 * override under one of three names: dynamicMethod, a or dispatch.
 */
public abstract class LiteMessage implements MessageLiteValue {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static void a(Class<?> type, LiteMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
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
