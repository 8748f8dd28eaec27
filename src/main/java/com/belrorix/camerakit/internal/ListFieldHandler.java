package com.belrorix.camerakit.internal;

/** Handles a message's list fields for a schema, one per runtime; the schemas here know no list field. */
public class ListFieldHandler {
    public static final ListFieldHandler LITE = new ListFieldHandler();
    public static final FullListFieldHandler FULL = new FullListFieldHandler();
}
