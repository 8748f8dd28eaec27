package com.belrorix.camerakit

import android.content.Context

/**
 * Builds a [Session] for [context], configured by [configure].
 */
operator fun Session.Companion.invoke(context: Context, configure: Session.Builder.() -> Unit): Session =
    newBuilder(context).apply(configure).build()
