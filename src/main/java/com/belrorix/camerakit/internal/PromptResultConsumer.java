package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

/** Hands a prompt's result to a LegalPromptResultHandler over the processor's tracker. */
public final class PromptResultConsumer implements Func2 {
    public final LegalPromptResultHandler handler;

    public PromptResultConsumer(LegalPromptProcessor processor, LegalProcessor.Input.Prompt prompt, Consumer onResult) {
        this.handler = new LegalPromptResultHandler(processor.tracker, prompt, onResult);
    }

    @Override
    public final Object a(Object result, Object flag) {
        return handler.a(result, flag);
    }
}
