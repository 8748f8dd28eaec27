package com.belrorix.camerakit.internal;

public abstract class BaseEntity extends GeneratedMessageLite {}
