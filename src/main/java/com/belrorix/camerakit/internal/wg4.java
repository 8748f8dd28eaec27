package com.belrorix.camerakit.internal;

/** MessageParser under another name. */
public interface wg4 extends MessageParser {
}
