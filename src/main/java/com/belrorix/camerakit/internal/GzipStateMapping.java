/*
 * Holds a lookup table from each GzipInflaterState ordinal to a fixed case number from 1 to 10. A
 * switch over the state can then branch on these stable numbers even if the enum's declaration
 * order changes. For example, HEADER always maps to 1 and TRAILER to 10, whatever their ordinals.
 */
package com.belrorix.camerakit.internal;

public abstract class GzipStateMapping {
    /**
     * The table is sized to the number of states present at run time. A state not listed below
     * keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$GzipInflaterState = new int[GzipInflaterState.values().length];

    static {
        // Each entry is guarded on its own, so a state absent from the enum at run time only
        // leaves its slot at 0 and does not stop the class from loading.
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.HEADER_EXTRA_LEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.HEADER_EXTRA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.HEADER_NAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.HEADER_COMMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.HEADER_CRC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.INITIALIZE_INFLATER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.INFLATING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.INFLATER_NEEDS_INPUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$GzipInflaterState[GzipInflaterState.TRAILER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
