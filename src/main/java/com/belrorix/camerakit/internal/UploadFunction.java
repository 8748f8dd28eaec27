package com.belrorix.camerakit.internal;

/** Maps the uploader's stub to the completable that publishes the events through its mapper. */
public final class UploadFunction implements Mapper {
    public final EventUploader uploader;
    public final Iterable events;

    public UploadFunction(EventUploader uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override
    public Object apply(Object stub) {
        return Completables.fromAction(() -> uploader.mapper.apply(events, stub, uploader.wallClock));
    }
}
