package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under another name. */
public class EmitterReference extends ResolvedRequestTemplate {
    public EmitterReference(Observer downstream) {
        super(downstream);
    }
}
