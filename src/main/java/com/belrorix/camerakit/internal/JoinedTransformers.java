package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Joins a set of transformers into one that applies them in turn. */
public abstract class JoinedTransformers {
    public static RxSingleTransformer a(Set transformers) {
        return new Joined(new ArrayList<>(transformers));
    }

    public static final class Joined implements RxSingleTransformer {
        public final List<RxSingleTransformer> transformers;

        Joined(List<RxSingleTransformer> transformers) {
            this.transformers = transformers;
        }

        @Override
        public RxSingleSource a(RxSingle upstream) {
            RxSingleSource result = upstream;
            for (RxSingleTransformer transformer : transformers) {
                RxSingleSource source = result;
                result = transformer.a(source instanceof RxSingle ? (RxSingle) source : new RxSingle() {
                    @Override
                    public void c(RxObserver observer) {
                        source.a(observer);
                    }
                });
            }
            return result;
        }
    }
}
