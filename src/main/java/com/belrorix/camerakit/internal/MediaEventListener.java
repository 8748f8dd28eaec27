/*
 * Callbacks for the stages of a media load: start, completion, loaded, upstream discard, and
 * error. Each call carries an index, and the error call adds the IOException and a canceled flag.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadCompleted(int index, dv3 source, kk3 info, it3 data);

    void onLoadError(int index, dv3 source, kk3 info, it3 data, IOException error, boolean canceled);

    void onLoaded(int index, dv3 source, kk3 info, it3 data);

    void onStarted(int index, dv3 source, it3 data);

    void onUpstreamDiscarded(int index, dv3 source, kk3 info, it3 data);
}
