package com.belrorix.camerakit.internal;

public final class Gson {}
