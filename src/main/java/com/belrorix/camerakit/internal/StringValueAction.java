/*
 * Session action that passes its stored string to the session's handler when applied. The value is
 * never checked, so it may be null.
 */
package com.belrorix.camerakit.internal;

public final class StringValueAction implements ShotSessionAction {
    public final String value;

    public StringValueAction(String str) {
        this.value = str;
    }

    @Override
    public final void applyTo(ShotSession session) {
        session.handler.handle(this.value);
    }
}
