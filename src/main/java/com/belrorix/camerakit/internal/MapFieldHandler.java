package com.belrorix.camerakit.internal;

/** Handles a message's map fields for a schema; the schemas here know no map field. */
public final class MapFieldHandler {
}
