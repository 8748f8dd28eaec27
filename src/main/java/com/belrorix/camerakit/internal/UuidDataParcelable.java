/*
 * Parcelable value holding a UUID, an optional name, a required type and byte data. Equality
 * compares the data by content, and the hash is cached. The parcel constructor reads the fields in
 * the order writeToParcel writes them: the UUID as two longs, then name, type and data.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class UuidDataParcelable implements Parcelable {

    public final UUID uuid;
    public final String name;
    public final String type;
    public final byte[] data;
    /**
     * Zero means not yet computed; a hash that really is zero is recomputed on every call.
     */
    public int hashCache;

    public UuidDataParcelable(UUID uuid, String name, String type, byte[] data) {
        // uuid and type must be non-null; name and data may be null.
        this.uuid = (UUID)NullAsserts.checkNotNull(uuid);
        this.name = name;
        this.type = (String)NullAsserts.checkNotNull((Object)type);
        this.data = data;
    }

    public UuidDataParcelable(Parcel in) {
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.name = in.readString();
        this.type = (String)CommonUtil.castNonNull(in.readString());
        this.data = in.createByteArray();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof UuidDataParcelable)) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            UuidDataParcelable otherData = (UuidDataParcelable)obj;
            // Arrays.equals compares the data byte by byte, so separate arrays with equal contents
            // match.
            return CommonUtil.areEqual(this.name, otherData.name) && CommonUtil.areEqual(this.type, otherData.type) && CommonUtil.areEqual(this.uuid, otherData.uuid) && Arrays.equals(this.data, otherData.data);
        }
    }

    public int hashCode() {
        // Hash is 31*(31*h(uuid) + h(name)) combined with type, plus the data's content hash.
        if (this.hashCache == 0) {
            int result = 31 * this.uuid.hashCode();
            String name = this.name;
            result = 31 * (result + (name != null ? name.hashCode() : 0));
            result = HashCodes.combine(this.type, result, 31);
            result += Arrays.hashCode(this.data);
            this.hashCache = result;
        }

        return this.hashCache;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uuid.getMostSignificantBits());
        dest.writeLong(this.uuid.getLeastSignificantBits());
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeByteArray(this.data);
    }

}
