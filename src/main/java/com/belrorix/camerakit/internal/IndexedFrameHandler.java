/*
 * Pairs an index, passed to the o9 constructor, with a ug4 callback.
 */
package com.belrorix.camerakit.internal;

public final class IndexedFrameHandler extends o9 {
    public final ug4 callback;

    public IndexedFrameHandler(int index, ug4 callback) {
        super(index);
        this.callback = callback;
    }
}
