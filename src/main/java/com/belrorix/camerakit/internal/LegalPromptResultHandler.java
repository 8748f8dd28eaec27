/*
 * Handles a legal prompt result together with a boolean flag. When the flag is true, it records
 * the result for the prompt in the tracker. If that changes the stored value, it reports a count
 * metric and a LegalPromptEvent stamped with the same time. The result is then passed to the
 * consumer in every case that does not throw.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

public final class LegalPromptResultHandler extends g43 implements Func2 {
    public final LegalPromptTracker resultStore;
    public final LegalProcessor.Input.Prompt prompt;
    public final Consumer consumer;

    public LegalPromptResultHandler(LegalPromptTracker tracker, LegalProcessor.Input.Prompt prompt, Consumer consumer) {
        super(2);
        this.resultStore = tracker;
        this.prompt = prompt;
        this.consumer = consumer;
    }

    @Override
    public Object a(Object result, Object bool) {
        LegalProcessor.Input.Result result2 = (LegalProcessor.Input.Result) result;
        boolean booleanValue = (Boolean) bool;
        ArgChecks.d(result2, "result");
        // With a false flag nothing is stored or reported, and only the consumer call at the end
        // runs.
        if (booleanValue) {
            LegalPromptTracker tracker = this.resultStore;
            // put returns the earlier result for this prompt, so repeating an identical result
            // stores it again but does not report it a second time.
            Object previous = tracker.results.put(this.prompt, result2);
            if (!ArgChecks.a(previous, result2)) {
                tracker.getClass();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ArgChecks.d(timeUnit, "timeUnit");
                // Converting milliseconds into milliseconds leaves the current time unchanged, and
                // this single timestamp goes to both the metric and the event.
                long convert = timeUnit.convert(System.currentTimeMillis(), timeUnit);
                // The accepted dimension is "true" only for an Accepted result; Missing, Dismissed
                // and any other result give "false".
                tracker.metricsReporter.report(new CountMetric("legal_prompt_interaction", convert, 1L).withDimension("accepted", String.valueOf(result2 instanceof LegalProcessor.Input.Result.Accepted)));
                EventReporter reporter = tracker.eventReporter;
                String id = this.prompt.getId();
                LegalPromptState state;
                // Maps the three known results to their states. Any other result throws
                // NoWhenBranchMatchedException, after the metric has already been reported and the
                // result stored.
                if (ArgChecks.a(result2, LegalProcessor.Input.Result.Missing.INSTANCE)) {
                    state = LegalPromptState.MISSING;
                } else if (ArgChecks.a(result2, LegalProcessor.Input.Result.Accepted.INSTANCE)) {
                    state = LegalPromptState.ACCEPTED;
                } else {
                    if (!ArgChecks.a(result2, LegalProcessor.Input.Result.Dismissed.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    state = LegalPromptState.DISMISSED;
                }
                reporter.report(new LegalPromptEvent(id, state, convert));
            }
        }
        this.consumer.accept(result2);
        return UnitResult.a;
    }
}
