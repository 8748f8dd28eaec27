package com.belrorix.camerakit.internal;

/** Create stage: onSubscribe signals through an emitter (CreateEmitter); its failure is an error. */
public final class vp3 extends sp3 {
    public final xq3 onSubscribe;

    public vp3(xq3 onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void b(uq3 observer) {
        CreateEmitter emitter = new CreateEmitter(observer);
        observer.a((b02) emitter);
        try {
            onSubscribe.a(emitter);
        } catch (Throwable th) {
            t52.a(th);
            emitter.a(th);
        }
    }
}
