// Stand-in for the IMG.LY SDK's generated init of the trim tool: puts its settings models in the holder.
package ly.img.internal.sdk_init;

import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.TrimSettings;

public class InitUiVideoTrim {
    public static void init(SettingsHolderInterface holder) {
        holder.getSettingsModel(TrimSettings.class);
    }
}
