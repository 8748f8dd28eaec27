package com.belrorix.camerakit.internal

/** The media picker's action: load more media. */
object LoadMoreMedia
