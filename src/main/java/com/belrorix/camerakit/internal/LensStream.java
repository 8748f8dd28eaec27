package com.belrorix.camerakit.internal;

/** A stream of lens events. */
public abstract class LensStream extends EventStream {
    public static LensStream create(SourceOnSubscribe source) {
        return of(Observable.create(source));
    }

    @Override
    public LensStream transform(Mapper mapper) {
        return of(switchMap(mapper));
    }

    static LensStream of(Observable stream) {
        return new LensStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                stream.subscribe(subscriber);
            }
        };
    }
}
