package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Joins a set of transformers into one that applies them in turn. */
public abstract class cc5 {
    public static zb5 a(Set transformers) {
        return new Joined(new ArrayList<>(transformers));
    }

    public static final class Joined implements zb5 {
        public final List<zb5> transformers;

        Joined(List<zb5> transformers) {
            this.transformers = transformers;
        }

        @Override
        public ib5 a(p95 upstream) {
            ib5 result = upstream;
            for (zb5 transformer : transformers) {
                ib5 source = result;
                result = transformer.a(source instanceof p95 ? (p95) source : new p95() {
                    @Override
                    public void c(md4 observer) {
                        source.a(observer);
                    }
                });
            }
            return result;
        }
    }
}
