/*
 * Retry transformer for streams and singles. Each application creates its own AtomicBoolean, which
 * RetryErrorMapper receives. A cancel or dispose callback sets the same flag. The single path
 * turns the upstream into a flowable, applies the same function as the stream path, and wraps the
 * result back into a single. Construction rejects TrampolineScheduler and sets state to 1
 * otherwise. The shorter constructors default maxConcurrency to 7 and wrap a Func1 in
 * ErrorRetryPolicy.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RetryableTransformer implements RxSingleTransformer, RxStreamTransformer {
  public final RxScheduler scheduler;
  public final int prefetch;
  public final ErrorRetryPolicy retryPolicy;
  public final int maxConcurrency;
  public int state;

  /**
   * The returned mapper captures this instance and the flag, and casts its input to RxStream
   * before calling applyUpstream.
   */
  public final ItemMapper createSubscribeFunction(AtomicBoolean disposed) {
    return upstream -> applyUpstream(this, disposed, (RxStream) upstream);
  }

  @Override
  public RxStreamSource a(RxStream upstream) {
    ArgChecks.d(upstream, "upstream");
    AtomicBoolean disposed = new AtomicBoolean(false);
    RxStream subjectObservable = upstream.c(this.createSubscribeFunction(disposed));
    // Cancelling only sets the flag; RetryErrorMapper receives that same flag.
    RxAction onCancel = () -> markCancelled(disposed);
    return subjectObservable.a(RxEmptyCallbacks.d, onCancel);
  }

  @Override
  public RxSingleSource a(RxSingle upstream) {
    ArgChecks.d(upstream, "upstream");
    AtomicBoolean disposed = new AtomicBoolean(false);
    ItemMapper subjectSource = this.createSubscribeFunction(disposed);
    // A HasFlowable single gives its own flowable through b(). Any other single is wrapped in
    // FlowableFromSingle.
    RxFlowable flowUpstream = upstream instanceof HasFlowable ? ((HasFlowable) upstream).b() : new FlowableFromSingle(upstream);
    RxFlowable subjectFlow = flowUpstream.c(subjectSource);

    // Disposing the resulting single sets the flag that applyUpstream's RetryErrorMapper received.
    return new SingleFromFlowable(subjectFlow).a(() -> markDisposed(disposed));
  }

  public static final void markCancelled(AtomicBoolean $disposed) {
    ArgChecks.d($disposed, "$disposed");
    $disposed.set(true);
  }

  public static final void markDisposed(AtomicBoolean $disposed) {
    ArgChecks.d($disposed, "$disposed");
    $disposed.set(true);
  }

  public static final RxStreamSource applyUpstream(RetryableTransformer this$0, AtomicBoolean $disposed, RxStream it) {
    ArgChecks.d(this$0, "this$0");
    ArgChecks.d($disposed, "$disposed");
    ArgChecks.d(it, "it");
    // The RetryErrorsObserveOn stage is added only for a positive prefetch.
    if (this$0.prefetch > 0) {
      it = it.a(new RetryErrorsObserveOn(this$0));
    }

    // RetryErrorMapper gets this transformer and the per-application flag, so it can use the
    // scheduler, the prefetch value and the retry policy.
    return it
            .a(new RetryErrorMapper(this$0, $disposed),
            RxStream.a,
            RxStream.a);
  }

  public RetryableTransformer(RxScheduler scheduler, int prefetch, int maxConcurrency, ErrorRetryPolicy retryPolicy) {
    ArgChecks.d(scheduler, "scheduler");
    this.scheduler = scheduler;
    this.prefetch = prefetch;
    this.maxConcurrency = maxConcurrency;
    this.retryPolicy = retryPolicy;
    // Schedulers of type TrampolineScheduler are rejected, for the reason given in the message. The
    // fields are already set, but the throw discards the instance.
    if (scheduler instanceof TrampolineScheduler) {
      throw new IllegalArgumentException("TrampolineScheduler and ImmediateThinScheduler will not work with timing operations and can cause deadlocks.");
    } else {
      this.state = 1;
    }
  }

  public RetryableTransformer(RxScheduler scheduler, int prefetch, Func1 errorRetryable) {
    // Uses 7 as maxConcurrency.
    this(scheduler, prefetch, 7, errorRetryable);
  }

  public RetryableTransformer(RxScheduler scheduler, int typicalInflightRequests, int maxConcurrency, Func1 errorRetryable) {
    this(scheduler, typicalInflightRequests, maxConcurrency, new ErrorRetryPolicy(errorRetryable));
  }
}
