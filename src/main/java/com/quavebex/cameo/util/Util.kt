/*
 * Posts blocks to the main thread's queue and converts between px and dp using the display
 * density.
 */
package com.quavebex.cameo.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlin.math.roundToInt

fun runOnMainLooper(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

fun Context.pxToDp(px: Int) = pxToDp(resources.displayMetrics.density, px)

fun Context.dpToPx(dp: Int) = dpToPx(resources.displayMetrics.density, dp)

fun dpToPx(density: Float, dp: Int) =
    (dp * density).roundToInt()

/**
 * Truncates, unlike dpToPx, which rounds: at density 1.5, 5 px gives 3 dp.
 */
fun pxToDp(density: Float, px: Int) = (px / density).toInt()
