package com.belrorix.camerakit.internal;

/** Creates streams (Kotlin's form with its default-arguments slot, which is not used). */
public final class Observables {
    private Observables() {
    }

    public static EventStream create(ObservableOnSubscribe source, Object defaults) {
        return EventStream.create(source);
    }
}
