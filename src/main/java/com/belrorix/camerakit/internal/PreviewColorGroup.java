/*
 * Shared tagged group covering three preview and color-filter tags, shown as Preview.Color.
 */
package com.belrorix.camerakit.internal;

public final class PreviewColorGroup extends TaggedGroup {
    /**
     * Single reusable instance. The constructor stays public, so further instances can still be
     * made.
     */
    public static final PreviewColorGroup instance = new PreviewColorGroup();

    public PreviewColorGroup() {
        super(ListFactory.listOf(new String[]{"PREVIEW", "PREVIEW_COLOR", "POST_CAPTURE_LENS_COLOR_FILTER_GROUP"}), 0);
    }

    @Override
    public final String toString() {
        return "Preview.Color";
    }
}
