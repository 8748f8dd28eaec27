package com.belrorix.camerakit.internal;

/** ObservableSource of lc2 streams (a jb4: a(md4) subscribes the observer). */
public interface un4 extends jb4 {
}
