package com.belrorix.camerakit.internal;

import android.net.Uri;

/**
 * Singleton function that parses its argument with Uri.parse. A null argument fails the parameter
 * check, a non-String fails the cast, and the parsed result is null-checked before it is returned.
 */
public final class StringToUriMapper extends Function implements UnaryFunction {
    public static final StringToUriMapper INSTANCE = new StringToUriMapper();

    public StringToUriMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String uri = (String) obj;
        ArgChecks.checkParameterNotNull(uri, "uri");
        Uri parse = Uri.parse(uri);
        ArgChecks.checkValueNotNull(parse, "parse(uri)");
        return parse;
    }
}
