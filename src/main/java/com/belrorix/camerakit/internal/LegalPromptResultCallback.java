package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;

/**
 * Turns a prompt's answer as the receiver gets it (1 accepted, 0 dismissed, else unknown) into a
 * LegalProcessor result for the handler, with the flag it is given.
 */
public final class LegalPromptResultCallback implements ResultCallback {
    public final Func2 handler;

    public LegalPromptResultCallback(Func2 handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value, Object flag) {
        int answer = (Integer) value;
        LegalProcessor.Input.Result result = answer == 1 ? LegalProcessor.Input.Result.Accepted.INSTANCE
                : answer == 0 ? LegalProcessor.Input.Result.Dismissed.INSTANCE : LegalProcessor.Input.Result.Missing.INSTANCE;
        return handler.a(result, flag);
    }
}
