/*
 * Receives broadcasts that report answers to legal prompts. A prompt-done action carries a prompt
 * id and a 0 or 1 result. The result is saved as a boolean under that id in the
 * camerakit_legal_prompt preferences, and it is passed to the callback when the id matches this
 * receiver's prompt. A pre-prompt-done action either launches the stored intent or reports 0 to
 * the callback.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public final class LegalPromptReceiver extends BroadcastReceiver {

    public final Intent intent;
    public final ResultCallback resultCallback;
    public final String promptId;

    public LegalPromptReceiver(Intent intent, LegalPromptResultCallback resultCallback, String str) {
        this.intent = intent;
        this.resultCallback = resultCallback;
        this.promptId = str;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ArgChecks.checkParameterNotNull(context, "context");
        ArgChecks.checkParameterNotNull(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The hash picks the branch and an equals check confirms it, so an unrelated action
            // with a colliding hash is ignored.
            int hashCode = action.hashCode();
            // -1 means no stored answer for the prompt
            int storedResult = -1;
            ResultCallback callback;
            Integer callbackResult;
            if (hashCode != -210624400) {
                if (hashCode != 2124874420 || !action.equals("com.belrorix.camerakit.legal.prompt.DONE")) {
                    return;
                }
                String stringExtra = intent.getStringExtra("prompt_id");
                int intExtra = intent.getIntExtra("prompt_result", -1);
                // Only 0 and 1 are valid results; any other value, including a missing extra,
                // becomes -1.
                int result;
                if (intExtra != 0) {
                    if (intExtra != 1) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                } else {
                    result = 0;
                }
                if (result == -1) {
                    Log.w("LegalPrompts", "Unexpected prompt result value: " + result);
                }
                if (stringExtra != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "camerakit_legal_prompt", 0);
                    if (sharedPreferences.contains(stringExtra)) {
                        storedResult = sharedPreferences.getBoolean(stringExtra, false) ? 1 : 0;
                    }
                }
                // Writes only when the answer changed. A new 1 with no stored entry (-1) is saved
                // as true, a 1 matching a stored true is skipped, and an unexpected -1 over a
                // stored entry is saved as false.
                if (result != storedResult) {
                    context.getSharedPreferences("camerakit_legal_prompt", 0).edit()
                            .putBoolean(stringExtra, result == 1).commit();
                }
                // The preference is updated for any prompt id, but only a matching id reaches the
                // callback.
                if (!ArgChecks.areEqual(this.promptId, stringExtra)) {
                    return;
                }
                callback = this.resultCallback;
                callbackResult = result;
            } else {
                if (!action.equals("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE")) {
                    return;
                }
                // A result of 1 starts the intent given at construction and skips the callback; 0
                // and unexpected values both report 0.
                int intExtra = intent.getIntExtra("pre_prompt_variant_g_result", -1);
                if (intExtra != 0) {
                    if (intExtra == 1) {
                        context.startActivity(this.intent);
                        return;
                    }
                    Log.w("LegalPrompts", "Unexpected variant G pre prompt result value: " + intExtra);
                }
                callback = this.resultCallback;
                callbackResult = 0;
            }
            // The second argument is TRUE on both paths.
            callback.invoke(callbackResult, Boolean.TRUE);
        }
    }
}
