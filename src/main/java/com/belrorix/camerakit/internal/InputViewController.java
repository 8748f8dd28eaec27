package com.belrorix.camerakit.internal;

/** Controls the lens input view: built from the builder's parts, shown in the view groups given. */
public final class InputViewController {
    public final InternalComponent component;
    public final Object source;
    public final Object layoutInflaterFactory;
    public final EventStream enabledStream;
    public final EventStream viewGroups;

    public InputViewController(InputViewBuilder builder, EventStream viewGroups) {
        this.component = builder.component;
        this.source = builder.source;
        this.layoutInflaterFactory = builder.layoutInflaterFactory;
        this.enabledStream = builder.enabledStream;
        this.viewGroups = viewGroups;
    }
}
