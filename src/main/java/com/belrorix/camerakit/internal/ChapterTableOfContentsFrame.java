/*
 * Value object for an ID3 CTOC (chapter table of contents) frame. It holds an element id, an
 * ordered flag and a root flag, child element ids and embedded sub-frames. Equality covers every
 * field, and writeToParcel serialises them in a fixed order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterTableOfContentsFrame extends Id3Frame {
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isRoot;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public ChapterTableOfContentsFrame(String elementId, boolean isOrdered, boolean isRoot, String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isRoot = isRoot;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison, so null or an object of any other class returns false.
        if (obj == null || ChapterTableOfContentsFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTableOfContentsFrame chapterTableOfContentsFrame = (ChapterTableOfContentsFrame) obj;
        // The arrays are compared element by element with Arrays.equals, so two frames holding
        // distinct but equal arrays count as equal.
        if (this.isOrdered != chapterTableOfContentsFrame.isOrdered || this.isRoot != chapterTableOfContentsFrame.isRoot || !hw5.a(this.elementId, chapterTableOfContentsFrame.elementId) || !Arrays.equals(this.childElementIds, chapterTableOfContentsFrame.childElementIds) || !Arrays.equals(this.subFrames, chapterTableOfContentsFrame.subFrames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the two flags and elementId go into the hash, not the arrays; for example, ordered
        // true, root false and a null id give ((1 + 527) * 31 + 0) * 31 = 507408.
        int i = ((((this.isOrdered ? 1 : 0) + 527) * 31) + (this.isRoot ? 1 : 0)) * 31;
        String str = this.elementId;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.isOrdered ? (byte) 1 : 0);
        parcel.writeByte(this.isRoot ? (byte) 1 : 0);
        parcel.writeStringArray(this.childElementIds);
        // The sub-frame count is written before the frames, so a reader knows how many parcelables
        // follow. Anything reading this back must use the same order: id, flags, child ids, count,
        // frames.
        parcel.writeInt(this.subFrames.length);
        Id3Frame[] frames = this.subFrames;
        int length = frames.length;
        for (int index = 0; index < length; index++) {
            parcel.writeParcelable(frames[index], 0);
        }
    }
}
