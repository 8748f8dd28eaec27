package com.belrorix.camerakit.internal;

/** The stream of a CoreOperation's timings: a created stream, switched (then) to each item's source. */
public abstract class CoreCompletable extends Observable {
    public static CoreCompletable create(SourceOnSubscribe source) {
        return of(Observable.create(source));
    }

    public final CoreCompletable then(Mapper mapper) {
        return of(switchMap(mapper));
    }

    static CoreCompletable of(Observable stream) {
        return new CoreCompletable() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                stream.subscribe(subscriber);
            }
        };
    }
}
