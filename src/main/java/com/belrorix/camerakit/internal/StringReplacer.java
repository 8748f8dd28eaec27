package com.belrorix.camerakit.internal;

/** Replaces every occurrence of a text (Kotlin's String.replace). */
public abstract class StringReplacer {
    public static String replace(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
