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

    /** The text without the suffix, when it ends with it. */
    public static String stripSuffix(String suffix, String text) {
        return trimDelimiter(suffix, text);
    }

    /** The text without the prefix, when it starts with it. */
    public static String stripPrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** The parts of the text between the delimiters (empty parts kept). */
    public static java.util.List<String> split(String text, char[] delimiters) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
