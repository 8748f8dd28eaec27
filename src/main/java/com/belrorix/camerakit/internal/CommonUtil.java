package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Locale;

/**
 * Equality, platform and search helpers of the media stack (ExoPlayer's Util). CommonUtils,
 * MediaUtil, PlatformUtil, Searches and hw5 are other names of it.
 */
public abstract class CommonUtil {
    /** Whether both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Returns the value as it is (a nullness assertion for the reader). */
    public static Object castNonNull(Object value) {
        return value;
    }

    /** The real size in pixels of the default display. */
    public static Point displaySize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    /** The calling thread's looper, or the main looper when it has none. */
    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Upper-case country code of the mobile network, else of the default locale. */
    public static String countryCode(Context context) {
        if (context != null) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                String country = telephony.getNetworkCountryIso();
                if (!TextUtils.isEmpty(country)) {
                    return country.toUpperCase(Locale.US);
                }
            }
        }
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }

    /**
     * Index of the last element below value in the sorted array, or of the first element equal to
     * it when inclusive (the one before it otherwise); never below 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }
}
