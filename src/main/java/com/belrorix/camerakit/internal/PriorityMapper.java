package com.belrorix.camerakit.internal;

/** Whether a flush signal asks for a flush: a Boolean as it is, any other signal yes. */
public final class PriorityMapper implements Mapper {
    public static final PriorityMapper INSTANCE = new PriorityMapper();

    @Override
    public final Object apply(Object value) {
        return value instanceof Boolean ? value : Boolean.TRUE;
    }
}
