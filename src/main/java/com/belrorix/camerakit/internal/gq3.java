package com.belrorix.camerakit.internal;

/**
 * FlatMap into a p54 stream: each item of the sp3 source becomes a jb4 source (function), whose
 * items are merged as in jq3 and reach the md4 observer.
 */
public final class gq3 extends p54 {
    public final ar3 source;
    public final ij2 function;

    public gq3(ar3 source, ij2 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public final void c(md4 observer) {
        ij2 inners = item -> {
            jb4 inner = (jb4) function.a(item);
            return inner == null ? null : (ar3) o -> inner.a(new md4() {
                @Override
                public void a(b02 d) {
                    o.a(d);
                }

                @Override
                public void a(Object value) {
                    o.b(value);
                }

                @Override
                public void a(Throwable error) {
                    o.a(error);
                }

                @Override
                public void a() {
                    o.a();
                }
            });
        };
        source.a(new MergeStageObserver(new uq3() {
            @Override
            public void a(b02 d) {
                observer.a(d);
            }

            @Override
            public void b(Object value) {
                observer.a(value);
            }

            @Override
            public void a(Throwable error) {
                observer.a(error);
            }

            @Override
            public void a() {
                observer.a();
            }
        }, inners));
    }
}
