/*
 * Builds one stream from a blocking stub that is made from a channel provider, passed through a
 * retry function and composed with the response transformer. value() returns that stream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class BlockingStubHolder implements ValueSource {
    public final EventStream lensCoreFlow;

    public static final BlockingStub createStub(ValueProvider channelProvider) {
        ArgChecks.checkNotNull(channelProvider, "$channelProvider");
        // The provider's result is cast, so it must yield a ChannelHandle.
        ChannelHandle channel = (ChannelHandle) channelProvider.invoke();
        CallSettings callOptions = CallSettings.DEFAULT.with(StubOptions.CALL_TYPE, StubCallType.BLOCKING);
        return new BlockingStub(channel, callOptions);
    }

    public BlockingStubHolder(ChannelSupplier channelProvider, RetryPolicySource retryPolicyProvider, ActiveLenses activeLensesHolder, ExecutorHolder executorHolder, ResponseTransformer responseTransformer, WallClock clock) {
        ArgChecks.checkNotNull(responseTransformer, "responseTransformer");
        ArgChecks.checkNotNull(clock, "clock");
        ValueProvider provider = channelProvider;
        // The stub comes from a callable, so createStub runs inside the chain rather than here.
        DeferredValue retryWhenSingle = Singles.fromCallable((Callable<BlockingStub>) () -> createStub(provider)).flatMapWith(new RetryWhenFunction(this, retryPolicyProvider)).compose(responseTransformer.transformer());
        ArgChecks.checkNotNullValue(retryWhenSingle, "blockingStub.flatMapPubl\u2026le(RetryPolicy.Infinite))");
        EmptyValue mapper = EmptyValue.INSTANCE;
        // The chain is built once in the constructor, and every call to value() returns this same
        // instance. Work is subscribed on the background scheduler before filtering, deduplication
        // and replay of the latest item.
        this.lensCoreFlow = retryWhenSingle.map(mapper).subscribeOn(executorHolder.backgroundScheduler()).toStream().filter(ResultFilter.INSTANCE).distinct().map(mapper).replayLatest().autoShare();
    }

    @Override
    public final Object value() {
        return this.lensCoreFlow;
    }
}
