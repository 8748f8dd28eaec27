package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under another name. */
public class ResolvedRequestTemplate extends RequestTemplate {
    public ResolvedRequestTemplate(Observer downstream) {
        super(downstream);
    }
}
