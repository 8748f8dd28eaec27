package com.belrorix.camerakit.internal;

/** Read by MapFieldUtil.computeMapSize, which uses no value of it. */
public final class MapEntryConstants {
    public static int fieldMarker;
}
