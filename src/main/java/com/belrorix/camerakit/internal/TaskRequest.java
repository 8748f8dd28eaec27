package com.belrorix.camerakit.internal;

/** The single-valued source's emitter (StatefulSubject) under another name. */
public class TaskRequest extends StatefulSubject {
    public TaskRequest(Observer downstream) {
        super(downstream);
    }
}
