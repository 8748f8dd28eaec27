// Stand-in for the IMG.LY SDK's generated init of the adjustments tool: puts its settings models in the holder.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment;

public class InitUiAdjustments {
    public static void init(SettingsHolderInterface holder) {
        holder.getSettingsModel(ColorAdjustmentSettings.class);
        holder.getSettingsModel(UiConfigAdjustment.class);
    }
}
