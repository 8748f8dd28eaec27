/*
 * Lower-cases strings with Locale.ROOT, so the result does not depend on the device's default
 * locale, as it would with Turkish dotted and dotless i.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public abstract class LocaleUtils {

  public static final String toRootLowerCase(String value) {
    Locale rootLocale = Locale.ROOT;
    ArgChecks.checkValue(
        rootLocale,
        "ROOT"
    );
    // A null value throws NullPointerException here, before the result check runs.
    String lowercaseValue = value.toLowerCase(rootLocale);
    ArgChecks.checkValue(
        lowercaseValue,
        "this as java.lang.String).toLowerCase(locale)"
    );
    return lowercaseValue;
  }
}
