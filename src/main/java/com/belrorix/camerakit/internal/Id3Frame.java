package com.belrorix.camerakit.internal;

import android.os.Parcelable;

/** An ID3 frame: its id, and its Parcelable form. MetadataFrame is another name of it. */
public abstract class Id3Frame implements Parcelable {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
