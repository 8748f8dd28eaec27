/*
 * Function that adds the captured entry to the ArrayDeque passed in and returns the result of add.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

public final class DequeAppender extends BaseLambda implements UnaryFunction {
    public final QueueEntry item;

    public DequeAppender(QueueEntry entry) {
        super(1);
        this.item = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayDeque deque = (ArrayDeque) obj;
        ArgChecks.checkNotNull(deque, "");
        // ArrayDeque.add always returns true and throws NullPointerException for a null item.
        return deque.add(this.item);
    }
}
