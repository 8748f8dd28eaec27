package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.belrorix.camerakit.LegalProcessor;

/**
 * Runs one legal prompt when subscribed: an answer already accepted is given at once; otherwise
 * the prompt screen is started and its answer, broadcast back, is given (then the request
 * completes). Disposing stops listening for the answer.
 */
public final class PromptRequest implements CompletableStart {
    public final LegalPromptProcessor processor;
    public final LegalProcessor.Input.Prompt prompt;
    public final LegalProcessor.Input.RequestUpdate requestUpdate;
    public final Func2 resultConsumer;

    public PromptRequest(LegalPromptProcessor processor, LegalProcessor.Input.Prompt prompt,
            LegalProcessor.Input.RequestUpdate requestUpdate, Func2 resultConsumer) {
        this.processor = processor;
        this.prompt = prompt;
        this.requestUpdate = requestUpdate;
        this.resultConsumer = resultConsumer;
    }

    @Override
    public final void subscribe(CompletionEmitter emitter) {
        Context context = processor.context;
        String promptId = prompt.getId();
        SharedPreferences preferences = context.getSharedPreferences("camerakit_legal_prompt", 0);
        if (preferences.getBoolean(promptId, false)) {
            resultConsumer.a(LegalProcessor.Input.Result.Accepted.INSTANCE, Boolean.TRUE);
            emitter.onComplete();
            return;
        }
        Intent promptIntent = new Intent(processor.promptIntent).putExtra("prompt_id", promptId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LegalPromptReceiver receiver = new LegalPromptReceiver(promptIntent, new LegalPromptResultCallback((result, flag) -> {
            Object value = resultConsumer.a(result, flag);
            emitter.onComplete();
            return value;
        }), promptId);
        IntentFilter filter = new IntentFilter("com.belrorix.camerakit.legal.prompt.DONE");
        filter.addAction("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        DisposableHelper.set(emitter, Disposable.fromAction(() -> context.unregisterReceiver(receiver)));
        context.startActivity(promptIntent);
    }
}
