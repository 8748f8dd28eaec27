package com.belrorix.camerakit.internal;

/** Source of samples to be read by a consumer. */
public interface SampleStream {

  /** Returns whether data is available to be read. */
  boolean isReady();

  /**
   * Gives a consumer a point at which stream errors can be thrown; implementations decide when.
   */
  void maybeThrowError();

  /**
   * Reads the next format or sample.
   *
   * @param formatHolder holder to populate when a format is read.
   * @param buffer buffer to populate when a sample is read.
   * @param readFlags flags controlling the read.
   * @return the result of the read.
   */
  int readData(MediaFormatHolder formatHolder, SampleBuffer buffer, int readFlags);

  /**
   * Skips data up to the given position.
   *
   * @param positionUs the position in microseconds.
   * @return the number of skipped samples.
   */
  int skipData(long positionUs);
}
