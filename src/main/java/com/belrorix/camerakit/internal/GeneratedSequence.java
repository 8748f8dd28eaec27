package com.belrorix.camerakit.internal;

public abstract class GeneratedSequence implements ItemSequence {}
