package com.belrorix.camerakit.internal;

public abstract class StringUtil {
    /** The text before the first delimiter, or all of it when there is none. */
    public static String beforeDelimiter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** The text without a trailing delimiter. */
    public static String trimDelimiter(String delimiter, String text) {
        return text.endsWith(delimiter) ? text.substring(0, text.length() - delimiter.length()) : text;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text with each occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
