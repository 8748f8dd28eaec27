/*
 * Deferred supplier that connects the stored input to the media processor only when get is called.
 * The returned Closeable is adapted with Disposables.toDisposable, so disposing the result closes
 * the connection.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;

public final class ConnectInputCallable extends Function implements ValueProvider {

  public final MediaProcessor processor;
  public final MediaProcessor.Input input;

  public ConnectInputCallable(MediaProcessor mediaProcessor, MediaProcessor.Input mediaInput) {
    super(0);
    processor = mediaProcessor;
    input = mediaInput;
  }

  @Override
  public final Object get() {
    return Disposables.toDisposable(processor.connectInput(input));
  }
}
