/*
 * Holds a set of boolean switches, one int index, per-mode component selections and a set of
 * enabled int keys on top of BaseSettings, and can fill them from defaults or from a Bundle. The
 * no-arg and Context constructors set the switches with reset(). The Bundle constructor instead
 * reads each switch under its own key, falling back to CameraParameters.DEFAULT, then rebuilds the
 * selections and enabled keys. Display size comes either from explicit numbers or from the Context
 * via applyDisplaySize.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable settings that can be reset to defaults or restored from a Bundle.
 */
public final class CameraSettings extends BaseSettings {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public int indexF;
    public boolean flagG;
    public boolean flagH;
    public boolean flagI;
    public boolean flagY;
    public boolean flagZ;
    /**
     * Maps a mode index to a Map from ComponentGroup to IntArrayInfo. It is created empty and
     * filled only by restoreSelections.
     */
    public final SparseArray selectedItems;
    /**
     * Holds only true entries, one per enabled key. It is empty unless the Bundle constructor
     * finds an int array.
     */
    public final SparseBooleanArray enabledFlags;

    public CameraSettings() {
        this.selectedItems = new SparseArray();
        this.enabledFlags = new SparseBooleanArray();
        // Without this call every switch would keep Java's false or 0 default rather than the
        // values reset() sets.
        this.reset();
    }

    /**
     * These static accessors read the fields directly. The two array accessors return the live
     * instances, so edits by callers change this object.
     */
    public static boolean getFlagE(CameraSettings settings) {
        return settings.flagE;
    }

    public static int getIndexF(CameraSettings settings) {
        return settings.indexF;
    }

    public static boolean getFlagG(CameraSettings settings) {
        return settings.flagG;
    }

    public static boolean getFlagH(CameraSettings settings) {
        return settings.flagH;
    }

    public static boolean getFlagI(CameraSettings settings) {
        return settings.flagI;
    }

    public static SparseArray getSelectedItems(CameraSettings settings) {
        return settings.selectedItems;
    }

    public static SparseBooleanArray getEnabledFlags(CameraSettings settings) {
        return settings.enabledFlags;
    }

    public static boolean getFlagY(CameraSettings settings) {
        return settings.flagY;
    }

    public static boolean getFlagZ(CameraSettings settings) {
        return settings.flagZ;
    }

    public static boolean getFlagA(CameraSettings settings) {
        return settings.flagA;
    }

    public static boolean getFlagB(CameraSettings settings) {
        return settings.flagB;
    }

    public static boolean getFlagC(CameraSettings settings) {
        return settings.flagC;
    }

    public static boolean getFlagD(CameraSettings settings) {
        return settings.flagD;
    }

    public CameraSettings(Context context) {
        super(context);
        this.selectedItems = new SparseArray();
        this.enabledFlags = new SparseBooleanArray();
        this.reset();
    }

    public CameraSettings(Bundle bundle) {
        super(bundle);
        // This constructor does not call reset(). A key missing from the Bundle takes its value
        // from CameraParameters.DEFAULT instead.
        CameraParameters defaults = CameraParameters.DEFAULT;
        this.setY(bundle.getBoolean(CameraParameters.key(1000), defaults.flagY));
        this.setZ(bundle.getBoolean(CameraParameters.key(1001), defaults.flagZ));
        this.setA(bundle.getBoolean(CameraParameters.key(1002), defaults.flagA));
        this.setB(bundle.getBoolean(CameraParameters.key(1003), defaults.flagB));
        this.setC(bundle.getBoolean(CameraParameters.key(1004), defaults.flagC));
        this.setD(bundle.getBoolean(CameraParameters.key(1005), defaults.flagD));
        this.setE(bundle.getBoolean(CameraParameters.key(1006), defaults.flagE));
        this.setF(bundle.getInt(CameraParameters.key(1007), defaults.indexF));
        this.setG(bundle.getBoolean(CameraParameters.key(1008), defaults.flagG));
        this.setH(bundle.getBoolean(CameraParameters.key(1009), defaults.flagH));
        this.setI(bundle.getBoolean(CameraParameters.key(1010), defaults.flagI));
        // Must be assigned before restoreSelections runs, because that method writes into this
        // array.
        this.selectedItems = new SparseArray();
        this.restoreSelections(bundle);
        this.enabledFlags = toSparseBooleanArray(bundle.getIntArray(CameraParameters.key(1014)));
    }

    public final void setY(boolean y) {
        this.flagY = y;
    }

    public final void setZ(boolean z) {
        this.flagZ = z;
    }

    public final void setA(boolean a) {
        this.flagA = a;
    }

    public final void setB(boolean b) {
        this.flagB = b;
    }

    public final void setC(boolean c) {
        this.flagC = c;
    }

    public final void setD(boolean d) {
        this.flagD = d;
    }

