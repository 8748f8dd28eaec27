package com.belrorix.camerakit.internal;

/** A message's parser, as its GET_PARSER answer (MessageParser names it too). */
public interface Parser {
}
