package com.belrorix.camerakit.internal;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {}
