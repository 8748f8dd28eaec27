package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** The items of a stream gathered into a list, given when the stream completes. */
public final class ToListSingle extends Singles {
    public final EventStream source;

    public ToListSingle(EventStream source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver observer) {
        source.subscribe(new Subscriber() {
            final List<Object> items = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                items.add(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onSuccess(items);
            }
        });
    }
}
