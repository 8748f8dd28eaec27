package com.belrorix.camerakit.internal;

/** A ResultListener handed to one subscriber of an operation's timings. */
public class Accumulator extends ResultListener {
}
