package com.belrorix.camerakit.internal;

/** Takes what it is given: a request's result, or an event it is subscribed to (UncheckedConsumer and RequestOptions under another name). */
public interface Callback extends UncheckedConsumer, RequestOptions {
}
