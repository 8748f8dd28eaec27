package com.belrorix.camerakit.internal;

import java.util.AbstractSet;

public abstract class BaseSet extends AbstractSet {}
