package com.belrorix.camerakit.internal;

/** Another name of ArrayBackedList. */
public class CheckpointList extends ArrayBackedList {
    public CheckpointList(Object[] elements) {
        super(elements);
    }
}
