package com.belrorix.camerakit.internal;

/** The full runtime's list-field handler. */
public final class FullListFieldHandler extends ListFieldHandler {
}
