package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under another name. */
public class AtomicResultEmitter extends StatefulSubject {
    public AtomicResultEmitter(Observer downstream) {
        super(downstream);
    }
}
