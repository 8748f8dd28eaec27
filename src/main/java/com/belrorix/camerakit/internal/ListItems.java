package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens's items to fetch, in order. */
public final class ListItems {
    public final List items;

    public ListItems(List items) {
        this.items = items;
    }
}