    public final void setE(boolean e) {
        this.flagE = e;
    }

    public final void setF(int f) {
        this.indexF = f;
    }

    public final void setG(boolean g) {
        this.flagG = g;
    }

    public final void setH(boolean h) {
        this.flagH = h;
    }

    public final void setI(boolean i) {
        this.flagI = i;
    }

    /**
     * Rebuilds selectedItems from three parallel Bundle entries, matched by position: an int array
     * of mode indexes, a list of ComponentGroup parcelables and a sparse array of selection
     * Bundles.
     */
    public final void restoreSelections(Bundle restoreComponents) {
        // Keys are the numbers 1011, 1012 and 1013 written in radix 36.
        int[] componentIndexArray = restoreComponents.getIntArray(Integer.toString(1011, 36));
        BundleCreator modeComponentCreator = ComponentGroup.CREATOR;
        ArrayList componentArrayList = restoreComponents.getParcelableArrayList(Integer.toString(1012, 36));
        ListFactory listFactory = SharedLists.FACTORY;
        List modeComponents = BundleLists.fromBundleList(modeComponentCreator, componentArrayList, ArrayBackedList.EMPTY);
        BundleCreator selectionCreator = IntArrayInfo.BUNDLE_CREATOR;
        SparseArray selectionsArray = restoreComponents.getSparseParcelableArray(Integer.toString(1013, 36));
        Object selections = new SparseArray();
        // A missing sparse array leaves selections empty, so every position below gets a null
        // selection.
        if (selectionsArray != null) {
            SparseArray tmp = new SparseArray(selectionsArray.size());
            int index = 0;

            for (int count = selectionsArray.size(); index < count; ++index) {
                int key = selectionsArray.keyAt(index);
                Bundle selectionBundle = (Bundle) selectionsArray.valueAt(index);
                // Each stored Bundle is turned into an IntArrayInfo under the same key.
                tmp.put(key, selectionCreator.fromBundle(selectionBundle));
            }

            selections = tmp;
        }

        // Nothing is restored when the index array is missing.
        if (componentIndexArray != null) {
            int i = 0;
            ArrayBackedList componentList = (ArrayBackedList) modeComponents;
            // Mismatched lengths abort the whole restore and leave selectedItems untouched.
            if (componentIndexArray.length != componentList.size) {
                return;
            }

            for (int length = componentIndexArray.length; i < length; ++i) {
                int modeIndex = componentIndexArray[i];
                Checks.checkIndex(i, componentList.size);
                ComponentGroup component = (ComponentGroup) componentList.elements[i];
                // Example: indexes {4, 4}, components c0 and c1, and a selection only at key 0
                // give selectedItems[4] = {c0: s0, c1: null}.
                IntArrayInfo selection = (IntArrayInfo) ((SparseArray) selections).get(i);
                // Positions that share a mode index share one map, which is created on first use.
                Map components = (Map) this.selectedItems.get(modeIndex);
                if (components == null) {
                    components = new HashMap();
                    this.selectedItems.put(modeIndex, components);
                }

                // An existing equal entry is left as it is. Otherwise the selection is stored,
                // replacing any old one.
                if (!components.containsKey(component) || !CommonUtils.areEqual(components.get(component), selection)) {
                    components.put(component, selection);
                }
            }
        }
    }

    public final void reset() {
        this.setY(true);
        this.setZ(false);
        this.setA(true);
        this.setB(true);
        this.setC(false);
        this.setD(false);
        this.setE(false);
        this.setF(0);
        this.setG(true);
        this.setH(false);
        this.setI(true);
    }

    /**
     * Turns a list of keys into a set: {2, 5} gives {2: true, 5: true}, and null gives an empty
     * array.
     */
    public static SparseBooleanArray toSparseBooleanArray(int[] intArray) {
        if (intArray == null) {
            return new SparseBooleanArray();
        } else {
            SparseBooleanArray array = new SparseBooleanArray(intArray.length);
            int[] values = intArray;
            int length = intArray.length;

            for (int i = 0; i < length; ++i) {
                int index = values[i];
                // append also copes with keys out of order or repeated, so a duplicate leaves a
                // single true entry.
                array.append(index, true);
            }

            return array;
        }
    }

    @Override
    public final BaseSettings setDisplaySize(int width, int height) {
        // Writes the inherited fields and marks the size as set, then returns this for chaining.
        this.width = width;
        this.height = height;
        this.sizeSet = true;
        return this;
    }

    @Override
    public final void applyContext(Context context) {
        super.applyContext(context);
    }

    @Override
    public final void applyDisplaySize(Context context) {
        // Reads the display size from the Context and stores it as an explicit size.
        Point size = CommonUtils.displaySize(context);
        this.setDisplaySize(size.x, size.y);
    }

}
