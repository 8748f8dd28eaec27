package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;

/**
 * What the session's builder was given: whether to show the preview, the ViewStub to inflate the
 * session's views into, and the consumer of the session's errors.
 */
public final class ExternalOptions {
    public final boolean previewEnabled;
    public final ViewStub defaultViewStub;
    public final Consumer errorConsumer;

    public ExternalOptions(boolean previewEnabled, ViewStub defaultViewStub, Consumer errorConsumer) {
        this.previewEnabled = previewEnabled;
        this.defaultViewStub = defaultViewStub;
        this.errorConsumer = errorConsumer;
    }
}
