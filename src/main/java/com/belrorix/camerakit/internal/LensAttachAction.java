/*
 * Deferred step that loads a value with a LensLoader and pushes it into a StatefulSubject, guarded
 * by a check on the subject's current state. The prepare callback runs first, then the load, then
 * the consumer, then the subject update.
 */
package com.belrorix.camerakit.internal;

public final class LensAttachAction extends g43 implements Func1 {
    public final SubjectState $valve;
    public final Func0 $prepare;
    public final Object $result;
    public final LensLoader $loader;
    public final Object $t;
    public final Func1 $consumer;

    public LensAttachAction(SubjectState subjectState, Func0 prepare, Object obj, LensLoader lensLoader, Object obj2, Func1 consumer) {
        super(1);
        this.$valve = subjectState;
        this.$prepare = prepare;
        this.$result = obj;
        this.$loader = lensLoader;
        this.$t = obj2;
        this.$consumer = consumer;
    }

    @Override
    public final Object a(Object coreManager) {
        if (!RxDisposableHelper.a((RxDisposable) ((StatefulSubject) this.$valve).get())) {
            this.$prepare.a();
            Object obj = this.$result;
            try {
                // If load throws, obj keeps the fallback $result, the consumer still receives it
                // in the finally block, and the exception skips the subject update.
                obj = this.$loader.load(this.$t);
            } finally {
                this.$consumer.a(obj);
            }
            ((StatefulSubject) this.$valve).update(obj);
        }
        // Returns the unit result whether or not the guarded branch ran.
        return UnitResult.a;
    }
}
