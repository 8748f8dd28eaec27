/*
 * Immutable list of request items that can be rebuilt from an Android Bundle. fromBundle reads a
 * parcelable array list under key "0" and turns each entry into a request with
 * ParcelableRequest.READER; equality and hash code depend only on the items.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRequestList implements BundleConvertible {

    public final ImmutableItemList items;

    static {
        ListBackedIterator empty = ImmutableItemList.EMPTY_ITERATOR;
        // CREATOR is an instance over the empty list, assigned in the static block.
        CREATOR = new ParcelableRequestList(ArrayItemList.EMPTY);

        BundleReader reader = ParcelableRequestList::fromBundle;
    }

    public ParcelableRequestList(List list) {
        // The stored list is whatever ImmutableItemList.copyOf returns for the argument.
        this.items = ImmutableItemList.copyOf((List) list);
    }

    public static ParcelableRequestList fromBundle(Bundle bundle) {
        BundleReader creator = ParcelableRequest.READER;
        // Integer.toString(0, 36) yields "0", the key the list is read from.
        ArrayList<Bundle> parcelableList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        ListBackedIterator empty = ImmutableItemList.EMPTY_ITERATOR;
        // ArrayItemList.EMPTY is passed as the default list.
        List parcelables = BundleLists.fromBundleList(creator, parcelableList, ArrayItemList.EMPTY);
        return new ParcelableRequestList(parcelables);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null) {
            Class cls = obj.getClass();
            // An exact class check rather than instanceof; since the class is final the two agree.
            if (ParcelableRequestList.class == cls) {
                ParcelableRequestList other = (ParcelableRequestList) obj;
                return items.equals(other.items);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    public static final ParcelableRequestList CREATOR;
}
