/*
 * Bridges LegalProcessor.Input to a LegalPromptProcessor: subscribeTo wraps the prompt, the update
 * request and the result callback into a PromptRequest. It then subscribes a handle to the
 * completion the processor creates, and returns a Closeable built from that handle.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class LegalInputImpl implements LegalProcessor.Input {
   public final LegalPromptProcessor delegate;

   public LegalInputImpl(LegalPromptProcessor delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Closeable subscribeTo(LegalProcessor.Input.Prompt prompt, LegalProcessor.Input.RequestUpdate requestUpdate,
         Consumer onResult) {
      ArgChecks.checkNotNullParam(prompt, "prompt");
      ArgChecks.checkNotNullParam(requestUpdate, "requestUpdate");
      ArgChecks.checkNotNullParam(onResult, "onResult");
      LegalPromptProcessor processor = this.delegate;
      // The result consumer is built first because PromptRequest takes it as an argument, tying
      // onResult to this request.
      PromptResultConsumer resultConsumer = new PromptResultConsumer(processor, prompt, onResult);
      Completables completion = processor.completions.create(new PromptRequest(processor, prompt, requestUpdate, resultConsumer));
      CompletionHandle handle = new CompletionHandle();
      completion.subscribe(handle);
      return CloseableBridge.toCloseable(handle);
   }
}
