// Stand-in for the IMG.LY SDK's generated init of the transform tool: puts its settings models in the holder.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;

public class InitUiTransform {
    public static void init(SettingsHolderInterface holder) {
        holder.getSettingsModel(TransformSettings.class);
        holder.getSettingsModel(UiConfigAspect.class);
    }
}
