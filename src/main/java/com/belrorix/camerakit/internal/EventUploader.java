/*
 * Uploads a batch of metric events: on each subscription it makes a blocking events stub from the
 * channel provider and publishes the batch through its mapper, trying a failed publish up to three
 * times more (ResponsePolicy(3)); then it gives the batch.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class EventUploader implements FlowTransformer {
    public final TripleFunction mapper;
    public final Function0 channelProvider;
    public final LensScheduler executorHolder;
    public final ResponseTransformer responseTransformer;
    public final WallClock wallClock;
    public final Single stubSingle;

    public static final EventsBlockingStub createStub(EventUploader eventUploader) {
        ArgChecks.checkNotNullParameter(eventUploader, "");
        RpcChannel channel = (RpcChannel) eventUploader.channelProvider.invoke();
        RpcCallOptions callOptions = RpcCallOptions.DEFAULT.withOption(RpcClientCalls.STUB_TYPE_OPTION, RpcStubType.BLOCKING);
        return new EventsBlockingStub(channel, callOptions);
    }

    public EventUploader(TripleFunction mapper, Function0 channelProvider, ExecutorHolder executorHolder, ResponseTransformer responseTransformer, WallClock wallClock) {
        ArgChecks.checkNotNullParameter(responseTransformer, "responseTransformer");
        ArgChecks.checkNotNullParameter(wallClock, "wallClock");
        this.mapper = mapper;
        this.channelProvider = channelProvider;
        this.executorHolder = executorHolder;
        this.responseTransformer = responseTransformer;
        this.wallClock = wallClock;
        this.stubSingle = Singles.fromCallable((Callable<EventsBlockingStub>) () -> createStub(this));
    }

    @Override
    public final Singles transform(Iterable iterable) {
        ArgChecks.checkNotNullParameter(iterable, "events");
        return this.stubSingle.flatMapCompletable(new UploadFunction(this, iterable)).compose(this.responseTransformer.forPolicy(new ResponsePolicy(3))).toSingleDefault(iterable).subscribeOn(((ExecutorHolder) this.executorHolder).scheduler);
    }
}
