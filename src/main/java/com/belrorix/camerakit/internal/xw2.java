package com.belrorix.camerakit.internal;

import android.os.Parcelable;

/** An ID3 frame under its short name: its id, and its Parcelable form. MetadataFrame is another name of it. */
public abstract class xw2 implements Parcelable {
    public final String id;

    public xw2(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
