/*
 * IOException for a failed content download; only the cause is kept, and the other arguments are
 * not stored.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ContentDownloadException extends IOException {
    public ContentDownloadException(DataSpec dataSpec, Uri uri, Map responseHeaders, long size, Exception cause) {
        super(cause);
    }
}
