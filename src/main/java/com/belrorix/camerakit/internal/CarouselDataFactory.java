package com.belrorix.camerakit.internal;

/** Provides the carousel's data: the items stream as a StreamSource. */
public final class CarouselDataFactory implements DependencyProvider {
    public final InstanceProvider items;
    public final DependencyProvider options;
    public final InstanceProvider configuration;
    public final ComponentProvider component;

    public CarouselDataFactory(InstanceProvider items, DependencyProvider options, InstanceProvider configuration, ComponentProvider component) {
        this.items = items;
        this.options = options;
        this.configuration = configuration;
        this.component = component;
    }

    @Override
    public final Object get() {
        EventStream stream = EventStream.from((ObservableSource) items.get());
        return new StreamSource() {
            @Override
            public EventStream toObservable() {
                return stream;
            }

            @Override
            public StreamHandle getDefaults() {
                return stream.subscribe(DefaultCallbacks.IGNORE_ITEM, DefaultCallbacks.REPORT_ERROR, DefaultCallbacks.NO_OP);
            }
        };
    }
}
