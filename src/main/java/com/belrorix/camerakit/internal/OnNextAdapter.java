/*
 * Adapts a task's onNext to a one-argument function: invoke casts the input to Rectangle, rejects
 * null, calls onNext on the bound task and returns VoidResult.
 */
package com.belrorix.camerakit.internal;

public final class OnNextAdapter extends BoundMethodReference implements UnaryFunction {
    @Override
    public final Object invoke(Object input) {
        Rectangle rectangle = (Rectangle) input;
        ArgChecks.checkNotNull(rectangle, "p0");
        ((AbstractRenderTask) receiver).onNext(rectangle);
        return VoidResult.INSTANCE;
    }

    public OnNextAdapter(AbstractRenderTask task) {
        super(1, task, AbstractRenderTask.class, "onNext", "onNext(Ljava/lang/Object;)V");
    }
}
