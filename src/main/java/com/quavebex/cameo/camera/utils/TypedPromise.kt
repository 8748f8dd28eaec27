/*
 * A Promise that also takes a resolve value typed as T.
 */
package com.quavebex.cameo.camera.utils

import com.facebook.react.bridge.Promise

interface TypedPromise<T> : Promise {
    fun typedResolve(value: T)
}
