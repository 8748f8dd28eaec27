package com.belrorix.camerakit.internal;

/** A message's parser, as its GET_PARSER answer (MessageParser and wg4 name it too). */
public interface Parser {
}
