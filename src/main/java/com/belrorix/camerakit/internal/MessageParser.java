package com.belrorix.camerakit.internal;

/** Parser under another name. */
public interface MessageParser extends Parser {
}
