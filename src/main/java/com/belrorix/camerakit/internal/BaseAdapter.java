/*
 * Abstract adapter that always passes 0 to its base; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseAdapter extends AbstractBase {
    public BaseAdapter() {
        super(0);
    }

    public BaseAdapter(int unused) {
        this();
    }
}
