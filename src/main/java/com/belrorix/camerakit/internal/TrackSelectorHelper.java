package com.belrorix.camerakit.internal;

/** Renderer support checks and the orders formats are compared in. */
public abstract class TrackSelectorHelper {
    /** Natural order of integer values. */
    public static final ValueOrdering FORMAT_ORDER = ValueOrdering.from((first, second) -> Integer.compare((Integer) first, (Integer) second));

    /** Holds every two values equal. */
    public static final ValueOrdering NO_ORDER = ValueOrdering.from((first, second) -> 0);

    /**
     * Whether a renderer's support flags say it handles the format (low three bits 4), or, when
     * allowed, handles it beyond its stated capabilities (3).
     */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
