/*
 * Exposes a ValueSource as an ObservableValue by delegating reads and executor-based observation
 * to ValueAccess. create accepts only a SubjectValueSource, while the constructor takes any
 * ValueSource.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public final class ObservableValueWrapper implements ObservableValue {
    public final ValueSource source;

    public ObservableValueWrapper(ValueSource source) {
        this.source = source;
    }

    public static ObservableValueWrapper create(SubjectValueSource observableSubject) {
        ObservableValueWrapper wrapper = new ObservableValueWrapper(observableSubject);
        return wrapper;
    }

    @Override
    public final Object get() {
        return ValueAccess.read(this.source);
    }

    @Override
    public final void subscribe(Executor uiExecutor) {
        ValueAccess.observeOn(this.source, uiExecutor);
    }
}
