/*
 * Stateless singleton mapper that checks its MappedInput argument and returns MappedResult.a for
 * every input.
 */
package com.belrorix.camerakit.internal;

public final class UnitMapper implements ItemMapper {
    public static final UnitMapper INSTANCE;
    static {
        INSTANCE = new UnitMapper();
    }

    @Override public final Object a(Object value) {
        ArgChecks.d((MappedInput) value, "");
        return MappedResult.a;
    }
}
