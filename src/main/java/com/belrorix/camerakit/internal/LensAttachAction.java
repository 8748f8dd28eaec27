package com.belrorix.camerakit.internal;

public final class LensAttachAction extends g43 implements yi2 {
    public final SubjectState $valve;
    public final wi2 $prepare;
    public final Object $result;
    public final LensLoader $loader;
    public final Object $t;
    public final yi2 $consumer;

    public LensAttachAction(SubjectState subjectState, wi2 prepare, Object obj, LensLoader lensLoader, Object obj2, yi2 consumer) {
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
                obj = this.$loader.load(this.$t);
            } finally {
                this.$consumer.a(obj);
            }
            ((StatefulSubject) this.$valve).update(obj);
        }
        return ct5.a;
    }
}
