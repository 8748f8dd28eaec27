/*
 * Maps each lens event to an observable. A ShowEvent whose target is an InterfaceControl gives an
 * observable that attaches the media processor to its host when subscribed. Every other event
 * gives the shared empty observable. The attachment handle is stored on the emitter, which ties it
 * to that subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class ResourceRequestHandler implements Mapper {
    public final LensMediaProcessor source;

    public ResourceRequestHandler(LensMediaProcessor lensMediaProcessor) {
        this.source = lensMediaProcessor;
    }

    public final Observable createRequestObservable(LensEvent lensEvent) {
        Observable observable;
        ArgChecks.checkNotNull(lensEvent, "request");
        Set set = RequestSets.SUPPORTED;
        if (lensEvent instanceof ShowEvent && lensEvent.target() instanceof InterfaceControl) {
            LensMediaProcessor lensMediaProcessor = this.source;
            // The processor is captured in a local variable so the lambda holds it directly.
            // Attachment happens for each subscriber, not when the observable is built.
            observable = Observable.create((ObservableOnSubscribe) emitter -> attach(lensMediaProcessor, emitter));
        } else {
            observable = EmptyObservable.INSTANCE;
        }
        return observable;
    }

    @Override
    public final Object apply(Object obj) {
        return createRequestObservable((LensEvent) obj);
    }

    public static final void attach(LensMediaProcessor lensMediaProcessor, RequestEmitter emitter) {
        ArgChecks.checkNotNull(lensMediaProcessor, "this$0");
        ArgChecks.checkNotNull(emitter, "emitter");
        DisposableHandle disposable = AttachmentDisposables.from(lensMediaProcessor.host.attach(lensMediaProcessor));
        // The emitter is cast to DisposableEmitter, so an emitter of any other type throws
        // ClassCastException.
        DisposableSlots.set((DisposableEmitter) emitter, disposable);
    }
}
