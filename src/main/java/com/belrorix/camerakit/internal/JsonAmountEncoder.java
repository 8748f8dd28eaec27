/*
 * Turns a Float amount into a JSON request body with content type application/json.
 */
package com.belrorix.camerakit.internal;

public final class JsonAmountEncoder extends Lambda implements Function1 {
    public static final JsonAmountEncoder INSTANCE = new JsonAmountEncoder();

    public JsonAmountEncoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A value of 1.5 becomes 1.0 and the body reads { "amount": 1.0 }; a value that is not a
        // Float fails with ClassCastException.
        ArgChecks.checkParameterNotNull(value, "value");
        // The amount is clamped to the range [0, 1].
        byte[] bytes = new StringBuilder().append("{ \"amount\": ").append(Math.max(0.0f, Math.min(((Float) value).floatValue(), 1.0f))).append(" }").toString().getBytes(Charsets.REQUEST_BODY);
        ArgChecks.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        return new RequestBody(bytes, "application/json");
    }
}
