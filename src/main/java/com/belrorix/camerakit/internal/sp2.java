/*
 * Lens catalog for one group, backed by a remote channel. The constructor builds the allLenses
 * stream once, and query either returns that stream as is or derives a filtered stream from it, so
 * every query starts from the same instance. The stream begins with a lazily created blocking stub
 * and passes through np2 and the response transformer. It is then labelled from groupId and placed
 * on the qualified schedulers with a cache timeout.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class sp2 implements LensCatalog {

    public final String groupId;
    public final xv channel;
    public final to4 qualifiedSchedulers;
    public final dq5 responseTransformer;
    public final m00 clock;
    public final pa5 blockingStub;

    @Override
    public final RxStream query(pe3 queryCriteria) {
        ArgChecks.d(queryCriteria, "queryCriteria");
        // ne3 criteria return the shared stream itself. oe3 criteria build a new stream through
        // qp2 with the oe3's a value. Any other criteria type throws NoWhenBranchMatchedException.
        if (queryCriteria instanceof ne3) {
            return allLenses;
        }
        if (queryCriteria instanceof oe3) {
            return allLenses.a(new qp2(this, ((oe3) queryCriteria).a), RxStream.a,
                               RxStream.a);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final RxStream allLenses;

    public sp2(String groupId, xv channel, to4 qualifiedSchedulers, dq5 responseTransformer, m00 clock,
               long cacheTimeout, TimeUnit cacheTimeoutTimeUnit) {
        ArgChecks.d(groupId, "groupId");
        ArgChecks.d(channel, "channel");
        ArgChecks.d(qualifiedSchedulers, "qualifiedSchedulers");
        ArgChecks.d(responseTransformer, "responseTransformer");
        ArgChecks.d(clock, "clock");
        ArgChecks.d(cacheTimeoutTimeUnit, "cacheTimeoutTimeUnit");
        this.groupId = groupId;
        this.channel = channel;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.responseTransformer = responseTransformer;
        this.clock = clock;
        // Stub creation sits inside a Callable, so createBlockingStub runs only when that callable
        // is invoked, not during construction.
        blockingStub = RxSingle.a((Callable<jg3>) () -> createBlockingStub(this));
        RxStream lenses = blockingStub.d(new np2(this)).a(responseTransformer.a());
        ArgChecks.c(lenses, "blockingStub\n        .fl\u2026le(RetryPolicy.Infinite))");
        // The label is "allLenses:" plus groupId; for example, groupId "main" gives
        // "allLenses:main".
        StringBuilder sb = new StringBuilder();
        sb.append("allLenses:");
        sb.append(groupId);
        this.allLenses = lenses.a(new rp2(sb.toString())).f(z22.a).a(((dp4) qualifiedSchedulers)
                                                                    .g()).d()
                          .b(cacheTimeout, cacheTimeoutTimeUnit, ((dp4) qualifiedSchedulers).a());
    }

    public sp2(String groupId, xv channel, to4 qualifiedSchedulers, dq5 responseTransformer) {
        // The defaults are clock k00.a and a cache timeout of 10 seconds.
        this(groupId, channel, qualifiedSchedulers, responseTransformer, k00.a, 10L, TimeUnit.SECONDS);
    }

    public static final jg3 createBlockingStub(sp2 repository) {
        ArgChecks.d(repository, "this$0");
        xv channel = repository.channel;
        vn options = vn.k;
        // The stub is built on the repository's channel, using the vn.k options modified by
        // a(zy.c, wy.BLOCKING).
        return new jg3(channel, options.a(zy.c, wy.BLOCKING));
    }
}
