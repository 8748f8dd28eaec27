package com.belrorix.camerakit.internal;

import java.util.ArrayList;

/** Shared list helpers: FACTORY supplies new empty lists. */
public abstract class SharedLists {
    public static final ListFactory FACTORY = ArrayList::new;
}
