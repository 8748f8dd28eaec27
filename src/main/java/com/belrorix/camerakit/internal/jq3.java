package com.belrorix.camerakit.internal;

/** FlatMap stage: each item becomes a source (function), and their items are merged (MergeStageObserver). */
public final class jq3 extends sp3 {
    public final ar3 source;
    public final ij2 function;

    public jq3(ar3 source, ij2 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public final void b(uq3 observer) {
        source.a(new MergeStageObserver(observer, function));
    }
}
