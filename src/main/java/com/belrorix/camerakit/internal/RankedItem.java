package com.belrorix.camerakit.internal;

/** An item with whether its lens is visible and its offset in the lens's item list; compared by all three. */
public final class RankedItem {
    public final LensItem item;
    public final boolean visible;
    public final int offset;

    public RankedItem(LensItem item, boolean visible, int offset) {
        this.item = item;
        this.visible = visible;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RankedItem)) {
            return false;
        }
        RankedItem that = (RankedItem) other;
        return item.equals(that.item) && visible == that.visible && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return (item.hashCode() * 31 + (visible ? 1 : 0)) * 31 + offset;
    }
}
