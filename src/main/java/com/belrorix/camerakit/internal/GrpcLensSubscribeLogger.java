/*
 * Consumer that logs an onSubscribe message under the GrpcLensRepository tag, prefixed with its
 * own tag when one is set.
 */
package com.belrorix.camerakit.internal;

public final class GrpcLensSubscribeLogger implements UncheckedConsumer {
    public final String tag;

    @Override
    public final void accept(Object value) {
        UpstreamSubscription subscription = (UpstreamSubscription) value;
        ArgChecks.requireNonNull(subscription, "");
        String str = this.tag;
        // A null or blank tag logs plain onSubscribe; a tag such as x logs x#onSubscribe.
        Logging.LOGGER.log("GrpcLensRepository", (str == null || StringUtil.isBlank((CharSequence) str)) ? "onSubscribe" : str.concat("#onSubscribe"));
    }

    public GrpcLensSubscribeLogger(String str) {
        this.tag = str;
    }
}
