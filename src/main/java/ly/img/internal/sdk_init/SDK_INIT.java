/*
 * Casts the given holder to SettingsHolderInterface and hands it to six UI init routines in a
 * fixed sequence.
 */
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

public class SDK_INIT {
    public static void init(Object holder) {
        // Any non-null argument that is not a SettingsHolderInterface throws ClassCastException
        // here, before any init call runs.
        SettingsHolderInterface settingsHolder = (SettingsHolderInterface) holder;
        InitUiAll.init(settingsHolder);
        InitUiAdjustments.init(settingsHolder);
        InitUiVideoComposition.init(settingsHolder);
        InitUiTransform.init(settingsHolder);
        InitUiVideoTrim.init(settingsHolder);
        InitUiCore.init(settingsHolder);
    }
}
