package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under another name. */
public class BasicTaskRequest extends TaskRequest {
    public BasicTaskRequest(Observer downstream) {
        super(downstream);
    }
}
