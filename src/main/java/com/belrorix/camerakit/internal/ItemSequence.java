package com.belrorix.camerakit.internal;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
