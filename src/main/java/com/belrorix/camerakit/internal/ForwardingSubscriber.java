/*
 * Each subscriber is wrapped in a new MapObserver that applies the mapper, and that wrapper
 * subscribes to the source.
 */
package com.belrorix.camerakit.internal;

public final class ForwardingSubscriber extends UpstreamObservable {
    public final Mapper mapper;

    public ForwardingSubscriber(ResultSource source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        ResultSource source = this.source;
        MapObserver mapObserver = new MapObserver(observer, this.mapper);
        ((ReactiveSource)source).subscribe(mapObserver);
    }
}
