package com.belrorix.camerakit.internal;

import java.text.ParseException;

/** Thrown when parsing fails. */
public final class ParsingException extends FormatException {

  /**
   * Creates a new instance with the given error message.
   *
   * @param message A message describing the error.
   */
  public ParsingException(String message) {
    // Use this when there is no underlying exception to wrap.
    super(message);
  }

  /**
   * Creates a new instance which wraps the {@code cause}.
   *
   * @param message A message describing the error.
   * @param cause The cause being wrapped.
   */
  public ParsingException(String message, ParseException cause) {
    // Only a ParseException can be wrapped together with a message. Other causes use the
    // cause-only constructor.
    super(message, cause);
  }

  /**
   * Creates a new instance which wraps the {@code cause}.
   *
   * @param cause The cause being wrapped.
   */
  public ParsingException(Exception cause) {
    super(cause);
  }
}
