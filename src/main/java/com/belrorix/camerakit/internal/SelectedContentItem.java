package com.belrorix.camerakit.internal;

/** A content item the user selected. */
public final class SelectedContentItem implements ContentItem {
    public final Object item;

    public SelectedContentItem(Object item) {
        this.item = item;
    }
}
