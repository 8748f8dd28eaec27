package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** Case numbers of the lens core's bitmap processing statuses (by ordinal). */
public final class ProcessingStatusSwitchMap {
    public static final int[] $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus;

    static {
        int[] map = new int[LSCoreManagerWrapper.BitmapProcessingStatus.values().length];
        map[LSCoreManagerWrapper.BitmapProcessingStatus.SUCCESS.ordinal()] = 1;
        map[LSCoreManagerWrapper.BitmapProcessingStatus.FAILURE.ordinal()] = 2;
        map[LSCoreManagerWrapper.BitmapProcessingStatus.REJECTED.ordinal()] = 3;
        map[LSCoreManagerWrapper.BitmapProcessingStatus.ABORTED.ordinal()] = 4;
        $SwitchMap$com$looksery$sdk$LSCoreManagerWrapper$BitmapProcessingStatus = map;
    }

    private ProcessingStatusSwitchMap() {
    }
}
