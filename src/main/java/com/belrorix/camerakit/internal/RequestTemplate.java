package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under another name. */
public class RequestTemplate extends StatefulSubject {
    public RequestTemplate(Observer downstream) {
        super(downstream);
    }
}
