/*
 * Callbacks for the stages of a media load: start, completion, loaded, upstream discard, and
 * error. Each call carries an index, and the error call adds the IOException and a canceled flag.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadCompleted(int index, LoadSource source, LoadProgress info, LoadTarget data);

    void onLoadError(int index, LoadSource source, LoadProgress info, LoadTarget data, IOException error, boolean canceled);

    void onLoaded(int index, LoadSource source, LoadProgress info, LoadTarget data);

    void onStarted(int index, LoadSource source, LoadTarget data);

    void onUpstreamDiscarded(int index, LoadSource source, LoadProgress info, LoadTarget data);
}
