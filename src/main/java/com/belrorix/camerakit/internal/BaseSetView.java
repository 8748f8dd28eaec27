package com.belrorix.camerakit.internal;

public abstract class BaseSetView extends BaseSet {}
