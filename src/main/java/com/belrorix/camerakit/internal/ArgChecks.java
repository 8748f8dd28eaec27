package com.belrorix.camerakit.internal;

/**
 * Null and equality checks (Kotlin's Intrinsics, Guava's Preconditions). Checks and
 * Preconditions are other names of this helper.
 */
public abstract class ArgChecks {
    /** Returns the value; throws NullPointerException if it is null. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns the value; throws NullPointerException with the message if it is null. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws NullPointerException naming the parameter if the argument is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNullParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void notNullParameter(Object value, String name) {
        checkParameter(value, name);
    }

    public static void d(Object value, String name) {
        checkParameter(value, name);
    }

    /** Throws NullPointerException naming the expression if its value is null. */
    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameter(value, name);
    }

    /** Returns the value; throws NullPointerException with the message (%s filled by arg) if null. */
    public static Object checkNotNull(Object value, String message, Object arg) {
        if (value == null) {
            throw new NullPointerException(message.replace("%s", String.valueOf(arg)));
        }
        return value;
    }

    public static void checkExpression(Object value, String expression) {
        checkValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkValue(value, expression);
    }

    public static void notNullExpression(Object value, String expression) {
        checkValue(value, expression);
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static Object requireNonNull(Object value, String name) {
        return checkNotNull(value, name);
    }

    /** Returns the index; throws IndexOutOfBoundsException unless 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    /** Throws IllegalStateException with the message unless the state holds. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Returns the value; throws NullPointerException naming it if it is null. */
    public static Object checkNotNullNamed(Object value, String name) {
        return checkNotNull(value, name);
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") not in 0.." + size);
        }
    }

    /** Throws IllegalArgumentException unless the expression holds. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Returns the index; throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
