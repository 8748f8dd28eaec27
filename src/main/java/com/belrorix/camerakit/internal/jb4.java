package com.belrorix.camerakit.internal;

/** ObservableSource under its short name: a(md4) subscribes the observer. */
public interface jb4 {
    void a(md4 observer);
}
