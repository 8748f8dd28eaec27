/*
 * Metadata frame with id COMM that holds a language, a description and a text value. Equality
 * covers those three fields, and the parcel form writes the id first.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

public final class CommentFrame extends MetadataFrame {
    public final String description;
    public final String language;
    public final String value;

    public String toString() {
        // The text value is left out of the string form.
        return this.id + ": language=" + this.language + ", description=" + this.description;
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.value = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && CommentFrame.class == obj.getClass()) {
            CommentFrame other = (CommentFrame)obj;
            return CommonUtil.areEqual(this.description, other.description) && CommonUtil.areEqual(this.language, other.language) && CommonUtil.areEqual(this.value, other.value);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int valueHash = 0;
        String field = this.language;
        int hash;
        if (field != null) {
            hash = field.hashCode();
        } else {
            hash = 0;
        }

        // 527 is 17*31, so the final hash is ((17*31 + h(language))*31 + h(description))*31 +
        // h(value), with a null field counting as 0.
        int result = 31 * (527 + hash);
        field = this.description;
        if (field != null) {
            hash = field.hashCode();
        } else {
            hash = 0;
        }

        hash = 31 * (result + hash);
        field = this.value;
        if (field != null) {
            valueHash = field.hashCode();
        }

        return hash + valueHash;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A reader must take the fields in this order: id, language, description, value.
        dest.writeString(this.id);
        dest.writeString(this.language);
        dest.writeString(this.description);
        dest.writeString(this.value);
    }
}
