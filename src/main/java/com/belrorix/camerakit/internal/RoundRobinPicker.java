/*
 * Picks subchannels from a non-empty list in rotating order, sharing one atomically updated
 * position across threads; it can also compare two pickers by their subchannels.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends SubchannelPicker {
    public final List subchannels;

    public volatile int b ;

    public static final AtomicIntegerFieldUpdater<RoundRobinPicker> indexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "b");

    public RoundRobinPicker(int b, ArrayList list) {
        super(0);
        Preconditions.checkArgument("empty list", !list.isEmpty());
        this.subchannels = list;
        // The start is stored one below, so the first pick's increment lands on it: start 0 stores
        // -1 and the first pick returns index 0.
        this.b = b - 1;
    }

    @Override
    public final PickResult pickSubchannel() {
        int size = subchannels.size();
        // incrementAndGet gives each concurrent caller its own value. Past the end it is reduced
        // mod size and written back only if no other thread moved it meanwhile, e.g. size 3 and
        // value 4 picks index 1.
        int b = indexUpdater.incrementAndGet(this);
        if (b >= size) {
            int oldIndex = b;
            b %= size;
            indexUpdater.compareAndSet(this, oldIndex, b);
        }
        return new PickResult((Subchannel) Preconditions.checkNotNull((Subchannel) subchannels.get(b), "subchannel"), Status.OK, false);
    }

    @Override
    public final String toString() {
        return new ToStringHelper("m05").addValue(subchannels, "list").toString();
    }

    /**
     * True when both lists have the same size and this one's elements include all of the other's,
     * ignoring order and current position.
     */
    public final boolean isSameSubchannels(SubchannelPicker other) {
        if (!(other instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker picker = (RoundRobinPicker) other;

        if (picker == this) {
            return true;
        }

        return this.subchannels.size() == picker.subchannels.size() &&
                new HashSet(this.subchannels)
                .containsAll(picker.subchannels);
    }
}
