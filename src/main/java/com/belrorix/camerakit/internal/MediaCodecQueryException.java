/*
 * Checked exception that carries a fixed message about a failed codec query and wraps the
 * exception that caused it.
 */
package com.belrorix.camerakit.internal;

public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Exception exc) {
        super("Failed to query underlying media codecs", exc);
    }
}
