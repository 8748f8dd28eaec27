package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

/**
 * Builds a message: writes go to {@code instance} after copyOnWrite(), which gives the builder a
 * fresh copy once build() has handed the current instance out.
 */
public class MessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    protected boolean isBuilt;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    public final void copyOnWrite() {
        if (this.isBuilt) {
            LiteMessage copy = (LiteMessage) this.defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            mergeFrom(copy, this.instance);
            this.instance = copy;
            this.isBuilt = false;
        }
    }

    public final LiteMessage build() {
        this.isBuilt = true;
        return this.instance;
    }

    /** Copies every field of {@code from} that is set (not at its default) into {@code into}. */
    public static void mergeFrom(LiteMessage into, LiteMessage from) {
        try {
            for (Field field : LiteMessage.fields(from)) {
                Object value = field.get(from);
                boolean unset = value == null || "".equals(value) || Boolean.FALSE.equals(value)
                        || (value instanceof Number && ((Number) value).doubleValue() == 0);
                if (!unset) {
                    field.set(into, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Appends the calling thread's id, then part (the thread-check messages). */
    public static StringBuilder append(StringBuilder builder, String part) {
        builder.append(Thread.currentThread().getId());
        builder.append(part);
        return builder;
    }
}
